/*
 * Turns a click on the row's FitCardView into onItemClick(holder, adapterPosition) on the listener
 * that has been set. The constructor maps the single view, creates one click callback with source
 * id 1, and calls invalidateAll, whose bit 0x4 makes executeBindings attach that callback.
 * setListener and setHolder raise bits 0x1 and 0x2 and request a rebind, but executeBindings tests
 * only 0x4. Both values are read fresh inside _internalCallbackOnClick when a click arrives.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAddFontBindingImpl extends ItemAddFontBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // every bit set: all bindings are dirty until the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.FitCardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;

    public ItemAddFontBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holding the FitCardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAddFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x4 alone, the only bit executeBindings
                // acts on.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 goes to setListener and id 7 to setHolder. Unknown ids return false.
        if (9 == variableId) {
            setListener((com.base.listener.OnItemRecyclerViewListener) variable);
        }
        else if (7 == variableId) {
            setHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.base.listener.OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 records the change. The callback already attached reads mListener directly,
            // so nothing is rewired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder Holder) {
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
        // Copying and zeroing under the lock keeps bits raised by a setter during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback159);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // getListener
                com.base.listener.OnItemRecyclerViewListener getListener = mListener;
                // holder
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
                // getListener != null
                boolean getListenerJavaLangObjectNull = false;
                // holder != null
                boolean holderJavaLangObjectNull = false;

                // Assigning mHolder to a RecyclerView.ViewHolder local compiles only because
                // IViewHolder is a subtype of it. A click with no listener or no holder does
                // nothing.
                getListenerJavaLangObjectNull = (getListener) != (null);
                holderJavaLangObjectNull = (holder) != (null);
                if (getListenerJavaLangObjectNull) {
                    if (holderJavaLangObjectNull) {
                        // getAdapterPosition is forwarded unchecked. A holder without a current
                        // adapter position passes RecyclerView.NO_POSITION, which is -1, to the
                        // listener.
                        getListener.onItemClick(holder, holder.getAdapterPosition());
                    }
                }
                break;
            }
        }
    }
}
