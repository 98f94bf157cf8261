/*
 * Abstract data-binding holder for a background-template list item. It declares the variables that
 * a generated subclass binds: a color entry, the list of selected ids, an item click listener and
 * the view holder. Construction is passed straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI;

import java.util.List;

public abstract class BackgroundTemplateItemBinding extends ViewDataBinding {

    protected BackgroundTemplateUI.Color color;

    protected List<Integer> selectedIds;

    protected OnItemRecyclerViewListener listener;

    protected IViewHolder viewHolder;

    protected BackgroundTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
