/*
 * Abstract base holding the sticker item, its binding-aware holder and the click listener.
 * StickerItemBinding2 sets all three through its setters and reads them while binding and on
 * click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class BaseStickerItemBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected com.calnodor.art.dorreto.free.base.entities.ui.StickerUI.AssetItem item;
    @Nullable
    protected com.base.adapter.recyclerview.viewholder.IBindingViewHolder viewHolder;
    @Nullable
    protected com.base.listener.OnItemRecyclerViewListener listener;

    protected BaseStickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
