/*
 * Binds a gradient list item. It loads the item's asset image into the first image view and styles
 * the second by the holder's adapter position against the index list. Card clicks go to the item
 * listener with that position. Each setter stores its value, sets one dirty bit, notifies
 * observers and requests a rebind; executeBindings then redoes only the views whose masks match
 * the bits. The constructor calls invalidateAll, so the first pass attaches the click listener and
 * refreshes both images.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.AssetItem;
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

public class GradientItemBinding3 extends GradientItemBindingBase implements ClickHandler.ClickCallback {

    // views
    @NonNull
    private final FitCardView cardView;

    /**
     * imageOne shows the asset image; imageTwo is the one styled by applyStateStyle.
     */
    @NonNull
    private final AppCompatImageView imageOne;
    @NonNull
    private final AppCompatImageView imageTwo;

    // listeners
    @NonNull
    private final View.OnClickListener clickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all three slots come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // property waiting for complete binding
    private long dirtyFlags = -1L;

    public GradientItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the card, 1 imageOne, 2 imageTwo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on that slot order; each view's mapping tag is cleared once the view is held.
     */
    private GradientItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.cardView = (FitCardView) bindings[0];
        this.cardView.setTag(null);

        this.imageOne = (AppCompatImageView) bindings[1];
        this.imageOne.setTag(null);

        this.imageTwo = (AppCompatImageView) bindings[2];
        this.imageTwo.setTag(null);

        setRootTag(root);

        // listeners
        this.clickListener = new ClickHandler(this, 1);

        // Sets the full-rebind bit so the first pass performs every binding.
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
     * Bit 0x8 falls only under mask 0x18, so a new item reruns just the image load.
     */
    public void setImageItem(@Nullable GradientUI.ImageItem imageItem) {
        this.item = imageItem;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Bit 0x1 is covered by mask 0x15, so the state style is recomputed with the new holder's
     * position.
     */
    public void setViewHolder(@Nullable IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask of executeBindings; onClick reads the listener directly, so no view
     * needs updating.
     */
    public void setListener(@Nullable OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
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

        RecyclerView.ViewHolder viewHolder = this.viewHolder;

        // Stays 0 when no holder is bound, so the style is then computed for position 0.
        int viewHolderAdapterPosition = 0;

        AssetItem imageItemData = null;
        List<Integer> ids = this.ids;

        GradientUI.ImageItem imageItem = this.item;

        if ((dirtyFlags & 0x15L) != 0L && (viewHolder != null)) {
            viewHolderAdapterPosition = viewHolder.getAdapterPosition();
        }

        if ((dirtyFlags & 0x18L) != 0L && (imageItem != null)) {
            imageItemData = imageItem.getData();
        }

        if ((dirtyFlags & 0x10L) != 0L) {
            cardView.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            // A missing item or asset gives a null path, which is still passed to loadImage.
            ImageExtensionsKt.loadImage(imageOne, ((imageItemData) != null ? imageItemData.getAssetFilePath() : null));
        }

        if ((dirtyFlags & 0x15L) != 0L) {
            BindingAdapters.applyStateStyle(imageTwo, viewHolderAdapterPosition, ids, VisibilityMode.CHANGE_VISIBLE);
        }
    }

    /**
     * Bit 0x4 falls only under mask 0x15, so a new list only restyles imageTwo; observers are
     * notified under BR.selections.
     */
    public void setIndices(@Nullable java.util.List<Integer> indices) {
        this.ids = indices;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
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
            dirtyFlags = 0x10L;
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
        if (BR.holder == variableId) {
            setViewHolder((com.base.adapter.recyclerview.viewholder.IViewHolder) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.selections == variableId) {
            setIndices((java.util.List<Integer>) variable);
        }
        else if (BR.data == variableId) {
            setImageItem((GradientUI.ImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


}
