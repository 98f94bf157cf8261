/*
 * Keeps one FitCardView root in step with four bindable variables through a mask of pending-change
 * bits. The listener, selections and holder setters store their value, set a bit and request a
 * rebind. executeBindings later takes and clears that mask under the object's lock and redoes only
 * the work the set bits call for. The root's click callback is attached only on a full refresh,
 * and a click reaches the stored listener with the holder's adapter position read at click time.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import app.binding.BindingAdapters;
import app.visibility.VisibilityMode;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.None;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

/**
 * Binds a layout with a single FitCardView root. The root forwards clicks to the listener and gets
 * its selection look from applyStateStyle with BORDER.
 */
public class ItemNoneBindingImpl extends ItemNoneBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root view taken from bindings[0] after mapping; its tag is cleared once it has been bound.
     */
    private final FitCardView mboundView0;
    private final View.OnClickListener mCallback;
    /**
     * Pending-change mask: 0x1 listener, 0x2 selections, 0x4 holder, 0x10 full refresh. The -1
     * start value does not survive construction, because invalidateAll in the constructor
     * overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemNoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for exactly one view, which becomes bindings[0], the root.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemNoneBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // mCallback is final and assigned here, before invalidateAll, so the first full-refresh
        // pass has it to attach; it is created with source id 1, which _internalCallbackOnClick
        // does not look at.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after a full invalidation only 0x10 is set; the 0x16
            // mask in executeBindings includes that bit, so the position lookup and style still
            // run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the listener bit that executeBindings does
            // not act on, until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id that matches none of the four branches, telling the caller the
        // variable is not part of this binding.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            setSelections((List) variable);
        } else if (BR.holder == variableId) {
            setHolder((IViewHolder) variable);
        } else if (BR.data == variableId) {
            setData((None) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(None Data) {
        // Only stores the value: no dirty bit, no property notification and no rebind follow, and
        // executeBindings does not read mData.
        this.mData = Data;
    }

    public void setHolder(IViewHolder Holder) {
        this.mHolder = Holder;
        // The bit is set under the same lock executeBindings uses to take and clear the mask, so a
        // change made while binding runs stays pending for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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

    public void setSelections(List<Integer> Selections) {
        this.mSelections = Selections;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selections);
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
            // Snapshot and clear in one locked step; setters that run after this point set fresh
            // bits and request another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        List<Integer> selections = mSelections;
        RecyclerView.ViewHolder holder = mHolder;

        int position = 0;
        // 0x16 = full 0x10 | holder 0x4 | selections 0x2. A listener change (0x1) alone does not
        // re-run applyStateStyle.
        long dirty2 = dirtyFlags & 0x16L;
        // Example: setSelections alone leaves 0x2, and 0x2 & 0x16 = 0x2, so the holder's position
        // is read and applyStateStyle runs with the new list.
        if (dirty2 != 0) {
            // With no holder the style is applied for position 0; getAdapterPosition can also give
            // RecyclerView.NO_POSITION when the holder has no adapter position.
            if (holder != null) {
                position = holder.getAdapterPosition();
            }
        }
        // mCallback never changes, so attaching it once per full refresh is enough; later listener
        // changes still take effect because the callback reads mListener at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        if (dirty2 != 0) {
            BindingAdapters.applyStateStyle(this.mboundView0, position, selections, VisibilityMode.BORDER);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View viewToClick) {
        final OnItemRecyclerViewListener listener = mListener;
        final RecyclerView.ViewHolder holder = mHolder;
        if (listener != null) {
            if (holder != null) {
                // The position is read when the click happens, not taken from the last binding
                // pass; if either the listener or the holder is null, the click is dropped.
                listener.onItemClick(holder, holder.getAdapterPosition());
            }
        }
    }

}
