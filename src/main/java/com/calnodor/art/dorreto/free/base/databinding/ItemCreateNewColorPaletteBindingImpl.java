/*
 * Binds a single clickable card that reports clicks to a listener together with the bound holder
 * and its position. The setters for Holder and Listener only store the value, set a dirty bit and
 * request a rebind. executeBindings touches the view only on a full refresh, when it attaches the
 * click listener. Both variables are read again on each click, so changing them needs no view
 * update.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public class ItemCreateNewColorPaletteBindingImpl extends ItemCreateNewColorPaletteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FitCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemCreateNewColorPaletteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root card itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCreateNewColorPaletteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        // The mapping tag is no longer needed once the card is held in mboundView0.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Requested after mCallback5 exists, because the pass it triggers attaches that callback
        // to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit, the only one executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flags, even for bits that lead
            // to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 9 sets the listener and id 7 sets the holder. Other ids return false, and a value of the
     * wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (7 == variableId) {
            setHolder((IBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable IBindingViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Holder bit 0x2 is never tested in executeBindings. The holder is only read inside
            // the click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Listener bit 0x1 is likewise untested, so this rebind changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the setters' lock so no bit set concurrently is
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setHolder alone leaves 0x2, and 0x2 & 0x4 is zero, so the pass ends without
        // touching the card.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        OnItemRecyclerViewListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // holder
        IBindingViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;


        // A click is forwarded only when both listener and holder are set, using the holder's
        // position at click time.
        listenerJavaLangObjectNull = (listener) != (null);
        holderJavaLangObjectNull = (holder) != (null);
        if (listenerJavaLangObjectNull) {
            if (holderJavaLangObjectNull) {
                listener.onItemClick(holder, holder.getAdapterPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
