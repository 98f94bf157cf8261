/*
 * Declares typed view references and two bindable variables for a card with two images, a seek bar
 * and a label, and inflates R.layout.fragment_fit_background_adjust_radius through the data
 * binding runtime. A concrete subclass hands the located views to the constructor, which assigns
 * each final field once. Callers then reach the widgets through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fit2.CyreDorFragment;
import app.fit2.CyreDorViewModel;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public abstract class CardSeekBarBinding extends ViewDataBinding {

    // binding
    @NonNull
    public final FitCardView cardView;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ISeekBar seekBar;
    @NonNull
    public final ITextView label;

    // data
    @Bindable protected CyreDorFragment filterListViewModel;
    /**
     * Bindable marks these for property-change notification; the subclass's setters assign them.
     */
    @Bindable protected CyreDorViewModel filterViewModel;

    /**
     * Each argument goes to the field of the same name, so a subclass must pass views in this
     * parameter order.
     */
    protected CardSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageOne, ImageView imageTwo, FitCardView cardView, ISeekBar seekBar
            , ITextView label) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.cardView = cardView;
        this.seekBar = seekBar;
        this.label = label;
    }

    /**
     * Delegates with the default component registered on DataBindingUtil.
     */
    public static CardSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root; with false, root only supplies layout
        // parameters and the view comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fit_background_adjust_radius, root, attachToRoot, component);
    }

}
