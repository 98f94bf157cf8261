/*
 * Binds a LinearLayout root and an ItemView to an Ornament, a view holder and a click listener.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * takes the mask. On a full refresh it sizes the root with fitScreen and attaches the click
 * callback; on a full refresh or a data change it pushes the ornament's icon and name into the
 * ItemView. A click reaches the listener with the holder's adapter position, read at click time.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt;
import com.calnodor.art.dorreto.free.base.entities.Ornament;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.view.ItemView;

public class ItemOrnamentBindingImpl extends ItemOrnamentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final ItemView mboundView1;
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 listener, 0x2 holder, 0x4 data, 0x8 full refresh. The -1 start is replaced by
     * invalidateAll's 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemOrnamentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: bindings[0] is the root and bindings[1] the ItemView.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemOrnamentBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ItemView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        // mCallback is final and assigned before invalidateAll, so the full-refresh pass has a
        // callback to attach; it is created with source id 1.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but the 0xc data mask in executeBindings also matches it, so a full
            // refresh reloads the ItemView as well.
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
        // Literal ids: 9 listener, 3 data, 7 holder; any other id returns false.
        if (9 == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (3 == variableId) {
            setData((Ornament) variable);
        } else if (7 == variableId) {
            setHolder((IBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The listener bit triggers a rebind, but executeBindings changes no view for it
            // alone; the click handler reads mListener when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setData(Ornament Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setHolder(IBindingViewHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            // As with the listener, the holder bit alone changes no view; the holder is used only
            // when a click arrives.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the mask in one locked step, so changes made during binding stay
            // pending.
            mDirtyFlags = 0;
        }

        String textView = null;
        Ornament data = mData;
        int viewIconRes = 0;

        // 0xc = full 0x8 | data 0x4. Example: setData alone leaves 0x4, and 0x4 & 0xc = 0x4, so
        // the icon and name are loaded; setHolder alone leaves 0x2, and 0x2 & 0xc = 0, so no view
        // changes.
        long dirty1 = dirtyFlags & 0xcL;
        if (dirty1 != 0) {
            // With null data the ItemView still gets loaded, with icon 0 and a null name.
            if (data != null) {
                textView = data.getName();
                viewIconRes = data.getIcon();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh; fitScreen is given the fixed value 4.
            BindingAdapterKt.fitScreen(this.mboundView0,4);
            this.mboundView0.setOnClickListener(mCallback);
        }
        if (dirty1 != 0) {
            BindingAdapterKt.loadIconItemView(this.mboundView1,viewIconRes);
            BindingAdapterKt.loadTextItemView(this.mboundView1,textView);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View viewToClick) {
        final OnItemRecyclerViewListener listener = mListener;
        final RecyclerView.ViewHolder holder = mHolder;
        if (listener != null) {
            if (holder != null) {
                // Position is read at click time; a null listener or holder drops the click.
                listener.onItemClick(holder, holder.getAdapterPosition());
            }
        }
    }

}
