/*
 * Abstract data-binding base for a LinearLayout that holds a RecyclerView. It stores both views as
 * public final fields and holds a nullable Boolean visible variable. The subclass supplies
 * setVisible, which controls how that variable reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    protected Boolean visible;

    protected RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount
        ,  LinearLayout container,
         RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount
        );

        this.container = container;

        this.recyclerView = recyclerView;

    }
    /**
     * Left abstract, so each subclass decides how the value, including null, is stored and how it
     * changes the views.
     */
    public abstract void setVisible(@Nullable Boolean Visible);
}
