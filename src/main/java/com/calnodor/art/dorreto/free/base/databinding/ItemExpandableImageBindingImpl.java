/*
 * Binds one row that shows an image's name in an ITextView, above which a separate view is shown
 * or hidden depending on the row's position. Setting Holder or Data stores the value, marks its
 * bit in mDirtyFlags and requests a rebind. executeBindings then updates the separator view from
 * the holder's position and the text from the image name, each only when its bits are set. No
 * click handling is bound here.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ViewExtensionsKt;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.entities.Image;

public class ItemExpandableImageBindingImpl extends ItemExpandableImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final ITextView mboundView2;

    public ItemExpandableImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the LinearLayout root, a plain View and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExpandableImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.base.view.textview.ITextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so both views are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x6, so it forces both updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes every bit, including the full-refresh one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 sets the holder and id 3 sets the data. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setHolder((IViewHolder) variable);
        }
        else if (3 == variableId) {
            setData((Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable IViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Holder bit 0x1 belongs to mask 0x5, which recomputes the separator's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Image Data) {
        this.mData = Data;
        synchronized(this) {
            // Data bit 0x2 belongs to mask 0x6, which resets the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the setters' lock keeps a change made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // variables
        IViewHolder mHolder = this.mHolder;
        Image mData = this.mData;
        // divider shown for every item except the first one
        boolean mHolderAdapterPositionNotZero = false;
        java.lang.String imageName = null;

        // Example: a holder at position 3 gives true and one at position 0 gives false. A null
        // holder is treated as position 0, so it also gives false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read holder.getAdapterPosition()
            int mHolderAdapterPositionInt0 = mHolder != null ? mHolder.getAdapterPosition() : 0;
            mHolderAdapterPositionNotZero = mHolderAdapterPositionInt0 != 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no image, imageName stays null and that null is passed to setText.
            if (mData != null) {
                // read image.name
                imageName = mData.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The boolean computed above decides this view's visibility through setVisibilityView,
            // together with a null third argument.
            ViewExtensionsKt.setVisibilityView(this.mboundView1, mHolderAdapterPositionNotZero, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for the data or full-refresh bits, so a holder-only change leaves the text
            // as it was.
            TextViewBindingAdapter.setText(this.mboundView2, imageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
