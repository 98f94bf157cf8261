/*
 * Binds a quote list item by showing the quote's content in a text view and forwarding taps on the
 * card to the item listener with the holder's adapter position. Setters record a dirty bit and
 * request a rebind, and executeBindings reapplies only what the bits call for. invalidateAll,
 * called from the constructor, sets the full-rebind bit 0x8, so the first pass fills the text and
 * attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.Quotes;

public class QuotesItemBinding extends QuoteItemBindingBase implements ClickHandler.ClickCallback {

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final CardView cardView;

    @NonNull
    private final ITextView contentText;

    // listeners
    @NonNull
    private final View.OnClickListener clickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three views come from tagged slots: 0 the container, 1 the content text, 2 the card.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // property waiting for complete binding
    private long dirtyFlags = -1L;

    public QuotesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on that slot order; each mapping tag is cleared once the view is held.
     */
    private QuotesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        this.contentText = (ITextView) bindings[1];
        this.contentText.setTag(null);

        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);

        setRootTag(root);

        // listeners
        this.clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void onClick(int flag, View view) {
        OnItemRecyclerViewListener listener = this.listener;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        if (listener != null && viewHolder != null) {
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    /**
     * Bit 0x4 is covered only by mask 0xC, so a new item leads to a text update alone.
     */
    public void setItem(@Nullable Quotes.Item item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is not tested in executeBindings; the holder is used only by onClick.
     */
    public void setViewHolder(@Nullable IBindingViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    /**
     * Bit 0x1, like the holder bit, only records the change; onClick picks up the new listener.
     */
    public void setListener(@Nullable OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Quotes.Item item = this.item;

        String itemContent = null;

        // A null item leaves itemContent null, and it is still passed to setText, so the label
        // follows a cleared item.
        if ((dirtyFlags & 0xCL) != 0L && (item != null)) {
            itemContent = item.getContent();
        }

        if ((dirtyFlags & 0xCL) != 0L) {
            TextViewBindingAdapter.setText(contentText, itemContent);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            cardView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.holder == variableId) {
            setViewHolder((com.base.adapter.recyclerview.viewholder.IBindingViewHolder) variable);
        }
        else if (BR.data == variableId) {
            setItem((com.calnodor.art.dorreto.free.base.entities.data.Quotes.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


}
