/*
 * Base binding type for gradient list items: it carries a color item, the selected color indices,
 * a view holder and an item click listener as protected fields, which subclasses write in their
 * setters and read when binding or handling clicks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI;

import java.util.List;

public abstract class BaseGradientItemBinding extends ViewDataBinding {

    protected GradientUI.ColorItem mColorItem;
    protected List<Integer> mColorIndices;
    protected IViewHolder mViewHolder;
    protected OnItemRecyclerViewListener mItemListener;

    protected BaseGradientItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
