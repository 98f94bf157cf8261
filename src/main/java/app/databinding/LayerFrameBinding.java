/*
 * Plain view binding for a layered image layout. bind finds the frame view, background image,
 * layer view and mask view under a FrameLayout root and throws as soon as one is absent. inflate
 * builds the layout and passes its root to bind, so all four fields are non-null once a binding
 * exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.FrameView;
import com.calnodor.art.dorreto.free.base.view.LayerImageView;
import com.calnodor.art.dorreto.free.base.view.MaskImageView;

import androidx.viewbinding.ViewBindings;

public final class LayerFrameBinding {

    @NonNull
    public final FrameView frame;
    @NonNull
    public final AppCompatImageView imageViewBackground;
    @NonNull
    public final LayerImageView layerView;
    @NonNull
    public final MaskImageView mask;
    @NonNull
    private final FrameLayout root;

    private LayerFrameBinding(@NonNull FrameLayout root, @NonNull FrameView frame, @NonNull AppCompatImageView image,
                              @NonNull LayerImageView layer, @NonNull MaskImageView mask) {
        this.root = root;
        this.frame = frame;
        this.imageViewBackground = image;
        this.layerView = layer;
        this.mask = mask;
    }

    @NonNull
    public static LayerFrameBinding bind(@NonNull View view) {
        // id always holds the last id tried, so a failed lookup names that view. Example: frame is
        // found but imageViewBackground is not, so id is R.id.imageViewBackground when the message
        // is built.
        int id;
        {
            id = R.id.frame;
            // Lookups run in the order frame, background, layer, mask, and each runs only if the
            // one before succeeded.
            FrameView frame = (FrameView) ViewBindings.findChildViewById(view, id);
            if (frame != null) {
                id = R.id.imageViewBackground;
                AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = R.id.layerView;
                    LayerImageView layer = (LayerImageView) ViewBindings.findChildViewById(view, id);
                    if (layer != null) {
                        id = R.id.mask;
                        MaskImageView mask = (MaskImageView) ViewBindings.findChildViewById(view, id);
                        if (mask != null) {
                            return new LayerFrameBinding((FrameLayout) view, frame, image, layer, mask);
                        }
                    }
                }
            }
        }
        String name = "Missing required view with ID: ";
        name = name.concat(view.getResources().getResourceName(id));
        throw new NullPointerException(name);
    }

    @NonNull
    public static LayerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the item's root, which bind casts to FrameLayout.
        // With true it would return the parent instead.
        View root = inflater.inflate(R.layout.item_layer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
