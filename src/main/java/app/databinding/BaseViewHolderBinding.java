/*
 * Base binding type that holds the selected color indices, a view holder and an item click
 * listener as protected fields, leaving the setters and binding logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

import java.util.List;

public abstract class BaseViewHolderBinding extends ViewDataBinding {

    protected List<Integer> colorIndices;
    protected IViewHolder viewHolder;
    protected OnItemRecyclerViewListener itemListener;

    protected BaseViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
