/*
 * Abstract base that holds the item listener and view holder; FitCardItemBinding6 extends it and
 * reads both fields in its onClick to report which item was tapped.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

public abstract class BaseItemBinding extends ViewDataBinding {

    // variables
    protected OnItemRecyclerViewListener listener;
    protected IViewHolder viewHolder;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
