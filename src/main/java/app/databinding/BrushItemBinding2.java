/*
 * Binds a brush thumbnail card. The brush image's asset path is loaded into one image view, a
 * second image view is styled by whether the holder's adapter position is among the selected
 * positions, and a click on the card reports the holder and its position to the item listener.
 * Each setter records which input changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Card clicks reach onClick through a ClickHandler with id 1.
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

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.AssetsFile;
import com.calnodor.art.dorreto.free.base.entities.ui.BrushUI;

import java.util.List;

public class BrushItemBinding2 extends BrushItemBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts and no views looked up by ID, so the bindings array holds
     * exactly the three bound views, at indexes 0 to 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    /**
     * Bits in mDirtyFlags follow the flag mapping at the end. The field starts at -1, and the
     * constructor's invalidateAll then replaces it with 0x10.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    // runtime
    private long mDirtyFlags = -1L;

    public BrushItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BrushItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // initialize fields
        this.mboundView0 = (CardView) bindings[0];
        // Clears each mapped view's binding tag; the root gets this binding through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Sets only the 0x10 flag, so the first bind attaches the click listener and refreshes
        // every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps layout variable ids to typed setters: BR.selections feeds positions and BR.data
        // feeds the brush image. It returns false for ids this layout does not use, and an object
        // of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            setPositions((List<java.lang.Integer>) variable);
        } else if (BR.data == variableId) {
            setBrushImage((BrushUI.Image) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores into the inherited brush field and marks flag 0x8 so the next bind reloads the image.
     * It then notifies observers of BR.data and schedules the rebind.
     */
    public void setBrushImage(@Nullable BrushUI.Image BrushImage) {
        this.brush = BrushImage;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Flag 0x1 makes the next bind recompute the adapter position used for the selection style.
     */
    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    /**
     * Flag 0x2 is in no executeBindings mask, so a new listener changes no view; onClick reads the
     * field only when a click happens.
     */
    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Flag 0x4 makes the next bind reapply the selection style.
     */
    public void setPositions(@Nullable List<java.lang.Integer> Positions) {
        this.positions = Positions;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // localize variables for thread safety
        // viewHolder
        IViewHolder viewHolder = mViewHolder;
        // listener
        OnItemRecyclerViewListener listener = this.listener;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A click is dropped when either the holder or the listener is null. The adapter position
        // is read at click time, not taken from the last bind.
        listenerJavaLangObjectNull = (listener) != (null);
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {
            if (listenerJavaLangObjectNull) {


                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewHolderJavaLangObjectNull = false;
        int viewHolderAdapterPosition = 0;
        com.base.adapter.recyclerview.viewholder.IViewHolder viewHolder = mViewHolder;
        java.util.List<java.lang.Integer> positions = this.positions;
        boolean brushImageDataAssetFilePathJavaLangObjectNull = false;
        com.calnodor.art.dorreto.free.base.entities.ui.BrushUI.Image brushImage = brush;
        java.lang.String brushImageDataAssetFilePath = null;
        AssetsFile brushImageData = null;

        // The mask 0x15 covers viewHolder (0x1), positions (0x4) and the full pass (0x10); a null
        // holder yields position 0. Example: after only setPositions the flags are 0x4, 0x4 & 0x15
        // is non-zero, so the position is recomputed and the style reapplied.
        if ((dirtyFlags & 0x15L) != 0) {
            // null viewHolder
            viewHolderJavaLangObjectNull = (viewHolder) == (null);
            // viewHolder.adapterPosition
            viewHolderAdapterPosition = viewHolderJavaLangObjectNull ? 0 : viewHolder.getAdapterPosition();
        }
        // The mask 0x18 covers brushImage (0x8) and the full pass. A null image or null data
        // leaves the path null, and that null is still passed to loadImage below.
        if ((dirtyFlags & 0x18L) != 0) {


            if (brushImage != null) {
                // read brushImage.data
                brushImageData = brushImage.getData();
            }

            brushImageDataAssetFilePathJavaLangObjectNull = (brushImageData) == (null);
            if (brushImageDataAssetFilePathJavaLangObjectNull) {
            } else {
                // read brushImage.data.assetFilePath
                brushImageDataAssetFilePath = brushImageData.getAssetFilePath();
            }
        }
        // The click listener is attached only on a full pass requested by invalidateAll, never for
        // a plain variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ImageExtensionsKt.loadImage(this.mboundView1, brushImageDataAssetFilePath);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.applyStateStyle(this.mboundView2, viewHolderAdapterPosition, positions, VisibilityMode.CHANGE_VISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending, including the 0x2 listener bit that
        // executeBindings never acts on.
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
            // Replaces the flags rather than ORing them; 0x10 alone matches every mask in
            // executeBindings, so all views are refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no field
        // change to react to.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): listener
        flag 2 (0x4L): positions
        flag 3 (0x8L): brushImage
        flag 4 (0x10L): null
    flag mapping end*/
}
