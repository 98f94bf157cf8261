/*
 * Abstract base holding the variables for a row binding: a view holder, a list of Integer ids, an
 * OnItemRecyclerViewListener and a LanguageUI.Item, all left for subclasses to set and read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.LanguageUI;

import java.util.List;

public abstract class ListItemBinding2 extends ViewDataBinding {
    protected IViewHolder viewHolder;
    protected List<Integer> ids;
    protected OnItemRecyclerViewListener listener;
    protected LanguageUI.Item item;

    protected ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
