/*
 * Binds one share option in a list: it shows the icon and title from the item's data and reports
 * taps on the row to an item listener with the holder's adapter position. Setting the item sets a
 * bit that triggers the icon and title update. The listener and holder are stored only for
 * onClick, which reads them at click time, so the row's click handler is attached just once, on
 * the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.type.Share;
import com.calnodor.art.dorreto.free.base.entities.ui.ShareUI;

public class ShareItemBinding2 extends ShareItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;
    private final AppCompatImageView iconView;
    private final ITextView titleView;
    private final View.OnClickListener clickHandler;

    // Bit 0: click listener, bit 1: view holder, bit 2: item, bit 3: initial bind.
    private long dirtyFlags = -1;

    public ShareItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the row container at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShareItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);

        this.titleView = (ITextView) bindings[2];
        this.titleView.setTag(null);

        setRootTag(root);

        // A single handler with source id 1. onClick ignores the id, since the row has only one
        // action.
        clickHandler = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String androidTextTitleViewAndroidString = null;
        Share itemData = null;
        ShareUI.Item shareItemItem = this.shareItem;
        int itemDataIcon = 0;

        // 0xc means item or initial bind. If the item or its data is null, the icon stays 0 and
        // the title stays null, and both are still pushed to the views below.
        if ((dirtyFlags & 0xcL) != 0) {
            itemData = shareItemItem != null ? shareItemItem.getData() : null;
            if (itemData != null) {
                itemDataIcon = itemData.getIcon();

                androidTextTitleViewAndroidString = itemData.getTitle();
            }
        }

        // Only the initial-bind bit attaches the listener. The listener and holder setters (bits 0
        // and 1) need no rebinding.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(this.clickHandler);
        }

        // Uses the same mask as the read block, so the views receive the values just computed.
        if ((dirtyFlags & 0xcL) != 0) {

            ImageExtensionsKt.loadImage(iconView, itemDataIcon);

            TextViewBindingAdapter.setText(this.titleView, androidTextTitleViewAndroidString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // BR.listener, BR.holder and BR.data map to the listener, the holder and the item; any
        // other id returns false.
        if (BR.listener == variableId) {

            setClickListener((OnItemRecyclerViewListener) variable);

        } else if (BR.holder == variableId) {

            setViewHolder((IViewHolder) variable);

        } else if (BR.data == variableId) {

            setItem((ShareUI.Item) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    public void setItem(ShareUI.Item Item) {
        // Bit 2 falls inside 0xc, so the next pass refreshes the icon and title for the new item.
        this.shareItem = Item;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(BR.data);

        super.requestRebind();
    }

    public void setViewHolder(IViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.holder);

        super.requestRebind();
    }

    public void setClickListener(OnItemRecyclerViewListener ClickListener) {
        this.itemClickListener = ClickListener;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.listener);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        OnItemRecyclerViewListener callbackClickListener = this.itemClickListener;
        IViewHolder callbackViewHolder = this.viewHolder;
        // A tap that arrives before both the listener and the holder are set is dropped; the
        // position is read from the holder only when the tap happens.
        if (callbackClickListener != null) {

            if (callbackViewHolder != null) {

                callbackClickListener.onItemClick(callbackViewHolder, callbackViewHolder.getAdapterPosition());

            }
        }
    }
}
