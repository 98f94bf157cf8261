/*
 * Abstract data binding base for a background asset item layout. It holds the asset, an item click
 * listener, the view holder and a list of selected ids, and leaves subclasses to set and bind
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI;

import java.util.List;

public abstract class BackgroundAssetBinding extends ViewDataBinding {

    protected BackgroundTemplateUI.Asset asset;

    protected OnItemRecyclerViewListener clickListener;

    protected IViewHolder viewHolder;

    protected List<Integer> selectedIds;

    protected BackgroundAssetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
