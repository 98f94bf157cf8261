/*
 * Abstract binding base for a recycler item; it declares no views and holds only an item listener
 * and a view holder for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

public abstract class ViewHolderBinding extends androidx.databinding.ViewDataBinding {

    protected OnItemRecyclerViewListener listener;
    protected IViewHolder viewHolder;

    protected ViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
