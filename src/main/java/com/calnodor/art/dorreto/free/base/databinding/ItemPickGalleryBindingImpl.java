/*
 * Implements the pick-gallery binding: it keeps the root FitCardView, attaches one click callback
 * to it, and forwards a click to the listener along with the holder's adapter position. Each
 * setter stores its value, ORs in a dirty bit, notifies with its variable id and requests a
 * rebind. executeBindings consumes the bits under the object's lock and touches the view only when
 * bit 0x4, set by invalidateAll, is present. Listener and holder are read when a click happens
 * rather than pushed into the view, so changing them needs no view update.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ItemPickGalleryBindingImpl extends ItemPickGalleryBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.calnodor.art.dorreto.free.base.view.FitCardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public ItemPickGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's bound views into an array of size 1, whose slot 0 is
        // the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPickGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        // Clears the mapped view's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        // Must follow the assignment of mCallback34, because the pass it schedules attaches that
        // callback to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single bit that
                // makes executeBindings attach the click listener.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 9 selects the listener and 7 the holder; any other id returns false and
        // changes nothing.
        if (9 == variableId) {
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

    public void setListener(com.base.listener.OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; the listener only matters when a click
            // arrives.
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
            // Snapshot and clear happen together under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // Example: right after the constructor the snapshot is 0x4 and the listener is attached;
        // after only setHolder it is 0x2 and the view is left alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback34);
        }
    }

    /**
     * Runs on a click of the root card. It does nothing unless both listener and holder are
     * non-null. The position comes from getAdapterPosition at click time, which RecyclerView
     * reports as NO_POSITION (-1) when the holder has no adapter position.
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
        flag 2 (0x4L): null
    flag mapping end*/
}
