/*
 * Concrete binding for the font info item: it styles the check mark from the selections and the
 * holder position, and routes clicks on the root layout to the listener with the row's current
 * adapter position. The setters for listener, selections and holder each set a bit in mDirtyFlags
 * and schedule a rebind, while setData only stores the item. executeBindings consumes the bits. It
 * recomputes the check style when the selections, the holder or everything changed, and attaches
 * the click callback only on a full invalidation.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.addtext.dorreto.R;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;

public class ItemFontInfoBindingImpl extends ItemFontInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the preview view's id at index 2, so mapBindings puts that view into the array
        // that the constructor passes on as tvPreview.
        sViewsWithIds.put(R.id.tvPreview, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public ItemFontInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: the ConstraintLayout at index 0, which later gets the click callback,
        // the check image at 1 and the preview at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFontInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.base.view.textview.IAutoTextView) bindings[2]
            );
        this.imChecked.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 1);
        // Runs after the click callback is created, with source id 1, so the full pass it requests
        // can attach that callback to the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 listener, 0x2 selections, 0x4 holder, 0x10 all. setData has no bit of its
            // own.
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
        // Dispatch uses the BR ids. An unmatched id returns false without touching any state.
        if (BR.listener == variableId) {
            setListener((com.base.listener.OnItemRecyclerViewListener) variable);
        }
        else if (BR.selections == variableId) {
            setSelections((java.util.List<java.lang.Integer>) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
        }
        else if (BR.data == variableId) {
            setData((com.calnodor.art.dorreto.free.base.entities.ui.FontStyleStoreUI.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.base.listener.OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings, so a new listener changes no view. The
            // click handler reads mListener when a click happens instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setSelections(@Nullable java.util.List<java.lang.Integer> Selections) {
        this.mSelections = Selections;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.base.adapter.recyclerview.viewholder.IViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.calnodor.art.dorreto.free.base.entities.ui.FontStyleStoreUI.Item Data) {
        // Only stores the item: it sets no bit, sends no notification and requests no rebind,
        // which matches executeBindings reading nothing from it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no input is observed for field changes. Changes reach the views
        // only through the setters or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock lets a setter call made during this pass schedule
            // a new pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> selections = mSelections;
        // This stays 0 when there is no holder, so applyStateStyle then gets position 0.
        int holderAdapterPosition = 0;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;

        // 0x16 = 0x10 | 0x4 | 0x2, covering a full invalidation, the holder or the selections. A
        // listener-only change gives 0x1 & 0x16 = 0 and skips the restyle.
        if ((dirtyFlags & 0x16L) != 0) {



                if (holder != null) {
                    // read holder.adapterPosition
                    holderAdapterPosition = holder.getAdapterPosition();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            app.binding.BindingAdapters.applyStateStyle(this.imChecked, holderAdapterPosition, selections, app.visibility.VisibilityMode.CHANGE_VISIBLE);
        }
        // Setters never set 0x10, so after construction the callback is reattached only when
        // invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback134);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.base.listener.OnItemRecyclerViewListener listener = mListener;
        // holder
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && holder != null
        boolean listenerJavaLangObjectNull1 = false;
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder.adapterPosition
        int holderAdapterPosition = 0;



        // Listener and holder are read at click time, so a click uses the newest values without
        // waiting for a rebind.
        listenerJavaLangObjectNull = (listener) != (null);
        holderJavaLangObjectNull = (holder) != (null);
        listenerJavaLangObjectNull1 = listenerJavaLangObjectNull && holderJavaLangObjectNull;
        // If either the listener or the holder is null, the click does nothing.
        if (listenerJavaLangObjectNull1) {


            if (holder != null) {
                // read holder.adapterPosition
                holderAdapterPosition = holder.getAdapterPosition();
            }

            // Passes the holder's current adapter position, which can differ from the position
            // used in the last bind.
            listener.onItemClick(holder, holderAdapterPosition);
        }
    }
}
