/*
 * Abstract base that holds three nullable binding variables, a view holder, a decorator category
 * and an item click listener, which a subclass fills through its setters and reads while binding
 * and handling clicks.
 */
package app.databinding;

import android.view.View;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.DecoratorUI;

public abstract class DecoratorCategoryBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.annotation.Nullable
    protected IBindingViewHolder mViewHolder;
    @androidx.annotation.Nullable
    protected DecoratorUI.Category mCategory;
    @androidx.annotation.Nullable
    protected OnItemRecyclerViewListener mItemListener;

    protected DecoratorCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
