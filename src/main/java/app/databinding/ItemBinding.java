/*
 * Binds a list item so that a tap reports the bound view holder and its adapter position to an
 * OnItemRecyclerViewListener. The listener and holder arrive through setItemListener and
 * setViewHolder, or through setVariable with BR.listener and BR.holder. onClick reads both fields
 * at tap time, while executeBindings only attaches the click handler after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import app.callback.ClickHandler;

public class ItemBinding extends BindingItemListenerBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FitCardView fitCardView;
    @NonNull
    private final View divider;
    // listeners
    private final View.OnClickListener mCallback1;

    public ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the card and index 1 the divider, both found by binding tag
        // since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.fitCardView = (FitCardView) bindings[0];
        this.fitCardView.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int callbackId, @Nullable android.view.View callbackArg0) {
        // Both fields are copied to locals and must be non-null; a tap before either is set is
        // dropped.
        OnItemRecyclerViewListener listener = this.listener;
        RecyclerView.ViewHolder viewHolder = mViewHolder;
        if (listener != null && viewHolder != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is not
            // bound, and that value is passed on unchanged.
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    public void setViewHolder(@Nullable IBindingViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x2 marks the holder and bit 0x1 the listener; executeBindings tests neither, as
            // onClick reads the fields directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setItemListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4, set by invalidateAll, attaches the handler, and it is attached to the
        // divider view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.divider.setOnClickListener(mCallback1);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setItemListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.holder == variableId) {
            setViewHolder((IBindingViewHolder) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }
}
