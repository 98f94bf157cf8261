/*
 * Abstract binding for a folder title row that keeps the view holder, the item listener and the
 * FolderUI.Title for a subclass to bind; it has no inflate method of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.FolderUI;

public abstract class FolderTitleItemBinding extends ViewDataBinding {

    protected IViewHolder viewHolder;
    protected OnItemRecyclerViewListener listener;
    protected FolderUI.Title title;

    protected FolderTitleItemBinding(
            Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
