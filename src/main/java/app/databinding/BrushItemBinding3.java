/*
 * Binds one brush thumbnail row in a RecyclerView: the card, thumbnail and badge views are
 * captured from the inflated layout. Four setters store the view holder, listener, selected
 * positions and image, and each one sets a dirty bit. executeBindings later takes a snapshot of
 * those bits, clears them and redraws only the parts they touch. The thumbnail is loaded from the
 * image's asset path, and the badge is styled from the holder's adapter position against the
 * selected positions. Card clicks come back through ClickHandler into onClick, which forwards them
 * to the listener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.AssetsFile;
import com.calnodor.art.dorreto.free.base.entities.ui.BrushUI;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

import java.util.List;

public class BrushItemBinding3 extends AbstractImageItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * One bit per input: 0x1 holder, 0x2 listener, 0x4 selected positions, 0x8 image, 0x10 full
     * refresh. The starting -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final CardView card;
    @NonNull
    private final AppCompatImageView thumbnail;
    @NonNull
    private final AppCompatImageView badge;
    @NonNull
    private final View.OnClickListener clickListener;

    public BrushItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three tagged views into a three-slot array: index 0
        // card, 1 thumbnail, 2 badge. There are no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BrushItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.thumbnail = (AppCompatImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.badge = (AppCompatImageView) bindings[2];
        this.badge.setTag(null);
        setRootTag(root);

        // Source id 1 is the only click source, so onClick does not switch on sourceId.
        this.clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {

        OnItemRecyclerViewListener localListener = this.listener;


        RecyclerView.ViewHolder localViewHolder = this.viewHolder;

        // The adapter position is read when the click arrives, so it reflects moves made after
        // binding. Nothing is called while the listener or the holder is unset.
        if (localListener != null && localViewHolder != null) {
            localListener.onItemClick(localViewHolder, localViewHolder.getAdapterPosition());
        }
    }

    public void setImage(@Nullable BrushUI.Image image) {
        this.brushImage = image;
        synchronized (this) {
            // Only the flag update is locked, matching the snapshot-and-clear in executeBindings.
            // A setter that lands after the snapshot sets its bit again, and requestRebind
            // schedules another pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(@Nullable OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            // This bit is in none of the masks in executeBindings, since onClick reads the
            // listener itself at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RecyclerView.ViewHolder localViewHolder = this.viewHolder;


        List<Integer> localPositions = this.positions;


        BrushUI.Image localBrushImageData = this.brushImage;


        int localAdapterPositionViewHolder = 0;


        String data = null;

        // 0x15 covers holder, selections or full refresh. Example: setSelectedIds alone leaves
        // 0x4, and 0x4 & 0x15 is nonzero, so the badge is restyled. 0x4 & 0x18 is 0, so the
        // thumbnail is not reloaded.
        if ((dirtyFlags & 0x15L) != 0L) {
            // Without a holder the position passed on stays 0.
            if (localViewHolder != null) {
                localAdapterPositionViewHolder = localViewHolder.getAdapterPosition();
            }
        }

        if ((dirtyFlags & 0x18L) != 0L) {

            // A null image or null AssetsFile leaves data null, and loadImage then receives null.
            if (localBrushImageData != null) {
                AssetsFile loc = localBrushImageData.getData();
                data = loc != null ? loc.getAssetFilePath() : null;
            }
        }

        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.card.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            ImageExtensionsKt.loadImage(this.thumbnail, data);
        }

        if ((dirtyFlags & 0x15L) != 0) {

            // Styles the badge from this row's position and the selected list, in mode
            // CHANGE_VISIBLE.
            BindingAdapters.applyStateStyle(this.badge, localAdapterPositionViewHolder, localPositions, VisibilityMode.CHANGE_VISIBLE);
        }
    }

    public void setSelectedIds(@Nullable List<Integer> selectedIds) {
        this.positions = selectedIds;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each BR id to its setter. Any other id returns false and changes nothing.
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            setSelectedIds((List<Integer>) variable);
        } else if (BR.data == variableId) {
            setImage((BrushUI.Image) variable);
        } else {
            return false;
        }
        return true;
    }
}
