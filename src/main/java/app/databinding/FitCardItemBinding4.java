/*
 * Binds a single card view as a clickable list item. The setters for the item listener and the
 * view holder only store the value, mark a flag and request a rebind. The only view update,
 * attaching the click listener, happens on the invalidate-all pass. Clicks go through a
 * ClickHandler created with source id 1 back into onClick. onClick reads the listener and holder
 * at click time, so later setter calls take effect without any rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public class FitCardItemBinding4 extends app.databinding.RecyclerItemBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final FitCardView cardView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FitCardItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: the card itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private FitCardItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (com.calnodor.art.dorreto.free.base.view.FitCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, the only bit executeBindings reacts to.
                mDirtyFlags = 0x4L;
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
        // Dispatches by BR id. A wrong-typed value makes the cast throw ClassCastException, and an
        // unknown id returns false.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setItemListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemListener(@Nullable OnItemRecyclerViewListener ItemListener) {
        this.itemListener = ItemListener;
        synchronized(this) {
            // Example: setItemListener sets 0x1. Since 0x1 & 0x4 is zero, the next pass only
            // clears the flags, and the new listener is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener never changes, so it is attached only on the invalidate-all pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // itemListener
        com.base.listener.OnItemRecyclerViewListener itemListener = this.itemListener;
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        itemListenerJavaLangObjectNull = (itemListener) != (null);
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        // Both must be set, or the click is dropped. The position is read at click time, so it
        // reflects any moves in the adapter since binding. The source id is not checked.
        if ((itemListenerJavaLangObjectNull) && (viewHolderJavaLangObjectNull)) {



            itemListener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
