/*
 * Binds a single card view in a list item and reports its clicks to an item listener along with
 * the holder's adapter position. The setters only store the listener and view holder. The one
 * binding pass attaches the click handler once, and onClick reads both fields at click time, so
 * either can be set before or after binding.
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

public class FitCardBinding2 extends ViewHolderListenerBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id; the card in slot 0 is the only mapped view, hence a slot count
     * of 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final FitCardView fitCardView;
    private final View.OnClickListener clickHandler;

    // Bit 0: click listener, bit 1: view holder, bit 2: initial bind.
    private long dirtyFlags = -1;

    public FitCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FitCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange never receives a slot to
        // dispatch.
        super(bindingComponent, root, 0);

        this.fitCardView = (FitCardView) bindings[0];
        this.fitCardView.setTag(null);

        setRootTag(root);

        clickHandler = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the initial-bind bit 0x4 is tested. Setting the listener (0x1) or the holder (0x2)
        // requests a rebind that binds nothing.
        if ((dirtyFlags & 4L) != 0) {
            this.fitCardView.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (BR.listener == variableId) {

            setClickListener((OnItemRecyclerViewListener) variable);

        } else if (BR.holder == variableId) {

            setViewHolder((IViewHolder) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    public void setViewHolder(IViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.holder);

        super.requestRebind();
    }

    public void setClickListener(OnItemRecyclerViewListener ClickListener) {
        // Writes itemClickListener, the inherited field that onClick reads.
        this.itemClickListener = ClickListener;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.listener);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        OnItemRecyclerViewListener callbackClickListener = this.itemClickListener;
        IViewHolder callbackViewHolder = this.viewHolder;
        // A click that arrives before both the listener and the holder are set is dropped.
        if (callbackClickListener != null) {

            if (callbackViewHolder != null) {

                // The position is read from the holder at click time, not stored at bind time.
                callbackClickListener.onItemClick(callbackViewHolder, callbackViewHolder.getAdapterPosition());

            }
        }
    }
}
