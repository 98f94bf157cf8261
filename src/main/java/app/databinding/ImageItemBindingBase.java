/*
 * Abstract data-binding base with no views of its own: it keeps only an image item, a click
 * listener, a selection list and a view holder. Subclasses fill these fields through their setters
 * and read them while binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI;

import java.util.List;

public abstract class ImageItemBindingBase extends ViewDataBinding {

    protected GradientUI.ImageItem imageItem;
    protected OnItemRecyclerViewListener listener;
    protected List<Integer> selection;
    protected IViewHolder viewHolder;

    protected ImageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
