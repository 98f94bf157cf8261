/*
 * Concrete binding for the gradient color item, which has a card root, a gradient image and a
 * selection mark image. Each setter records a bit in mDirtyFlags and schedules a rebind.
 * executeBindings reads and clears the bits, loads the gradient image when the data changes, and
 * updates the selection state of both the card and the mark when the holder or the selections
 * change. It attaches the click callback only on a full invalidation, and clicks go to the
 * listener together with the holder's current adapter position.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;

public class ItemGradientColorBindingImpl extends ItemGradientColorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include table and no id table, mapBindings gathers all three views and the
        // constructor unpacks them by index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.FitCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public ItemGradientColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGradientColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new OnClickListener(this, 1);
        // Runs after the click callback is created, so the full pass it requests can attach that
        // callback to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 holder, 0x2 listener, 0x4 selections, 0x8 data, 0x10 all. Every mask below
            // contains 0x10, so this assignment refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 9, 14 and 3 match the ids that the setters pass to notifyPropertyChanged. Each id
        // maps to exactly one setter, so the order of the checks does not matter.
        if (7 == variableId) {
            setHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
        }
        else if (9 == variableId) {
            setListener((com.base.listener.OnItemRecyclerViewListener) variable);
        }
        else if (14 == variableId) {
            setSelections((java.util.List<java.lang.Integer>) variable);
        }
        else if (3 == variableId) {
            setData((com.calnodor.art.dorreto.free.base.entities.GradientColor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.base.listener.OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a new listener changes no view. The click handler picks up
            // the new listener when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSelections(@Nullable java.util.List<java.lang.Integer> Selections) {
        this.mSelections = Selections;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.calnodor.art.dorreto.free.base.entities.GradientColor Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x18, so a new GradientColor reloads the image and
            // leaves the selection state alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is watched for field changes. Edits inside a GradientColor
        // or the selections list show only after a setter call or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
        int holderAdapterPosition = 0;
        java.util.List<java.lang.Integer> selections = mSelections;
        java.lang.String dataGradientPath = null;
        com.calnodor.art.dorreto.free.base.entities.GradientColor data = mData;

        // 0x15 = 0x10 | 0x4 | 0x1. Example: setSelections alone gives 0x4, and 0x4 & 0x15 = 0x4,
        // so the position is reread and both selection views update. 0x4 & 0x18 = 0, so the image
        // is left alone.
        if ((dirtyFlags & 0x15L) != 0) {



                if (holder != null) {
                    // read holder.adapterPosition
                    holderAdapterPosition = holder.getAdapterPosition();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null GradientColor the path stays null, and loadImage receives null.
                if (data != null) {
                    // read data.gradientPath
                    dataGradientPath = data.getGradientPath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Setters never set 0x10, so the callback is wired once. It looks up mListener and
            // mHolder only when it is invoked.
            this.mboundView0.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The same position and selections drive two views, the card with VisibilityMode.NONE
            // and the mark image with null. Both update under the same mask, so they stay in step.
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadSelect(this.mboundView0, holderAdapterPosition, selections, com.calnodor.art.dorreto.free.base.constance.VisibilityMode.NONE);
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadSelect(this.mboundView2, holderAdapterPosition, selections, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.base.extensions.ImageExtensionsKt.loadImage(this.mboundView1, dataGradientPath);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.base.listener.OnItemRecyclerViewListener listener = mListener;
        // holder
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
        // listener != null && holder != null
        boolean listenerJavaLangObjectNullHolderJavaLangObjectNull = false;
        // holder.adapterPosition
        int holderAdapterPosition = 0;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // Both values are read at click time, so the listener gets the holder's present position.
        // If either the listener or the holder is null, nothing happens.
        listenerJavaLangObjectNull = (listener) != (null);
        holderJavaLangObjectNull = (holder) != (null);
        listenerJavaLangObjectNullHolderJavaLangObjectNull = listenerJavaLangObjectNull && holderJavaLangObjectNull;
        if (listenerJavaLangObjectNullHolderJavaLangObjectNull) {


            if (holder != null) {
                // read holder.adapterPosition
                holderAdapterPosition = holder.getAdapterPosition();
            }

            listener.onItemClick(holder, holderAdapterPosition);
        }
    }
}
