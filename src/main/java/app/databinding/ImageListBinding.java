/*
 * Abstract base for the fragment_fit_background_bg_color layout: exposes two image views and a
 * RecyclerView and keeps a ColorFitFragment variable for a subclass to bind. Its static inflate
 * methods create the binding through the data binding library, optionally attaching it to a
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.creator.colorfit.ColorFitFragment;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ImageListBinding extends ViewDataBinding {

    protected ColorFitFragment mActivity;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView secondImage;
    /**
     * Views arrive as first image, second image, then RecyclerView, which differs from the order
     * in which the fields are declared.
     */
    protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage
        , ImageView secondImage
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; with a null root nothing is
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fit_background_bg_color, root, attachToRoot, component);
    }
}
