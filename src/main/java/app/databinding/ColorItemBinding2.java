/*
 * Binds one color swatch in a RecyclerView list. The card background takes the item's color value,
 * and the outer card and the icon are styled from the holder's adapter position and the list of
 * selected positions. Each setter records its own dirty bit (holder 1, listener 2, selections 4,
 * item 8, full refresh 16), and executeBindings reruns only the steps whose inputs changed. A
 * click on the outer card reports the holder and its current adapter position to the item
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.Color;
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

import app.binding.BindingAdapters;
import app.visibility.VisibilityMode;
import app.callback.ClickHandler;

public class ColorItemBinding2 extends RecyclerItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id. All three bound views are found by their layout tags at indices
     * 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FitCardView mFitCard;
    private final CardView mCard;
    private final AppCompatImageView mIcon;
    private final View.OnClickListener mClickListener;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ColorItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ColorItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mFitCard = (FitCardView) bindings[0];
        this.mFitCard.setTag(null);
        this.mCard = (CardView) bindings[1];
        this.mCard.setTag(null);
        this.mIcon = (AppCompatImageView) bindings[2];
        this.mIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        // Both fields are read when the click happens, so a listener or holder set after binding
        // is used without re-attaching. If either is null, the click is dropped.
        OnItemRecyclerViewListener listener = this.listener;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        if (!(listener == null || viewHolder == null)) {
            // The position is looked up on each click rather than taken at bind time, so it
            // follows moves within the list. It is passed on as returned, which can be
            // RecyclerView.NO_POSITION while the item is detached.
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    public void setItem(ColorUI.Item item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(IViewHolder iViewHolder) {
        this.viewHolder = iViewHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 matches no mask in executeBindings, because the listener is only read in onClick.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        int i;
        Color data;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        List<Integer> list = this.items;
        ColorUI.Item item = this.item;
        int i2 = 0;
        // Mask 21 is bits 16, 4 and 1, so a full refresh, a selection change or a holder change
        // reruns the position-based styling. Example: setSelectedPositions alone gives j = 4, so
        // this step runs and the color step (mask 24) is skipped.
        if ((21 & j) != 0) {
            // With no holder, the position defaults to 0.
            i = viewHolder != null ? viewHolder.getAdapterPosition() : 0;
        } else {
            i = 0;
        }
        // Mask 24 is bits 16 and 8: a full refresh or a new item.
        if ((24 & j) != 0) {
            if (item != null) {
                data = item.getData();
            } else {
                data = null;
            }
            // A null item or null data yields color 0, which is fully transparent.
            i2 = data != null ? data.getValue() : 0;
        }
        if ((16 & j) != 0) {
            this.mFitCard.setOnClickListener(this.mClickListener);
        }
        if ((21 & j) != 0) {
            // Both views get the same position and selection list, but each gets its own
            // VisibilityMode.
            BindingAdapters.applyStateStyle(this.mFitCard, i, list, VisibilityMode.NONE);
            BindingAdapters.applyStateStyle(this.mIcon, i, list, VisibilityMode.CHANGE_VISIBLE);
        }
        if ((24 & j) != 0) {
            this.mCard.setCardBackgroundColor(i2);
        }
    }

    public void setSelectedPositions(List<Integer> list) {
        this.items = list;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of masks 21 and 24 and is the only bit that attaches the click
            // listener, so a full refresh reruns every step.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Each known id is routed to its setter. An unknown id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.holder == i) {
            setViewHolder((IViewHolder) obj);
        } else if (BR.listener == i) {
            setListener((OnItemRecyclerViewListener) obj);
        } else if (BR.selections == i) {
            setSelectedPositions((List) obj);
        } else if (BR.data != i) {
            return false;
        } else {
            setItem((ColorUI.Item) obj);
        }
        return true;
    }
}
