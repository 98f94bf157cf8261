/*
 * Abstract data binding base for list item layouts. It stores an item click listener and the view
 * holder, and leaves subclasses to set them and react to clicks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

public abstract class ViewHolderItemBinding extends ViewDataBinding {

    protected OnItemRecyclerViewListener clickListener;

    protected IViewHolder viewHolder;

    protected ViewHolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
