/*
 * Declares the binding type for the bloom brush fragment layout, exposing a guideline, a
 * RecyclerView, two seek bars, a spacer and two text views as final fields. It also keeps
 * protected slots for the bloom brush view model and fragment, which nothing here assigns.
 * Instances come from inflate, which calls inflateWithComponent with the default binding component
 * and casts what ViewDataBinding.inflateInternal returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.brush.bloom.BloomBrushFragment;
import app.brush.bloom.BloomBrushViewModel;

public abstract class ListPanelBinding3 extends ViewDataBinding {

    /**
     * panelState holds the view model and panelModel the fragment, and subclass setters assign
     * both.
     */
    protected BloomBrushViewModel panelState;
    protected BloomBrushFragment panelModel;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ISeekBar seekBarPrimary;
    @NonNull
    public final ISeekBar seekBarSecondary;
    @NonNull
    public final Space spacer;
    @NonNull
    public final ITextView titleText;
    @NonNull
    public final ITextView valueText;

    /**
     * Each view argument lands in the final field of the same role, so a caller must pass the
     * views in exactly this parameter order.
     */
    protected ListPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , RecyclerView recyclerView
        , ISeekBar seekBarPrimary
        , ISeekBar seekBarSecondary
        , Space spacer
        , ITextView titleText
        , ITextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.seekBarPrimary = seekBarPrimary;
        this.seekBarSecondary = seekBarSecondary;
        this.spacer = spacer;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    public static ListPanelBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithComponent with DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListPanelBinding3 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Uses fragment_brush_bloom; when attachToRoot is false, root only provides layout
        // parameters and the caller adds the returned root view.
        return (ListPanelBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brush_bloom, root, attachToRoot, bindingComponent);
    }
}
