/*
 * Binds one font entry in a recycler list. The title gets the typeface of the item's font family
 * file, the image shows a selection state worked out from the holder's adapter position and the
 * selected positions, and the card forwards clicks to an item listener. Each setter stores its
 * variable, raises its bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and redoes only the steps whose bits are set. The click path
 * reads the listener and holder when the click happens, so neither has to be set before the first
 * bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.FontInfo;
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleStoreUI;

import java.util.List;

import app.binding.BindingAdapters;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import app.visibility.VisibilityMode;

public class FontItemBinding2 extends FontStyleItemBinding3 implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitleView, 3);
        sViewsWithIds.put(R.id.cardViewFont, 4);
    }

    // views
    @NonNull
    private final CardView cardView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FontItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots. Slot 0 is the root card, cast in the private constructor, and slots 1 to 4
        // go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FontItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3], (CardView) bindings[4]
            );
        this.imageView.setTag(null);
        this.cardView4 = (CardView) bindings[0];
        this.cardView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidateAll replaces the all-ones start value with the full-rebind bit 0x10. Every
        // mask in executeBindings includes that bit, so the first bind runs every step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.selections == variableId) {
            setPositions((List<Integer>) variable);
        }
        else if (BR.data == variableId) {
            setItem((FontStyleStoreUI.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the holder and feeds the selection-state step through mask 0x15.
     */
    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the listener. No step in executeBindings tests it, because the listener is
     * read only when the card is clicked.
     */
    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the selected positions and is also part of mask 0x15.
     */
    public void setPositions(@Nullable List<Integer> Positions) {
        this.mPositions = Positions;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }
    /**
     * Bit 0x8 marks the item, and mask 0x18 reruns only the typeface step. A new item set after
     * the first bind therefore leaves the image state alone, since 0x8 & 0x15 is 0.
     */
    public void setItem(@Nullable FontStyleStoreUI.Item Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // listener
        OnItemRecyclerViewListener listener = this.listener;
        // viewHolder
        RecyclerView.ViewHolder viewHolder = mViewHolder;

        // A click before both the listener and the holder are set is ignored. The position passed
        // is the adapter position at click time, which can be RecyclerView.NO_POSITION while
        // adapter updates are pending.
        if (listener != null && viewHolder != null) {
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during the bind
        // marks a new rebind instead of losing its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerView.ViewHolder viewHolder = mViewHolder;
        List<Integer> positions = mPositions;
        FontStyleStoreUI.Item item = this.item;
        // viewHolder.getAdapterPosition()
        int viewHolderAdapterPosition = (dirtyFlags & 0x15L) != 0 && viewHolder != null ? viewHolder.getAdapterPosition() : 0;
        // item.data.family + ".ttf"
        String itemDataFamilyTtf = null;

        if ((dirtyFlags & 0x18L) != 0) {
                    FontInfo itemData = null;
                    if (item != null) {
                        // read item.data
                        itemData = item.getData();
                    }
                    if (itemData != null) {
                        // read item.data.family
                        itemDataFamilyTtf = itemData.getFamily();
                    }
                    // Runs even when the item or its data is null; Java string concatenation then
                    // produces "null.ttf". A family F becomes "F.ttf".
                    itemDataFamilyTtf = itemDataFamilyTtf + ".ttf";
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.applyStateStyle(this.imageView, viewHolderAdapterPosition, positions, VisibilityMode.CHANGE_VISIBLE);
        }
        // The click listener is attached only on a full rebind, because mCallback1 never changes
        // and reads the current listener itself.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindTypeface(this.titleView, itemDataFamilyTtf);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
