/*
 * Concrete binding for a sticker list item: a FitCardView root holding one image view that shows
 * the remote item's path. Setting the item marks bit 0x4, which reloads the image through
 * BindingAdapters.loadImage. The click listener is attached only on the pass after invalidateAll.
 * A click reports the view holder and its adapter position to the listener, both read at click
 * time, so setting them needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.StickerUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public class StickerItemBinding extends StickerItemBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FitCardView mboundView0;
    private final AppCompatImageView mboundView1;
    private final View.OnClickListener mCallback1;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public StickerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged views: the card in slot 0 and the image in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FitCardView) bindings[0];
        this.mboundView0.setTag(null);


        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // invalidate all to ensure all data is set to the binding fields
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // listener
        OnItemRecyclerViewListener listener = mListener;
        // viewHolder
        IBindingViewHolder viewHolder = mViewHolder;
        // listener.onItemClick(viewHolder, viewHolder.getAdapterPosition())

        if (listener != null) {
            // 非空判断
            if (viewHolder != null) {
                // Fires only when both the listener and the holder are set; the position is asked
                // for at click time.
                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }

    public void setItem(StickerUI.RemoteItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The item is published under BR.data, the same id that setVariable maps to setItem.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(IBindingViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized (this) {
            // The holder bit 0x2, like the listener bit 0x1, matches no mask in executeBindings.
            // These bits only make hasPendingBindings true until the next pass clears them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        StickerUI.RemoteItem item = mItem;
        // item.getPath()
        String itemPath = null;

        // 0xc is 0x8 (invalidate-all) and 0x4 (item). After setItem, dirtyFlags is 0x4: 0x4 & 0xc
        // is nonzero, so the image reloads, while 0x4 & 0x8 is 0, so the click listener is left
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null item leaves itemPath null, and that null is still passed to loadImage.
                if (item != null) {
                    // read item.getPath()
                    itemPath = item.getPath();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.loadImage(this.mboundView1, itemPath);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone reruns both branches, since it falls within both the 0x8 and the 0xc
            // masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Three ids are accepted; an unknown id returns false and changes nothing.
        if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.holder == variableId) {
            setViewHolder((IBindingViewHolder) variable);
        } else if (BR.data == variableId) {
            setItem((StickerUI.RemoteItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
