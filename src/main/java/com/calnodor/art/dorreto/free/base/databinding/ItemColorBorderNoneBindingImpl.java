/*
 * Binds the item_color_border_none row. Its only bound behaviour is a click on the FitCardView
 * root, which is forwarded to the listener with the holder and its current adapter position. The
 * holder and listener setters mark dirty bits and schedule rebinds. executeBindings acts only on a
 * full rebind, when it attaches the click callback, because both values are read at click time
 * instead.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.None;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public class ItemColorBorderNoneBindingImpl extends ItemColorBorderNoneBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FitCardView mboundView0;
    private final android.view.View.OnClickListener mCallback67;
    // Dirty bits: 0x1 listener, 0x2 holder, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemColorBorderNoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view is mapped: the FitCardView root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemColorBorderNoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback67 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is the only one executeBindings acts on.
            mDirtyFlags = 0x8L;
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
        } else if (7 == variableId) {
            setHolder((IViewHolder) variable);
        } else if (3 == variableId) {
            setData((None) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(None Data) {
        // Unlike the other setters, this marks nothing dirty, schedules no rebind and skips
        // notifyPropertyChanged. Observers of property 3 are therefore not told of the change.
        this.mData = Data;
    }

    @Override
    public void setHolder(IViewHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // The rebind this schedules clears the holder bit without touching any view.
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

        // Runs once after construction or after invalidateAll. Later holder or listener changes
        // rely on the click handler reading the fields when tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback67);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.base.listener.OnItemRecyclerViewListener listener = mListener;
        RecyclerView.ViewHolder holder = mHolder;

        // A click with no listener or no holder is ignored. The position passed on is the holder's
        // position at the moment of the click.
        if (listener != null && holder != null) {
            listener.onItemClick(holder, holder.getAdapterPosition());
        }

    }
}
