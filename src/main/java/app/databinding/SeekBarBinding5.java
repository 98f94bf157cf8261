/*
 * Exposes the views of the fit-background-shape fragment layout as public final fields, together
 * with a view model variable for a subclass to bind. inflate builds the layout from its resource
 * with an optional parent and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.shape.cutout.SeekBarViewModel;

public abstract class SeekBarBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ISeekBar seekBar;
    @NonNull
    public final ITextView leftLabel;
    @NonNull
    public final ITextView rightLabel;
    // variables
    protected SeekBarViewModel viewModel;

    /**
     * Takes each view already located in the inflated hierarchy and stores it. The local field
     * count is forwarded so the base class can size its observer slots.
     */
    protected SeekBarBinding5(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, RecyclerView recyclerView
        , ISeekBar seekBar, ITextView leftLabel
        , ITextView rightLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }
    @NonNull
    public static SeekBarBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SeekBarBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast holds only when the fragment layout is bound by a subclass of SeekBarBinding5;
        // otherwise it throws ClassCastException.
        return (SeekBarBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fit_background_shape, root, attachToRoot, component);
    }
}
