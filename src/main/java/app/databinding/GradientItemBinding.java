package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI;

import java.util.List;

/**
 * Base class of the generated binding for this layout; holds the bound variables.
 */
public abstract class GradientItemBinding extends ViewDataBinding {

    // variable data members

    protected GradientUI.ColorItem item;
    protected OnItemRecyclerViewListener listener;
    /**
     * Holds a list reference and has no change tracking of its own.
     */
    protected List<Integer> selectedIds;
    protected IViewHolder viewHolder;

    /**
     * Called by the generated subclass.
     */
    protected GradientItemBinding(final Object bindingComponent, View root, int localFieldCount
    ) {
        // Holds only variables; views and dirty bits belong to the subclass.
        super(bindingComponent, root, localFieldCount);

    }
}
