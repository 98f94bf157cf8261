/*
 * Binds a sticker tile: the ImageView gets the sticker's path through loadImage, the FrameLayout
 * gets the lock flag through setVisibilityView, and the FitCardView root forwards clicks to the
 * listener with the holder's adapter position. Setters set dirty bits (listener 0x1, holder 0x2,
 * data 0x4) and request a rebind, and invalidateAll sets 0x8. executeBindings snapshots and clears
 * the bits under the lock. It refreshes image and lock view when the data or invalidate bit is
 * set, and attaches the click callback only on invalidate.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ItemStickerBindingImpl extends ItemStickerBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.calnodor.art.dorreto.free.base.view.FitCardView mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback152;

    public ItemStickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three bound views are collected: slot 0 is the root card, slot 1 the image and slot 2
        // the frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x8, which drives both the data block and the
                // click-listener block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 3, 9 and 7 select data, listener and holder; any other id returns false.
        if (3 == variableId) {
            setData((com.calnodor.art.dorreto.free.base.entities.Sticker) variable);
        }
        else if (9 == variableId) {
            setListener((com.base.listener.OnItemRecyclerViewListener) variable);
        }
        else if (7 == variableId) {
            setHolder((com.base.adapter.recyclerview.viewholder.IBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.calnodor.art.dorreto.free.base.entities.Sticker Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so a new sticker reloads the image and lock view on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setListener(com.base.listener.OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setHolder(com.base.adapter.recyclerview.viewholder.IBindingViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.lock
        boolean dataLock = false;
        // data
        com.calnodor.art.dorreto.free.base.entities.Sticker data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.path
        java.lang.String dataPath = null;

        // Example: setData leaves a snapshot of 0x4, which passes 0xc, so path and lock are read;
        // a snapshot of 0x2 from setHolder fails it and nothing is reloaded.
        if ((dirtyFlags & 0xcL) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            // With null data, dataPath stays null and dataLock stays false, and both values are
            // still applied below.
            if (dataJavaLangObjectNull) {

                dataLock = data.getLock();
                dataPath = data.getPath();
            }
        }

        // mCallback152 never changes, so it is attached only when invalidateAll has set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.base.extensions.ImageExtensionsKt.loadImage(this.mboundView1, dataPath);
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.mboundView2, dataLock, null);
        }
    }

    /**
     * Handles clicks on the root card. Both listener and holder must be non-null or the click is
     * ignored. The adapter position is read at click time, and RecyclerView reports NO_POSITION
     * (-1) when the holder has no adapter position.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.base.listener.OnItemRecyclerViewListener listener = mListener;
        // holder
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // holder != null
        boolean listenerJavaLangObjectNull1 = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listenerJavaLangObjectNull1 = (holder) != (null);
            if (listenerJavaLangObjectNull1) {

                listener.onItemClick(holder, holder.getAdapterPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): holder
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
