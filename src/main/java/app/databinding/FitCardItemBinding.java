/*
 * Binds a card item in a recycler list so that a tap on its inner view reports the item's adapter
 * position to a listener. The setters store the listener and the view holder. executeBindings
 * attaches one ClickHandler, and only on a full rebind; that handler calls back into onClick,
 * which reads both fields at the moment of the tap. Because of this, setting the listener or the
 * holder requests a rebind but changes no view.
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

public class FitCardItemBinding extends BindingItemHolderBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FitCardView mboundView0;
    @NonNull
    private final View mboundView1;
    @Nullable
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    public FitCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array: slot 0 is the card root and slot 1 is the inner view that
        // takes the click.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FitCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FitCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);

        this.setRootTag(root);
        // listeners
        this.mCallback3 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        OnItemRecyclerViewListener listener = this.listener;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        if (listener != null) {
            if (viewHolder != null) {
                // The position is read when the tap happens rather than at bind time, so it
                // follows item moves in the adapter. The tap does nothing if either field is still
                // null.
                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }

    public void setViewHolder(@Nullable IBindingViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            // Bit 2 marks the holder. No mask in executeBindings tests it.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.holder);
        super.requestRebind();

    }

    public void setListener(@Nullable OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 1 marks the listener, which executeBindings also does not test, since the value
            // is only needed inside onClick.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 4 is set only by invalidateAll, so the click listener is attached on the first pass
        // and after any full rebind, not after each setter call.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback3);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the initial -1 with only the full-rebind bit.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            this.setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.holder == variableId) {
            this.setViewHolder((IBindingViewHolder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
