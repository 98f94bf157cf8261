/*
 * Binds a colour cell made of an outer FitCardView, an inner CardView that shows a Color's value,
 * and an ImageView. Setters record which variable changed as a bit in mDirtyFlags and request a
 * rebind. executeBindings then applies only what those bits select: Holder and Selections feed
 * loadSelect on the outer card and the image, and Data feeds the inner card's background. A click
 * on the outer card passes the holder and its current position to the listener. The constructor's
 * invalidateAll gives the first pass the full-refresh bit that installs that click listener.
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

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt;
import app.visibility.VisibilityMode;
import com.calnodor.art.dorreto.free.base.entities.Color;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

public class ItemColorsBindingImpl extends ItemColorsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FitCardView mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ItemColorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views mapBindings gathers: the root at index 0, then the inner
        // card and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        // The tags served only to locate the views during mapping and are cleared after use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // Called after mCallback32 is built, since the rebind it requests sets that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings (0x10, 0x15, 0x18), so a full refresh
                // rewrites all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has left a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 7, 9, 14 and 3 map to holder, listener, selections and data. Any other id returns false
     * so the caller knows the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setHolder((IViewHolder) variable);
        }
        else if (9 == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (14 == variableId) {
            setSelections((List<Integer>) variable);
        }
        else if (3 == variableId) {
            setData((Color) variable);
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
            // Holder bit 0x1 is part of mask 0x15, which reruns loadSelect with the new position.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Listener bit 0x2 matches no mask, so no view changes. The new listener takes effect
            // at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSelections(@Nullable List<Integer> Selections) {
        this.mSelections = Selections;
        synchronized(this) {
            // Selections bit 0x4 is part of mask 0x15, so a new list reruns loadSelect on both
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Color Data) {
        this.mData = Data;
        synchronized(this) {
            // Data bit 0x8 is part of mask 0x18 only, so this repaints the inner card and leaves
            // the selection state alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no watched field changed, which holds because none are
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the setters' lock, so a change made mid-pass keeps its
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // variables
        IViewHolder mHolder = this.mHolder;
        // These locals copy the fields once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        java.util.List<java.lang.Integer> mSelections = this.mSelections;
        Color mData = this.mData;
        int mHolderAdapterPositionInt0 = 0;
        int mDataGetValue = 0;

        if ((dirtyFlags & 0x15L) != 0) {
            // A null holder leaves the position at 0.
            if (mHolder != null) {
                // read holder.getAdapterPosition()
                mHolderAdapterPositionInt0 = mHolder.getAdapterPosition();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null data object leaves the colour value at 0.
            if (mData != null) {
                // read data.getValue()
                mDataGetValue = mData.getValue();
            }
        }
        // Example: invalidateAll gives 0x10. 0x10 & 0x15 and 0x10 & 0x18 are both nonzero, so all
        // three blocks run, including this one.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(this.mCallback32);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The outer card uses VisibilityMode.NONE and the image a null type, with the same
            // position and list.
            BindingAdapterKt.loadSelect(this.mboundView0, mHolderAdapterPositionInt0, mSelections, VisibilityMode.NONE);
            BindingAdapterKt.loadSelect(this.mboundView2, mHolderAdapterPositionInt0, mSelections, null);
        }
        // The colour goes to the inner card, not the outer one that carries the click listener and
        // the selection state.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setCardBackgroundColor(mDataGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        OnItemRecyclerViewListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // holder
        IViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;


        // Listener and holder are read when the click happens. Nothing is reported unless both are
        // set, and the position is read from the holder at that moment.
        listenerJavaLangObjectNull = (listener) != (null);
        holderJavaLangObjectNull = (holder) != (null);
        if (listenerJavaLangObjectNull) {
            if (holderJavaLangObjectNull) {
                listener.onItemClick(holder, holder.getAdapterPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
