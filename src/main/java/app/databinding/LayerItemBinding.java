/*
 * Abstract data-binding base for a layer list item that holds the remote layer image, an item
 * listener, a binding view holder and a positions list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI;

import java.util.List;

public abstract class LayerItemBinding extends ViewDataBinding {

    // region Fields
    protected LayerUI.Item.ImageRemote layer;
    protected OnItemRecyclerViewListener listener;
    protected IBindingViewHolder mViewHolder;
    protected List<Integer> positions;
    // endregion Fields

    protected LayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Nothing here assigns the protected fields, so they start out null.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
