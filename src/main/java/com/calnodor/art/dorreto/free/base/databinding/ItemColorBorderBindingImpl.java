/*
 * Binds a colour swatch row. The card's background comes from the Color's value, and the inner
 * image is handed to loadSelect with the holder's position and the selection list. A click on the
 * card goes to the listener with the holder. Each setter stores its value, sets a dirty bit and
 * schedules a rebind, and executeBindings clears the mask and updates only the views whose inputs
 * changed. The listener and holder are read again on each click, so replacing them needs no view
 * update.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt;
import com.calnodor.art.dorreto.free.base.entities.Color;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;

import java.util.List;

public class ItemColorBorderBindingImpl extends ItemColorBorderBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final CardView mboundView0;
    private final ImageView mboundView1;
    /**
     * Built once, with this binding as its Listener and source id 1. It is attached to the card
     * only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback81;
    // Dirty bits: 0x1 listener, 0x2 selections, 0x4 holder, 0x8 data, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ItemColorBorderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the card root and the image inside it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemColorBorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback81 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the full-rebind bit is enough because each mask tested in
            // executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (14 == variableId) {
            setSelections((List<Integer>) variable);
        } else if (7 == variableId) {
            setHolder((IViewHolder) variable);
        } else if (3 == variableId) {
            setData((Color) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(Color Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHolder(IViewHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setListener(OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSelections(List<Integer> Selections) {
        this.mSelections = Selections;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> selections = mSelections;
        RecyclerView.ViewHolder holder = mHolder;
        com.calnodor.art.dorreto.free.base.entities.Color data = mData;

        int androidxDatabindingViewDataBindingSafeUnboxHolderGetAdapterPosition1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataGetValue = 0;

        // 0x16 covers full rebind, holder and selections. A null holder leaves the position at 0.
        if ((dirtyFlags & 0x16L) != 0) {
            if (holder != null) {
                androidxDatabindingViewDataBindingSafeUnboxHolderGetAdapterPosition1 = holder.getAdapterPosition();
            }
        }
        // 0x18 covers full rebind and data. A null Color leaves the background value at 0. For
        // example, a Color whose value is 0xFFFF0000 paints the card opaque red.
        if ((dirtyFlags & 0x18L) != 0) {
            if (data != null) {
                androidxDatabindingViewDataBindingSafeUnboxDataGetValue = data.getValue();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxDataGetValue);
        }
        // The listener bit 0x1 appears in no mask. The click path reads mListener when the card is
        // tapped, so a new listener takes effect without touching any view.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapterKt.loadSelect(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxHolderGetAdapterPosition1, selections, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.base.listener.OnItemRecyclerViewListener listener = mListener;
        RecyclerView.ViewHolder holder = mHolder;

        // Both listener and holder must be set, or the click is dropped. The position is read now,
        // not at bind time, so it reflects moves since the last rebind. sourceId is not checked
        // because this binding creates only one callback.
        if (listener != null && holder != null) {
            listener.onItemClick(holder, holder.getAdapterPosition());
        }

    }
}
