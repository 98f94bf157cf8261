/*
 * Abstract binding base for a text template list item. It holds the item, its view holder, the
 * item click listener and a list of integer indices for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.TextTemplateUI;

import java.util.List;

public abstract class TextTemplateItemBinding extends ViewDataBinding {
    protected TextTemplateUI.Item item;
    protected IViewHolder viewHolder;
    protected OnItemRecyclerViewListener listener;
    protected List<Integer> indices;

    protected TextTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
