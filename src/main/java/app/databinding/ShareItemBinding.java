/*
 * Base binding for a share list item. It has no view fields and carries three variables for
 * subclasses to bind: a click listener, the item and its view holder. The constructor only
 * forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.ShareUI;

public abstract class ShareItemBinding extends ViewDataBinding {

    // variables
    protected OnItemRecyclerViewListener itemClickListener;
    protected ShareUI.Item shareItem;
    protected IViewHolder viewHolder;

    protected ShareItemBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
