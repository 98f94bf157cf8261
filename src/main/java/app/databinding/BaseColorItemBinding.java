/*
 * Abstract holder of the four colour-item variables: the item, the holder, the positions list and
 * the listener. ColorItemBinding9 stores them through its setters and reads them when binding and
 * on click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class BaseColorItemBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected com.calnodor.art.dorreto.free.base.entities.ui.ColorUI.Item item;
    @Nullable
    protected com.base.adapter.recyclerview.viewholder.IViewHolder viewHolder;
    @Nullable
    protected java.util.List<java.lang.Integer> positions;
    @Nullable
    protected com.base.listener.OnItemRecyclerViewListener listener;

    protected BaseColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
