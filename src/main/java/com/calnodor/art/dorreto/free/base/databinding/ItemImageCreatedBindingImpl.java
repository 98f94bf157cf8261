/*
 * Binds the created-image item: the item's data string is shown in the image view through
 * loadImageCreated, while the root card and the second card forward clicks to the listener.
 * Setters store a value, set a dirty bit (listener 0x1, holder 0x2, data 0x4, full refresh 0x8)
 * and request a rebind, and executeBindings applies only what changed. Clicks are routed through
 * two OnClickListener callbacks with source ids 1 and 2 into _internalCallbackOnClick, which reads
 * the current listener and holder at click time.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;

public class ItemImageCreatedBindingImpl extends ItemImageCreatedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final CardView mboundView2;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    public ItemImageCreatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes
                , sViewsWithIds));
    }

    private ItemImageCreatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
        );
        mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Id 1 belongs to the root card and id 2 to the second card. Both are assigned before
        // invalidateAll, so they exist when the first binding pass attaches them.
        mCallback79 = new OnClickListener(this, 1);
        mCallback80 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps ids 7, 9 and 3 to holder, listener and data; any other id returns false with no
        // state changed.
        if (7 == variableId) {
            setHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
        } else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.listener.OnImageListener) variable);
        } else if (3 == variableId) {
            setData((com.calnodor.art.dorreto.free.base.entities.Image.Created) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            // Bit 0x2 is in no mask checked by executeBindings, so a new holder rebinds no view;
            // the click handler reads mHolder when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.listener.OnImageListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 is likewise unchecked in executeBindings; the listener takes effect at the
            // next click because the callback reads mListener then.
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
    public void setData(@Nullable com.calnodor.art.dorreto.free.base.entities.Image.Created Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during binding marks its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.entities.Image.Created data = mData;
        java.lang.String dataData = null;

        // 0xc = data 0x4 | full refresh 0x8. A null item passes null to loadImageCreated.
        if ((dirtyFlags & 0xcL) != 0) {


            if (data != null) {
                // read data.data
                dataData = data.getData();
            }
        }
        // Click listeners are attached only on a full refresh, because the callback objects are
        // final and never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback79);
            this.mboundView2.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadImageCreated(this.mboundView1, dataData);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        com.calnodor.art.dorreto.free.base.listener.OnImageListener listener = mListener;
        // holder
        com.base.adapter.recyclerview.viewholder.IViewHolder holder = mHolder;
        boolean listenerNotNullHolderNotNull = false;

        // Source id 2 comes from the second card and reports a share click; id 1 comes from the
        // root card and reports an item click.
        switch (sourceId) {
            case 2: {
                // listener != null
                listenerNotNullHolderNotNull = (listener) != (null);



                if (listenerNotNullHolderNotNull) {

                    // holder != null
                    listenerNotNullHolderNotNull = (holder) != (null);


                    if (listenerNotNullHolderNotNull) {


                        listener.onShareClicked(holder, holder.getAdapterPosition());
                    }
                }
                break;
            }
            case 1: {
                // listener != null
                listenerNotNullHolderNotNull = (listener) != (null);



                if (listenerNotNullHolderNotNull) {

                    // holder != null
                    listenerNotNullHolderNotNull = (holder) != (null);


                    if (listenerNotNullHolderNotNull) {


                        listener.onItemClick(holder, holder.getAdapterPosition());
                    }
                }
                break;
            }
        }
    }
}
