/*
 * Abstract base for frame-item bindings that stores, for subclasses, the view holder, the click
 * listener, a list of Integer indices and the FrameUI.Item being bound. It has no logic beyond
 * forwarding constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.FrameUI;

import java.util.List;

public abstract class FrameItemBinding extends ViewDataBinding {

        protected FrameItemBinding(Object bindingComponent, View root, int localFieldCount) {
                super(bindingComponent, root, localFieldCount);
        }

        protected IBindingViewHolder viewHolder;
        protected OnItemRecyclerViewListener listener;
        protected List<Integer> indices;
        protected FrameUI.Item frameItem;
}
