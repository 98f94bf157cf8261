/*
 * Abstract base for a selectable image cell: holds the view holder, listener and item variables
 * for a subclass to bind, and exposes the cell's image view, which the subclass passes to the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.SelectImagesUI;

public abstract class SelectItemBinding extends ViewDataBinding {

    protected IViewHolder viewHolder;
    protected OnItemRecyclerViewListener listener;
    protected SelectImagesUI.SelectItem item;
    @NonNull
    public final AppCompatImageView imageView;
    protected SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
