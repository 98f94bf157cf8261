/*
 * Declares typed view references for a panel with a start guideline, a list, three seek bars and
 * four labels, plus two bindable variables, and inflates R.layout.fragment_text_shadow through the
 * data binding runtime. A concrete subclass hands the located views to the constructor, which
 * assigns each final field once. Callers then work with the widgets through these public fields.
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

import app.textshadow.TextShadowFragment;
import app.textshadow.TextShadowViewModel;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public abstract class ListSeekBarBinding extends ViewDataBinding {

    // binding
    @NonNull
    public final Guideline startGuideline;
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
    @Bindable protected TextShadowFragment shapeListViewModel;
    /**
     * The subclass's generated setters assign these fields; Bindable lets observers be notified
     * when they change.
     */
    @Bindable protected TextShadowViewModel shapeViewModel;

    /**
     * Each argument goes to the field of the same name, so a subclass must pass views in this
     * parameter order.
     */
    protected ListSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline startGuideline
            , RecyclerView recyclerView
            , ISeekBar seekBarOne, ISeekBar seekBarTwo, ISeekBar seekBarThree
            , ITextView labelOne
            , ITextView labelTwo
            , ITextView labelThree, ITextView labelFour) {
        super(_bindingComponent, _root, _localFieldCount);

        this.startGuideline = startGuideline;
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
    public static ListSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only contributes layout parameters and the panel comes
        // back unattached; with true it is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_shadow, root, attachToRoot, component);
    }

}
