/*
 * Binds a FitCardView root, an ImageView and a FrameLayout to an Image.Item, a view holder and a
 * click listener. Setters store their values, set dirty bits and request a rebind. executeBindings
 * takes the mask and attaches the root's click callback on a full refresh. On a full refresh or a
 * data change, it also loads the item's image into the ImageView and sets the FrameLayout's
 * visibility from the item's lock flag. A click reaches the listener with the holder's adapter
 * position, read when the click happens.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.extensions.ViewExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.Image;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public class ItemOrnamentImageBindingImpl extends ItemOrnamentImageBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FitCardView mboundView0;
    private final ImageView mboundView1;
    private final FrameLayout mboundView2;
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 listener, 0x2 holder, 0x4 data, 0x8 full refresh. The -1 start is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemOrnamentImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: bindings[0] the root, bindings[1] the ImageView, bindings[2] the
        // FrameLayout.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOrnamentImageBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);

        // Created before invalidateAll, so the full-refresh pass has a callback to attach; source
        // id 1 is not inspected on click.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set; the 0xc mask in executeBindings includes it, so a full refresh
            // reloads both the image and the lock visibility.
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
        // Literal ids: 9 listener, 3 data, 7 holder; anything else returns false.
        if (9 == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (3 == variableId) {
            setData((Image.Item) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setData(Image.Item Data) {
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
            // The holder bit alone changes no view, since 0x2 & 0xc = 0; the holder matters only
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
            // Snapshot and clear under the lock, so setters called while binding runs keep their
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean lock = false;
        String image = null;
        Image.Item data = mData;

        // Example: setData alone leaves 0x4, and 0x4 & 0xc = 0x4, so the lock flag and image are
        // read and applied; setListener alone leaves 0x1, and 0x1 & 0xc = 0.
        long dirty1 = dirtyFlags & 0xcL;
        if (dirty1 != 0) {
            // With null data, lock stays false and image null, and both are still applied.
            if (data != null) {
                lock = data.getLock();
                image = data.getData();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The root's click callback is attached only on a full refresh, since mCallback never
            // changes.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if (dirty1 != 0) {
            ImageExtensionsKt.loadImage(this.mboundView1,image);
            // The third argument is always null here.
            ViewExtensionsKt.setVisibilityView(this.mboundView2,lock,null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View viewToClick) {
        final OnItemRecyclerViewListener listener = mListener;
        final RecyclerView.ViewHolder holder = mHolder;
        if (listener != null) {
            if (holder != null) {
                // Position is taken at click time; the click is dropped if either the listener or
                // the holder is null.
                listener.onItemClick(holder, holder.getAdapterPosition());
            }
        }
    }

}
