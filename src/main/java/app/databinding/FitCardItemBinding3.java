/*
 * Binds a selectable card list item: two views get a state style from the item's adapter position
 * and the list of selected positions, and a click target reports clicks to an item listener. Each
 * setter stores a value, sets its dirty bit and requests a rebind. executeBindings then snapshots
 * and clears the bits and updates only the views those bits affect. The click listener is attached
 * once, on the full pass that the constructor's invalidateAll schedules. It reads the current
 * listener and view holder only when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

public class FitCardItemBinding3 extends ListBaseBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FitCardView card;
    private final View overlay;
    private final AppCompatImageView image;
    private final View clickTarget;
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits: 0x1 listener, 0x2 selections, 0x4 view holder, 0x8 full rebind. The field starts
     * with every bit set, but the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FitCardItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Four bound views, which the private constructor reads back as slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FitCardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.card = (FitCardView) bindings[0];
        this.card.setTag(null);
        this.overlay = (View) bindings[1];
        this.overlay.setTag(null);
        this.image = (AppCompatImageView) bindings[2];
        this.image.setTag(null);
        this.clickTarget = (View) bindings[3];
        this.clickTarget.setTag(null);
        setRootTag(root);
        // One shared listener; the id 1 reaches onClick, which ignores it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setItemListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            setSelectedPositions((List<Integer>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewHolder(IViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setItemListener(OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setSelectedPositions(List<Integer> SelectedPositions) {
        this.mItems = SelectedPositions;
        synchronized (this) {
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
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Integer> selectedPositions = this.mItems;
        IViewHolder viewHolder = this.mViewHolder;
        // Stays 0 when there is no view holder, so the style is then computed for position 0.
        int viewHolderAdapterPosition = 0;

        // 0xe is selections, holder and full rebind. A listener change alone skips styling: 0x1 &
        // 0xe is 0, since the listener is only read on click.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewHolder != null) {
                viewHolderAdapterPosition = viewHolder.getAdapterPosition();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.applyStateStyle(this.overlay, viewHolderAdapterPosition, selectedPositions, VisibilityMode.CHANGE_VISIBLE);
            BindingAdapters.applyStateStyle(this.image, viewHolderAdapterPosition, selectedPositions, VisibilityMode.CHANGE_VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the full pass, because the listener object never changes.
            this.clickTarget.setOnClickListener(clickListener);
        }
    }

    // Passes a click on the item to the listener together with the item's adapter position
    @Override
    public final void onClick(int callbackArg, View view) {
        // Read at click time, so a listener set after binding still gets the click; the click is
        // dropped while either value is null.
        OnItemRecyclerViewListener listener = this.mListener;
        IViewHolder viewHolder = this.mViewHolder;
        if (listener != null && viewHolder != null) {
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }
}
