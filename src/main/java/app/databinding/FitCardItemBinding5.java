/*
 * Binds one list item whose root is a FitCardView: the card is styled from the holder's adapter
 * position and the selected color indices, and card clicks are forwarded to an item listener. Each
 * setter stores its value, sets a dirty bit and requests a rebind; executeBindings later takes and
 * clears the bits and reapplies only what those bits touch. The click listener is attached on a
 * full rebind, and onClick reads the listener and holder at click time rather than at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

public class FitCardItemBinding5 extends RecyclerItemBinding3 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final FitCardView cardView;
    // 0x1: listener, 0x2: color indices, 0x4: view holder, 0x8: full rebind
    private long mDirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    public FitCardItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the card at index 0, from the root before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }
    private FitCardItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (FitCardView) bindings[0];
        // Clears the tag that mapBindings used to locate the card.
        this.cardView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onClick, which ignores it because the card is the only
        // clickable view.
        clickListener = new ClickHandler(this, 1);
        // Starts from a full rebind so the first pass styles the card and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; 0x8 alone is enough because it falls
                // inside both masks that executeBindings tests, 0xe and 0x8.
                mDirtyFlags = 0x8L;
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
        if (BR.listener == variableId) {
            setItemListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.selections == variableId) {
            setColorIndices((List<Integer>) variable);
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
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    /**
     * Bit 0x1 matches no mask in executeBindings, so a new listener changes no view and only
     * matters when onClick reads it.
     */
    public void setItemListener(@Nullable OnItemRecyclerViewListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setColorIndices(@Nullable List<Integer> ColorIndices) {
        this.mColorIndices = ColorIndices;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a bit set by a setter while this pass runs
        // stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IViewHolder viewHolder = mViewHolder;
        List<Integer> colorIndices = mColorIndices;
        int viewHolderAdapterPosition = 0;

        // 0xe covers color indices, view holder and full rebind. For example, setColorIndices
        // alone leaves 0x2, and 0x2 & 0xe is nonzero, so the card is restyled; with no holder the
        // position passed on stays 0.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewHolder != null) {
                    viewHolderAdapterPosition = viewHolder.getAdapterPosition();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.applyStateStyle(this.cardView, viewHolderAdapterPosition, colorIndices, VisibilityMode.BORDER);
        }
        // The click listener object is final, so attaching it on a full rebind is enough and later
        // passes skip it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so a recycled holder reports the position it has
        // now.
        OnItemRecyclerViewListener itemListener = mItemListener;
        IViewHolder viewHolder = mViewHolder;

        // itemListener != null && viewHolder != null
        boolean itemListenerJavaLangObjectNullViewHolderJavaLangObjectNull = false;
        int viewHolderAdapterPosition = 0;

        itemListenerJavaLangObjectNullViewHolderJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNullViewHolderJavaLangObjectNull) {
            if (viewHolder != null) {
                viewHolderAdapterPosition = viewHolder.getAdapterPosition();
            }

            itemListenerJavaLangObjectNullViewHolderJavaLangObjectNull = (viewHolder) != (null);
        }

        // If either the listener or the holder is null, nothing is called and the click is
        // dropped.
        if (itemListenerJavaLangObjectNullViewHolderJavaLangObjectNull) {
            itemListener.onItemClick(viewHolder, viewHolderAdapterPosition);
        }
    }
}
