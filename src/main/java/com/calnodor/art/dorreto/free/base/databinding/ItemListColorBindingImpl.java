/*
 * Binds a color-palette list item: five views are colored from the palette by index 0 to 4, the
 * root card and an image show select state from the holder's adapter position and the selection
 * list, and one view gets both a click callback and a long-click listener. Setters store a value,
 * set a dirty bit (holder 0x1, listener 0x2, selections 0x4, data 0x8, full refresh 0x10) and
 * request a rebind. executeBindings clears the bits under the lock and refreshes only the views
 * whose inputs changed, and clicks go through one OnClickListener with source id 1 into
 * _internalCallbackOnClick.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public class ItemListColorBindingImpl extends ItemListColorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FitCardView mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final View mboundView7;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemListColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped, indices 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes
                , sViewsWithIds));
    }

    private ItemListColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
        );
        mboundView0 = (FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);

        setRootTag(root);
        // The only click callback, with source id 1; it is attached to view 7.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit, above the four setter bits 0x1 to 0x8, and every mask
            // checked in executeBindings contains it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps ids 7, 9, 14 and 3 to holder, listener, selections and data; any other id returns
        // false.
        if (7 == variableId) {
            setHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
        } else if (9 == variableId) {
            setListener((com.base.listener.OnItemRecyclerViewListener) variable);
        } else if (14 == variableId) {
            setSelections((java.util.List<java.lang.Integer>) variable);
        } else if (3 == variableId) {
            setData((com.calnodor.art.dorreto.free.base.entities.ColorPalette) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            // Bit 0x1 feeds both the select state (mask 0x15) and the long-click binding (mask
            // 0x13).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.base.listener.OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 is checked only by the long-click mask 0x13; the click callback reads the
            // listener at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSelections(@Nullable java.util.List<java.lang.Integer> Selections) {
        this.mSelections = Selections;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable com.calnodor.art.dorreto.free.base.entities.ColorPalette Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that changes made during this pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.base.adapter.recyclerview.viewholder.IViewHolder holder = mHolder;
        com.base.listener.OnItemRecyclerViewListener listener = mListener;
        java.util.List<java.lang.Integer> selections = mSelections;
        int holderAdapterPosition = 0;
        com.calnodor.art.dorreto.free.base.entities.ColorPalette data = mData;

        // 0x15 = holder 0x1 | selections 0x4 | full refresh 0x10. Without a holder the position
        // stays 0.
        if ((dirtyFlags & 0x15L) != 0) {


            if (holder != null) {
                // read holder.adapterPosition
                holderAdapterPosition = holder.getAdapterPosition();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The root card passes VisibilityMode.NONE and the image passes null; both use the same
            // position and list.
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadSelect(this.mboundView0, holderAdapterPosition, selections, com.calnodor.art.dorreto.free.base.constance.VisibilityMode.NONE);
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadSelect(this.mboundView6, holderAdapterPosition, selections, null);
        }
        // 0x18 = data 0x8 | full refresh 0x10. Each view gets the same palette with its own index,
        // and a null palette is passed through unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.bindColorForView(this.mboundView1, data, 0);
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.bindColorForView(this.mboundView2, data, 1);
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.bindColorForView(this.mboundView3, data, 2);
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.bindColorForView(this.mboundView4, data, 3);
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.bindColorForView(this.mboundView5, data, 4);
        }
        // Attached only on a full refresh; the callback itself looks up the listener and holder
        // when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView7.setOnClickListener(mCallback6);
        }
        // 0x13 = holder 0x1 | listener 0x2 | full refresh 0x10, so the long-click binding is
        // redone whenever either input changes, unlike the click callback.
        if ((dirtyFlags & 0x13L) != 0) {

            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.bindLongClickListener(
                    this.mboundView7
                    , listener
                    , holder
            );
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        com.base.listener.OnItemRecyclerViewListener listener = mListener;
        // holder
        com.base.adapter.recyclerview.viewholder.IViewHolder holder = mHolder;
        // sourceId is not checked because view 7 is the only view wired to this callback. The
        // click is forwarded only when both listener and holder are set, with the position read at
        // click time.
        boolean listenerNotNullHolderNotNull = false;

        // listener != null
        listenerNotNullHolderNotNull = (listener) != (null);


        if (listenerNotNullHolderNotNull) {

            // holder != null
            listenerNotNullHolderNotNull = (holder) != (null);


            if (listenerNotNullHolderNotNull) {


                listener.onItemClick(holder, holder.getAdapterPosition());
            }
        }
    }
}
