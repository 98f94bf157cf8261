package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI;

import java.util.List;

/**
 * Base for filter item bindings. FilterItemBinding2 sets all three fields and reads them in
 * executeBindings; each may be null until set.
 */
public abstract class FilterNormalItemBinding extends androidx.databinding.ViewDataBinding {

    /** The viewHolder to which this item belongs. */
    protected IViewHolder viewHolder;
    /** The selected positions. */
    protected List<Integer> selectedIndices;
    /** The item to which this item belongs. */
    protected FilterUI.NormalItem item;

    protected FilterNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
