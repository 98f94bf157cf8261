/*
 * Abstract data-binding base for the fragment_my_image_detail layout. It holds two option rows
 * with images, a third option row and a divider, plus an ImageTextActions click handler and an
 * ImageTextViewModel for a subclass to bind. The static inflate methods inflate that layout
 * through ViewDataBinding and return the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.imagetext.ImageTextActions;
import app.imagetext.ImageTextViewModel;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ImageOptionsBinding extends ViewDataBinding {

    protected ImageTextActions clickHandler;
    protected ImageTextViewModel viewModel;
    public final View divider;

    public final ImageView firstImage;

    public final LinearLayout firstOption;

    public final ImageView secondImage;

    public final LinearLayout secondOption;

    public final LinearLayout thirdOption;

    /**
     * The views are passed positionally, and the parameter order differs from the field order.
     */
    protected ImageOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage, ImageView secondImage, LinearLayout firstOption,
            LinearLayout secondOption, LinearLayout thirdOption, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.divider = divider;
    }

    public static ImageOptionsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageOptionsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.<ImageOptionsBinding>inflateInternal(inflater, R.layout.fragment_my_image_detail, root, attachToRoot, component);
    }

}
