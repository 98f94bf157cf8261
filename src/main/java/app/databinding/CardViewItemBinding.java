/*
 * Binds a CardView whose overlay view reports taps for one list item. The listener and view holder
 * are set through setVariable or the two setters, and each of these sets a dirty bit and asks for
 * a rebind. executeBindings then clears the bits and wires the overlay, handing it to
 * BindingAdapters.setItemLongClickListener. Taps arrive in onClick, which reads the current
 * listener and holder at that moment and forwards the holder with its adapter position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.binding.BindingAdapters;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;

public class CardViewItemBinding extends BaseCardItemBinding implements ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = null;
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final android.view.View overlayView;
    private final View.OnClickListener onClickListener;

    /**
     * Bit 1 marks a new listener, bit 2 a new holder and bit 4 a full rebind. The field starts
     * with every bit set until the constructor's invalidateAll narrows it to 4.
     */
    private long dirtyFlags = -1L;

    public CardViewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two bound views from the root: index 0 is the CardView itself and index 1 is the
        // overlay. No includes or id map are needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdsMap));
    }

    private CardViewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.overlayView = (android.view.View) bindings[1];
        this.overlayView.setTag(null);
        setRootTag(root);
        // Created once, with this binding as its callback and the index 1; onClick ignores that
        // index.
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
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called while the views are being
        // updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.base.listener.OnItemRecyclerViewListener listener = this.listener;
        IViewHolder viewHolder = this.viewHolder;

        // Only a full rebind attaches the click listener. A new listener or holder does not
        // re-attach it, because onClick reads the fields at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.overlayView.setOnClickListener(this.onClickListener);
        }
        // Mask 7 covers bits 1, 2 and 4, so either setter or a full rebind passes the current pair
        // on. For example, after setListener alone the flags are 1, and 1 & 7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setItemLongClickListener(this.overlayView, listener, viewHolder);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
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

    /**
     * Does not compare against the old holder: every call sets bit 2 and requests a rebind, even
     * when the same holder is passed again.
     */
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
