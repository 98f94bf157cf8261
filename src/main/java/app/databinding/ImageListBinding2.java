/*
 * Abstract data binding for the fragment_fit_background_bg_gradient layout, exposing two image
 * views and a RecyclerView and holding a CyreDorFragment variable. The inflate methods pass the
 * parent and the attach flag straight to inflateInternal. The parent supplies layout params and,
 * when attachToRoot is true, receives the new root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cyredor.CyreDorFragment;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ImageListBinding2 extends ViewDataBinding {

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final RecyclerView recyclerView;

    /**
     * Starts null; this class never assigns it.
     */
    protected CyreDorFragment listState;

    protected ImageListBinding2(
            Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageOne, ImageView imageTwo, RecyclerView recyclerView

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.recyclerView = recyclerView;
    }

    /**
     * Falls back to DataBindingUtil's default binding component.
     */
    public static ImageListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fit_background_bg_gradient, root, attachToRoot, component);
    }
}
