/*
 * Abstract base for the activity_detail_image layout: keeps the model and activity variables for a
 * subclass to bind, exposes the container and two image views, and inflates the layout through the
 * data binding library. Both inflate methods create it with no parent and unattached, so the
 * returned root has no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.imageuri.ImageUriViewModel;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.save.detail.DetailImageActivity;

public abstract class DetailImageBinding extends ViewDataBinding {

    protected ImageUriViewModel mModel;
    protected DetailImageActivity mActivity;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView previewImage;
    @NonNull
    public final AppCompatImageView thumbnailImage;
    protected DetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , AppCompatImageView previewImage
        , AppCompatImageView thumbnailImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.previewImage = previewImage;
        this.thumbnailImage = thumbnailImage;
    }
    @NonNull
    public static DetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding class the library maps to
        // it; with a null parent, layout params from a parent are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_image, null, false, component);
    }
}
