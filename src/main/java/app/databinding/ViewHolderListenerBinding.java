/*
 * Base binding for a recycler item that has no view fields and keeps an item click listener and a
 * view holder as variables. The constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

public abstract class ViewHolderListenerBinding extends ViewDataBinding {

    // variables
    protected OnItemRecyclerViewListener itemClickListener;
    protected IViewHolder viewHolder;

    protected ViewHolderListenerBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
