/*
 * Abstract base binding with three nullable protected variables, a click listener, a list of
 * integer items and a view holder, which subclasses assign and then read during binding.
 */
package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

import java.util.List;

public abstract class ListBaseBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.annotation.Nullable
    protected OnItemRecyclerViewListener mListener;
    @androidx.annotation.Nullable
    protected List<Integer> mItems;
    @androidx.annotation.Nullable
    protected IViewHolder mViewHolder;

    protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
