/*
 * Binds one image item row: the item's data string is loaded into the first image view, and the
 * holder's adapter position plus the selection list drive the select state of the overlay view and
 * the second image view. Each setter stores its value, sets one bit in mDirtyFlags (selections
 * 0x1, holder 0x2, data 0x4, full refresh 0x8) and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.dorreto.free.base.view.FitCardView;

public class ItemImageBindingImpl extends ItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FitCardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final ImageView mboundView3;
    /**
     * Starts with every bit set. The constructor's invalidateAll call narrows it to 0x8, which
     * every mask in executeBindings includes, so the first pass refreshes all views.
     */
    private long mDirtyFlags = -1L;

    public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, matching indices 0 to 3 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes
                , sViewsWithIds));
    }

    private ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
        );
        mboundView0 = (FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        // Unlike the other views, whose tags are cleared after mapping, this overlay keeps a fixed
        // string tag.
        this.mboundView2.setTag("selectBackground");
        mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 on its own is enough: each refresh mask in
            // executeBindings contains it.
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
        // An unknown id changes no state and returns false.
        if (14 == variableId) {
            setSelections((java.util.List<java.lang.Integer>) variable);
        } else if (7 == variableId) {
            setHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
        } else if (3 == variableId) {
            setData((com.calnodor.art.dorreto.free.base.entities.Image.Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelections(@Nullable java.util.List<java.lang.Integer> Selections) {
        this.mSelections = Selections;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.calnodor.art.dorreto.free.base.entities.Image.Item Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no observable field is tracked and there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs while views are being
            // updated marks a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> selections = mSelections;
        int holderAdapterPosition = 0;
        com.base.adapter.recyclerview.viewholder.IViewHolder holder = mHolder;
        com.calnodor.art.dorreto.free.base.entities.Image.Item data = mData;
        java.lang.String dataData = null;

        // 0xb = selections 0x1 | holder 0x2 | full refresh 0x8. With a null holder the position
        // stays 0, so the select state for position 0 is applied.
        if ((dirtyFlags & 0xbL) != 0) {


            if (holder != null) {
                // read holder.adapterPosition
                holderAdapterPosition = holder.getAdapterPosition();
            }
        }
        // 0xc = data 0x4 | full refresh 0x8. A null item leaves dataData null, and that null is
        // still passed to loadImage.
        if ((dirtyFlags & 0xcL) != 0) {


            if (data != null) {
                // read data.data
                dataData = data.getData();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.base.extensions.ImageExtensionsKt.loadImage(this.mboundView1, dataData);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both views receive the same position and list, with a null last argument.
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadSelect(this.mboundView2, holderAdapterPosition, selections, null);
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadSelect(this.mboundView3, holderAdapterPosition, selections, null);
        }
    }
}
