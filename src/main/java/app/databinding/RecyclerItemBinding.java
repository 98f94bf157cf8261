/*
 * Abstract data-binding base for a RecyclerView item. It holds four nullable layout variables for
 * a subclass to bind: a click listener, a list of selected positions, a ColorUI.Item and the
 * item's view holder. It declares no views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI;

import java.util.List;

public abstract class RecyclerItemBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected OnItemRecyclerViewListener listener;
    @Nullable
    protected List<Integer> items;
    @Nullable
    protected ColorUI.Item item;
    @Nullable
    protected IViewHolder viewHolder;

    /**
     * The constructor only forwards to ViewDataBinding. localFieldCount sets how many observable
     * slots the subclass reserves.
     */
    protected RecyclerItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
