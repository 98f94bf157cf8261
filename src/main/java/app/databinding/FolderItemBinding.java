/*
 * Abstract base for a folder list item: holds the view holder, RecyclerLongClickListener and
 * folder item variables for a subclass to bind, and exposes no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.entities.ui.FolderUI;

import app.listener.RecyclerLongClickListener;

public abstract class FolderItemBinding extends ViewDataBinding {

    protected IViewHolder mViewHolder;
    protected RecyclerLongClickListener mItemClickHandler;
    protected FolderUI.Item mItem;
    protected FolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
