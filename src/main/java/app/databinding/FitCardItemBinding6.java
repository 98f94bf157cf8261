/*
 * Binds one FitCardView as a list item that can be tapped. Setting the listener or holder only
 * stores the field and marks a dirty bit. executeBindings attaches the ClickHandler to the card on
 * a full rebind. onClick later reads the current listener and holder to report the tapped item
 * with its adapter position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public class FitCardItemBinding6 extends BaseItemBinding implements ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = null;
    // views
    @NonNull
    private final FitCardView fitCardView;
    private final View.OnClickListener onClickListener;

    /**
     * Bits 1, 2 and 4 mark a new listener, a new holder and a full rebind. The value -1 keeps
     * every bit set until the constructor's invalidateAll sets the field to 4.
     */
    private long dirtyFlags = -1L;

    public FitCardItemBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one bound view: the root FitCardView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdsMap));
    }

    private FitCardItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.fitCardView = (FitCardView) bindings[0];
        this.fitCardView.setTag(null);
        setRootTag(root);
        // Built once; executeBindings attaches it to the card, and onClick ignores the index 1 it
        // carries.
        this.onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so this always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock; any bit a setter sets
        // during this pass stays for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 4 leads to view work. Bits 1 and 2 still trigger a pass, but it does nothing
        // here, because onClick reads listener and viewHolder at tap time and not from bound
        // state.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fitCardView.setOnClickListener(this.onClickListener);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the listener and holder ids. A value of the wrong type fails the
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public final void onClick(int __internalInc_index, android.view.View __internalInc_view) {
        final com.base.listener.OnItemRecyclerViewListener androidxRecyclerviewWidgetRecyclerViewListener = listener;

        final RecyclerView.ViewHolder appBaseAdapterRecyclerviewViewHolderIViewHolder = viewHolder;
        // listener != null
        boolean androidxRecyclerviewWidgetRecyclerViewListenerJavaLangObjectNull = false;
        // viewHolder != null
        boolean appBaseAdapterRecyclerviewViewHolderIViewHolderJavaLangObjectNull = false;



        androidxRecyclerviewWidgetRecyclerViewListenerJavaLangObjectNull = (androidxRecyclerviewWidgetRecyclerViewListener) != (null);
        appBaseAdapterRecyclerviewViewHolderIViewHolderJavaLangObjectNull = (appBaseAdapterRecyclerviewViewHolderIViewHolder) != (null);
        if (androidxRecyclerviewWidgetRecyclerViewListenerJavaLangObjectNull) {
            if (appBaseAdapterRecyclerviewViewHolderIViewHolderJavaLangObjectNull) {




                androidxRecyclerviewWidgetRecyclerViewListener.onItemClick(appBaseAdapterRecyclerviewViewHolderIViewHolder, appBaseAdapterRecyclerviewViewHolderIViewHolder.getAdapterPosition());
            }
        }
    }
}
