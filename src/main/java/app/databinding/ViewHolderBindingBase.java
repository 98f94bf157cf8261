/*
 * Abstract ViewDataBinding base that holds a view holder, an item-click listener and a list of
 * integer ids for subclasses to bind. Its constructor only forwards its arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;

import java.util.List;

public abstract class ViewHolderBindingBase extends ViewDataBinding {

    protected IViewHolder viewHolder;
    protected OnItemRecyclerViewListener listener;
    protected List<Integer> ids;

    protected ViewHolderBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
