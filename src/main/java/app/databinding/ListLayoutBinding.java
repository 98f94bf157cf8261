/*
 * Plain view binding for a LinearLayout that contains a RecyclerView; bind looks the list up by id
 * and returns the views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnodor.art.dorreto.free.base.R;

public final class ListLayoutBinding {

    private final LinearLayout rootView;
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    private ListLayoutBinding(LinearLayout rootView,
        LinearLayout container,
        RecyclerView recyclerView
) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ListLayoutBinding bind(@NonNull View rootView) {
        // The root is cast directly, so a root that is not a LinearLayout throws
        // ClassCastException. The same object is stored as both rootView and container.
        LinearLayout layout = (LinearLayout) rootView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewFeatures);
        // A layout without R.id.recyclerViewFeatures fails at once with a NullPointerException
        // that names the missing id's resource.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.recyclerViewFeatures);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ListLayoutBinding(layout, layout, recyclerView);
    }
}
