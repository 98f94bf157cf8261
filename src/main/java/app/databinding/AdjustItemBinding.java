/*
 * Abstract base binding for an adjust-filter list item. It only holds the variables a subclass
 * binds: a colour list, the view holder, the item click listener and the FilterUI.AdjustItem
 * shown.
 */
package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI;

import java.util.List;

public abstract class AdjustItemBinding extends androidx.databinding.ViewDataBinding {

    protected List<Integer> colors;
    protected IViewHolder mViewHolder;
    protected OnItemRecyclerViewListener listener;
    protected FilterUI.AdjustItem mItem;


    protected AdjustItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
