/*
 * Declares typed view references for a panel with start and end guidelines, a list, three seek
 * bars and four labels, plus two bindable variables. It inflates R.layout.fragment_brush_dash
 * through the data binding runtime. A concrete subclass supplies the located views to the
 * constructor, which assigns each final field once, and callers then configure the widgets through
 * these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import melmedor.DashBrushFragment;
import melmedor.DashBrushViewModel;

public abstract class SeekBarPanelBinding10 extends ViewDataBinding {

    // binding
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ISeekBar seekBarOne;
    @NonNull
    public final ISeekBar seekBarTwo;
    @NonNull
    public final ISeekBar seekBarThree;
    @NonNull
    public final ITextView labelOne;
    @NonNull
    public final ITextView labelTwo;
    @NonNull
    public final ITextView labelThree;
    @NonNull
    public final ITextView labelFour;

    // data
    @Bindable protected DashBrushFragment fontListViewModel;
    /**
     * The subclass's generated setters assign these fields; Bindable marks them for
     * property-change notification.
     */
    @Bindable protected DashBrushViewModel fontViewModel;

    /**
     * Views are assigned by parameter name, so a subclass must pass them in exactly this order or
     * fields will hold the wrong widgets.
     */
    protected SeekBarPanelBinding10(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline startGuideline
            , Guideline endGuideline
            , RecyclerView recyclerView
            , ISeekBar seekBarOne, ISeekBar seekBarTwo, ISeekBar seekBarThree
            , ITextView labelOne
            , ITextView labelTwo
            , ITextView labelThree, ITextView labelFour) {
        super(_bindingComponent, _root, _localFieldCount);

        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.recyclerView = recyclerView;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * Delegates with the default component registered on DataBindingUtil.
     */
    public static SeekBarPanelBinding10 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeekBarPanelBinding10 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the panel is added to root; with false, root only provides layout
        // parameters and the view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brush_dash, root, attachToRoot, component);
    }

}
