/*
 * Base type for a titled list-item binding. It holds the view holder, item model, click listener
 * and selected ids, which a concrete binding such as TitledItemBinding sets and reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

import app.model.TitledItem;

import java.util.List;

public abstract class ListItemBinding3 extends ViewDataBinding {

    protected IViewHolder viewHolder;
    protected TitledItem model;
    protected OnItemRecyclerViewListener listener;
    protected List<Integer> selectedIds;

    protected ListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
