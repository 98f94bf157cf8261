/*
 * Binds one color swatch in a list: the card background takes the color's value, and the image is
 * styled from the item's adapter position and a list of ids. Each setter marks its own dirtyFlags
 * bit and requests a rebind; executeBindings clears the bits and redoes only the views whose
 * inputs changed. A tap on the outer card goes through the ClickHandler to onClick, which reports
 * the holder's current position to the item listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.Color;
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

public class ColorItemBinding4 extends ColorItemBinding3  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViews = null;
    @NonNull
    private final FitCardView fitCard;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final AppCompatImageView imageView;
    /**
     * Bits: 0x1 view holder, 0x2 listener, 0x4 ids, 0x8 color, 0x10 full rebind.
     */
    private long dirtyFlags;
    @NonNull
    private final View.OnClickListener clickListener;

    public ColorItemBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ColorItemBinding4.includedLayouts, ColorItemBinding4.includedViews));
    }

    private ColorItemBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        (this.fitCard = (FitCardView)bindings[0]).setTag(null);
        (this.cardView = (CardView)bindings[1]).setTag(null);
        (this.imageView = (AppCompatImageView)bindings[2]).setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        // Leaves only bit 0x10 pending, which every mask in executeBindings includes, so the first
        // pass sets all views and attaches the click listener.
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int n, @Nullable final View view) {
        final OnItemRecyclerViewListener listener = this.listener;
        final IBindingViewHolder viewHolder = this.viewHolder;
        // Both listener and holder must be set; the position is read when the card is tapped, not
        // when it is bound.
        if (listener != null && viewHolder != null) {
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    public void setColor(@Nullable final LayerUI.Item.Color color) {
        this.color = color;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable final IBindingViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(@Nullable final OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            // No view depends on the listener, so bit 0x2 is in no mask of executeBindings;
            // onClick reads the field directly.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IBindingViewHolder viewHolder = this.viewHolder;
        final List<Integer> ids = this.ids;
        final LayerUI.Item.Color color = this.color;
        // Position matters when the holder, the ids or everything changed (0x1, 0x4, 0x10); with
        // no holder it stays 0.
        final long n = dirtyFlags & 0x15L;
        int adapterPosition = 0;
        if (n != 0L) {
            if (viewHolder != null) {
                adapterPosition = viewHolder.getAdapterPosition();
            }
        }
        // A null item or null color leaves n3 at 0, which as an ARGB int is fully transparent.
        final long n2 = dirtyFlags & 0x18L;
        Color color2 = null;
        int n3 = 0;
        if (n2 != 0L) {
            if (color != null) {
                color2 = color.getColor();
            }
            if (color2 != null) {
                n3 = color2.getValue();
            }
        }
        // Attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.fitCard.setOnClickListener(this.clickListener);
        }
        if (n2 != 0L) {
            this.cardView.setCardBackgroundColor(n3);
        }

        if (n != 0L) {
            final int intValue = adapterPosition;
            // Runs when the holder or the ids change, since the style depends on both the position
            // and the ids list.
            BindingAdapters.applyStateStyle(this.imageView, intValue, ids, VisibilityMode.CHANGE_VISIBLE);
        }
    }

    public void setPositions(@Nullable final List<Integer> ids) {
        this.ids = ids;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 rather than OR-ing it, dropping other pending bits; 0x10 alone already
            // redoes every view.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // True only for holder, listener, selections and data; for those ids the object is cast,
        // so a value of the wrong type throws ClassCastException.
        boolean variable = true;
        if (BR.holder == n) {
            this.setViewHolder((IBindingViewHolder) o);
        }
        else if (BR.listener == n) {
            this.setListener((OnItemRecyclerViewListener) o);
        }
        else if (BR.selections == n) {
            this.setPositions((List<Integer>) o);
        }
        else if (BR.data == n) {
            this.setColor((LayerUI.Item.Color) o);
        }
        else {
            variable = false;
        }
        return variable;
    }

}
