package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.TextureUI;

/**
 * Base class of the generated binding for this layout; holds the bound variables.
 */
public abstract class TextureItemBinding extends ViewDataBinding {

    // variable data members

    protected TextureUI.RemoteItem item;
    protected OnItemRecyclerViewListener listener;
    /**
     * Variables only, read by the subclass when it binds.
     */
    protected IBindingViewHolder viewHolder;

    /**
     * Called by the generated subclass.
     */
    protected TextureItemBinding(final Object bindingComponent, View root, int localFieldCount
    ) {
        // localFieldCount passes through to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);

    }
}
