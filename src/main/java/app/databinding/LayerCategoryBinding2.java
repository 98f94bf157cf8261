/*
 * Abstract base binding that keeps three nullable variables, an item click listener, a layer
 * category and a view holder, as protected fields that a subclass sets and reads when it binds
 * views.
 */
package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI;

public abstract class LayerCategoryBinding2 extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.annotation.Nullable
    protected OnItemRecyclerViewListener itemListener;
    @androidx.annotation.Nullable
    protected LayerUI.Category category;
    @androidx.annotation.Nullable
    protected IViewHolder viewHolder;

    protected LayerCategoryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
