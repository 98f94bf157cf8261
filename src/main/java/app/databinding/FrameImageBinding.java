/*
 * Plain view binding for a FrameLayout that holds one image view. bind looks up R.id.image under
 * the given root and throws if it is absent, and inflate builds the layout and hands its root to
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.calnodor.art.dorreto.free.base.R;

public final class FrameImageBinding {

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    private final FrameLayout root;

    private FrameImageBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    @NonNull
    public static FrameImageBinding bind(@NonNull View view) {
        int id;
        {
            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                // The cast needs the passed view itself to be the FrameLayout root.
                return new FrameImageBinding((FrameLayout) view, image);
            }
        }
        // Reached only when the image view is missing. The message names the missing resource.
        String name = "Missing required view with ID: ";
        name = name.concat(view.getResources().getResourceName(id));
        throw new NullPointerException(name);
    }

    @NonNull
    public static FrameImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which bind needs. Attaching is then done by hand.
        View root = inflater.inflate(R.layout.item_brush_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
