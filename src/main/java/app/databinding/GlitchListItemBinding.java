/*
 * View binding for a list item layout that has one ImageView and one ITextView under a
 * LinearLayout root. inflate builds the view tree, and bind looks up both children by id, failing
 * at once if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.view.textview.ITextView;
import androidx.viewbinding.ViewBindings;
import com.calnodor.art.dorreto.free.base.R;

public final class GlitchListItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ITextView textView;

    private GlitchListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull ITextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static GlitchListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when asked to attach, then adds the root by hand.
        // parent still supplies the layout params and must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlitchListItemBinding bind(@NonNull View rootView) {
        // On a missing view, falls through to the exception with that view's id.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            ITextView textView = (ITextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of any other type throws
            // ClassCastException.
            return new GlitchListItemBinding((LinearLayout) rootView, imageView, textView);
        }
        // id still holds the id of the lookup that failed, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
