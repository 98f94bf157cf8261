/*
 * Binds a LinearLayout root and one further view to a selection list and a view holder.
 * setSelections and setHolder each set a dirty bit and request a rebind. executeBindings then
 * reads the holder's adapter position and passes it, with the selections, to loadSelect on the
 * second view. The listener and data setters only store their values, and no click callback is
 * created.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt;
import com.calnodor.art.dorreto.free.base.entities.None;

import java.util.List;

public class ItemNoneFilterBindingImpl extends ItemNoneFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final View mboundView1;
    /**
     * Bits used: 0x2 selections, 0x4 holder, 0x10 full refresh; 0x1 and 0x8 are never set. The -1
     * start is overwritten with 0x10 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemNoneFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: bindings[0] is the root and bindings[1] is the view loadSelect
        // updates.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemNoneFilterBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        // Unlike the root, whose tag is cleared, this view is given the fixed tag
        // "selectBackground".
        this.mboundView1.setTag("selectBackground");
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Ids are matched by literal value: 9 listener, 14 selections, 7 holder, 3 data; any other
        // id returns false.
        if (9 == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (14 == variableId) {
            setSelections((List) variable);
        } else if (7 == variableId) {
            setHolder((IViewHolder) variable);
        } else if (3 == variableId) {
            setData((None) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(None Data) {
        // Stores only; no dirty bit, notification or rebind follows.
        this.mData = Data;
    }

    public void setHolder(IViewHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setListener(OnItemRecyclerViewListener Listener) {
        // Stores only; unlike the selections and holder setters, it sets no bit and requests no
        // rebind.
        this.mListener = Listener;
    }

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
        long dirtyFlags;
        synchronized (this) {
            // Take and clear the mask under the lock, so a setter called during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        List<Integer> selections = mSelections;
        RecyclerView.ViewHolder holder = mHolder;

        int position = 0;
        // 0x16 covers full refresh, holder and selections. Example: setHolder alone leaves 0x4,
        // and 0x4 & 0x16 = 0x4, so the new holder's position is read and loadSelect runs.
        long dirty2 = dirtyFlags & 0x16L;
        if (dirty2 != 0) {
            // Without a holder the position stays 0, and loadSelect is still called with it.
            if (holder != null) {
                position = holder.getAdapterPosition();
            }
        }
        if (dirty2 != 0) {
            // The fourth argument is always null here.
            BindingAdapterKt.loadSelect(this.mboundView1,position,selections,null);
        }
    }

}
