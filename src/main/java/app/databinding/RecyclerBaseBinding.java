package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

import java.util.List;

/**
 * Base binding for recycler view items, holding the view holder, the item click listener
 * and the list of selected positions.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns these fields, so they stay null until set elsewhere.
     */
    protected IViewHolder viewHolder;
    protected OnItemRecyclerViewListener listener;
    protected List<Integer> selectedIndices;

    protected RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
