/*
 * Abstract data-binding base holding the decorator item, item listener and view holder that a
 * subclass's setters write and its bindings and click handling read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.DecoratorUI;

public abstract class DecoratorItemBindingBase extends ViewDataBinding {

    protected DecoratorUI.Item item;
    protected OnItemRecyclerViewListener listener;
    protected IBindingViewHolder viewHolder;

    protected DecoratorItemBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
