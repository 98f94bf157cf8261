/*
 * Abstract data-binding base for a layout of six image views, with a protected AlignmentListener
 * field for a subclass setter. The constructor stores the views it is given. Both inflate methods
 * reach ViewDataBinding.inflateInternal, and the three-argument form supplies DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.alignment.AlignmentListener;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ImageGridBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatImageView imageFive;
    @NonNull
    public final AppCompatImageView imageFour;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageSix;
    @NonNull
    public final AppCompatImageView imageThree;
    @NonNull
    public final AppCompatImageView imageTwo;

    protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageFive, AppCompatImageView imageFour, AppCompatImageView imageOne, AppCompatImageView imageSix, AppCompatImageView imageThree, AppCompatImageView imageTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFive = imageFive;
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageSix = imageSix;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
    }

    /**
     * The field stays null until a subclass assigns it.
     */
    protected AlignmentListener handler;

    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageGridBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout's root is attached to the parent only when attachToParent is true. The result
        // is the binding registered for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_position_relative, parent, attachToParent, component);
    }
}
