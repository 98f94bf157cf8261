package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

/**
 * Base for list item bindings. Subclasses such as FitCardItemBinding4 fill both fields through
 * setters and read them when clicked.
 */
public abstract class RecyclerItemBinding2 extends androidx.databinding.ViewDataBinding {

    /** The viewHolder to which this item belongs. */
    protected IViewHolder viewHolder;
    /** The item listener to which this item belongs. */
    protected OnItemRecyclerViewListener itemListener;

    protected RecyclerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
