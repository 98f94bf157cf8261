/*
 * Abstract binding base for a feature list item; it holds the item, its listener and its view
 * holder as protected variables for a subclass to bind, and it declares no views.
 */
package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.FeatureUI;

public abstract class FeatureItemBinding extends androidx.databinding.ViewDataBinding {

    protected FeatureUI.Item item;
    protected OnItemRecyclerViewListener listener;
    protected IViewHolder viewHolder;

    protected FeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
