/*
 * Binds one colour cell: a FitCardView that takes a Color's value as its background and holds an
 * ImageView, and that reports clicks with the holder's position. Each setter stores its variable,
 * sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. Holder and
 * Selections drive loadSelect on both views, and Data drives the card colour. Listener, together
 * with Holder, is read only when the card is clicked.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.Color;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

public class ItemColorsBackgroundBindingImpl extends ItemColorsBackgroundBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FitCardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ItemColorsBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its one child into a 2-slot array that the private
        // constructor unpacks. There are no included layouts and no id-only views, so both extra
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemColorsBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        // The tags were needed only by mapBindings to find the views, so they are cleared once the
        // views are held here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback66 = new OnClickListener(this, 1);
        // Runs last because the rebind it requests reads the bound views and mCallback66, which
        // must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is assigned rather than OR-ed, and it replaces
                // the all-ones starting value, because on its own it makes every block of
                // executeBindings run: 0x10 lies inside both 0x15 and 0x18.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, from 0x1 up to 0x10, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps an id to its typed setter: 7 is holder, 9 is listener, 14 is selections and 3 is data.
     * Any other id returns false and changes nothing, and a value of the wrong type fails the
     * cast.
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
            // Bit 0x1 lies inside mask 0x15, so a new holder makes the next pass re-read the
            // position and rerun both loadSelect calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so this rebind changes no view. The
            // listener is read only in _internalCallbackOnClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSelections(@Nullable List<Integer> Selections) {
        this.mSelections = Selections;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Color Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x18, so a data change repaints the card colour and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during this pass therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field holder
        IViewHolder Holder = mHolder;
        java.util.List<java.lang.Integer> Selections = mSelections;
        // field data
        Color Data = mData;
        int dataGetValue = 0;
        int selectionHolderGetAdapterPositionInt0 = 0;

        // Example: calling setSelections alone leaves 0x4. 0x4 & 0x15 is nonzero but 0x4 & 0x18 is
        // zero, so only loadSelect runs and the colour is untouched.
        if ((dirtyFlags & 0x15L) != 0) {



                // With no holder, the position passed on stays 0.
                if (Holder != null) {
                    // read holder.getAdapterPosition()
                    selectionHolderGetAdapterPositionInt0 = Holder.getAdapterPosition();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With no data, the card gets colour value 0.
                if (Data != null) {
                    // read data.getValue()
                    dataGetValue = Data.getValue();
                }
        }
        // Only a full refresh installs the click listener. mCallback66 is final, so setting it
        // once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setCardBackgroundColor(dataGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The card gets VisibilityMode.NONE and the image gets a null type. Both use the same
            // position and list.
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadSelect(this.mboundView0, selectionHolderGetAdapterPositionInt0, Selections, com.calnodor.art.dorreto.free.base.constance.VisibilityMode.NONE);
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadSelect(this.mboundView1, selectionHolderGetAdapterPositionInt0, Selections, null);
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


        // Both references are read at click time, and the position passed is the holder's current
        // one, not the one from the last bind. If either is null, the click does nothing.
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
