/*
 * Binds one decorator asset in a list: it loads the item's asset image and shows a lock overlay
 * for locked items when premium is not active. Each setter marks a dirtyFlags bit and requests a
 * rebind. executeBindings takes and clears the bits; when the item changed or a full rebind is
 * pending, it reloads the image and updates the overlay together. Taps on the outer card reach
 * onClick through the ClickHandler, which reports the holder's position to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bitmap.PremiumHelperWrapper;
import app.callback.ClickHandler;

import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.extensions.ViewExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.AssetItem;
import com.calnodor.art.dorreto.free.base.entities.ui.DecoratorUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public class DecoratorItemBinding extends DecoratorItemBindingBase  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViews = null;
    @NonNull
    private final FitCardView fitCard;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Bits: 0x1 view holder, 0x2 listener, 0x4 item, 0x8 full rebind; 0x10 and 0x20 are set during
     * executeBindings from the lock state.
     */
    private long dirtyFlags;
    @NonNull
    private final View.OnClickListener clickListener;

    public DecoratorItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, DecoratorItemBinding.includedLayouts, DecoratorItemBinding.includedViews));
    }

    private DecoratorItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        (this.fitCard = (FitCardView)bindings[0]).setTag(null);
        (this.imageView = (ImageView)bindings[1]).setTag(null);
        (this.frameLayout = (FrameLayout)bindings[2]).setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        // Sets bit 0x8 only, so the first pass attaches the click listener and binds the item.
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int n, @Nullable final View view) {
        final OnItemRecyclerViewListener listener = this.listener;
        final IBindingViewHolder viewHolder = this.viewHolder;
        // Does nothing unless both listener and holder are set; the position is read when the card
        // is tapped.
        if (listener != null && viewHolder != null) {
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    public void setItem(@Nullable final DecoratorUI.Item item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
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
            // Bit 0x2 is in no mask of executeBindings; onClick reads the listener directly.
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
        final DecoratorUI.Item item = this.item;
        // 0x4 or 0x8: the item changed or a full rebind is due.
        final long n = dirtyFlags & 0xCL;
        boolean b = false;
        String filePath;
        if (n != 0L) {
            boolean lock;
            AssetItem data;
            if (item != null) {
                // A null item is treated as unlocked with no asset, giving no overlay and a null
                // path.
                lock = item.isLock();
                data = item.getData();
            }
            else {
                data = null;
                lock = false;
            }
            if (n != 0L) {
                dirtyFlags |= lock ? 32L : 16L;
            }
            // the lock overlay is shown for locked items unless the user is premium
            if (lock && !PremiumHelperWrapper.Companion.isPremiumActive()) {
                b = true;
            }
            if (data != null) {
                filePath = data.getAssetFilePath();
            }
            else {
                filePath = null;
            }
        }
        else {
            filePath = null;
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.fitCard.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            // Image and overlay are updated together; filePath is null when the item or its data
            // is missing, and loadImage receives it as is.
            ImageExtensionsKt.loadImage(this.imageView, filePath);
            ViewExtensionsKt.setVisibilityView(this.frameLayout, b, null);
        }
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
            // Replaces pending bits with 0x8, which both the 0xC mask and the listener check
            // include.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so nothing is handled here.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns false for ids other than holder, listener and data, leaving the binding
        // unchanged.
        boolean variable = true;
        if (BR.holder == n) {
            this.setViewHolder((IBindingViewHolder) o);
        }
        else if (BR.listener == n) {
            this.setListener((OnItemRecyclerViewListener) o);
        }
        else if (BR.data == n) {
            this.setItem((DecoratorUI.Item) o);
        }
        else {
            variable = false;
        }
        return variable;
    }

}
