/*
 * Binds a quote row: the ITextView shows data.getContent(), and the CardView forwards clicks to
 * the listener with the holder's adapter position. Each setter stores its value, ORs in its dirty
 * bit (listener 0x1, holder 0x2, data 0x4), notifies with the matching BR id and requests a
 * rebind; invalidateAll replaces the bits with 0x8. executeBindings snapshots and clears the bits
 * under the lock. It refreshes the text when the data or invalidate bit is set and attaches the
 * click callback only on invalidate.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.calnodor.art.dorreto.free.base.BR;

public class ItemQuoteBindingImpl extends ItemQuoteBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.base.view.textview.ITextView mboundView1;
    private final androidx.cardview.widget.CardView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback78;

    public ItemQuoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three bound views are collected: slot 0 is the root layout, slot 1 the text and slot 2
        // the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.base.view.textview.ITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x8 is the bit that both refreshes the text and
                // reattaches the card's click callback.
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
        // Ids are matched through BR constants; an unknown id returns false and leaves all fields
        // untouched.
        if (BR.data == variableId) {
            setData((com.calnodor.art.dorreto.free.base.entities.Quotes.Item) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.base.listener.OnItemRecyclerViewListener) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((com.base.adapter.recyclerview.viewholder.IBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.calnodor.art.dorreto.free.base.entities.Quotes.Item Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is the only setter bit that executeBindings tests, so only data changes
            // reach the views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setListener(com.base.listener.OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setHolder(com.base.adapter.recyclerview.viewholder.IBindingViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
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
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.content
        java.lang.String dataContent = null;
        // data
        com.calnodor.art.dorreto.free.base.entities.Quotes.Item data = mData;

        // Mask 0xc is data (0x4) plus invalidate (0x8). Example: setListener alone leaves a
        // snapshot of 0x1, and 0x1 & 0xc is 0, so the text is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            // Null data leaves dataContent null, which is still passed to setText whenever the
            // mask matches.
            if (dataJavaLangObjectNull) {

                dataContent = data.getContent();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataContent);
        }
        // Only invalidateAll reattaches the card's listener; a snapshot of 0x4 from setData skips
        // this.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback78);
        }
    }

    /**
     * Handles clicks on the card. Both listener and holder must be non-null or the click is
     * dropped. The position is read at click time, so it follows the holder's current place in the
     * adapter rather than the place it had when bound.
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
