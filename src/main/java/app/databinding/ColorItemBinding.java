/*
 * Concrete binding for a color list item whose root is a single FitCardView. The click listener is
 * attached once, on the first executeBindings after construction. Later calls to setListener or
 * setViewHolder only mark dirty bits, because onClick reads both fields at click time and reports
 * the holder's adapter position to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public class ColorItemBinding extends ListBaseBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FitCardView mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Bit set of pending changes, as listed in the trailing flag table. -1 marks everything dirty
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ColorItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects exactly one view, the root card, into bindings[0]. With no includes
        // and no id map, nothing else is looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FitCardView) bindings[0];
        // Clears the tag that mapBindings used to find the card.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // invalidate all to ensure all data is set to the binding fields
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // listener
        OnItemRecyclerViewListener listener = mListener;
        // viewHolder
        IViewHolder viewHolder = mViewHolder;
        // listener.onItemClick(viewHolder, viewHolder.getAdapterPosition())

        if (listener != null) {
            // 非空判断
            if (viewHolder != null) {
                // The position is asked for at click time rather than stored when the item was
                // bound.
                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }

    public void setViewHolder(IViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        // The flag update is locked because executeBindings reads and clears mDirtyFlags under the
        // same monitor, so a change made during a rebind survives for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the invalidate-all bit attaches the listener. For example, after setListener
        // dirtyFlags is 0x1, and 0x1 & 0x4 is 0, so that pass changes no view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, even 0x1 or 0x2, which executeBindings ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the parent is 0, so nothing is observed and no change can
        // arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false and leaves both fields untouched.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
