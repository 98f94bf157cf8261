/*
 * Abstract base holding a list row's view holder, its list of Integer ids and the
 * BackgroundStoreUI.Item it binds, for subclasses to set and use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundStoreUI;

import java.util.List;

public abstract class StoreItemBinding extends ViewDataBinding {
    protected IViewHolder viewHolder;
    protected List<Integer> ids;
    protected BackgroundStoreUI.Item item;

    protected StoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
