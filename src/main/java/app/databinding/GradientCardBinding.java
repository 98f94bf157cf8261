/*
 * Binds one gradient list item: a FitCardView root, a GradientPreviewView that draws the item's
 * ColorGradient, and an image styled from the selection state. Setters store a value, set a dirty
 * bit and request a rebind; executeBindings takes and clears the bits and runs only the adapters
 * whose inputs changed, so a new color item redraws the gradient without restyling the image, and
 * new indices restyle the image without redrawing the gradient. Card clicks reach onClick, which
 * reads the listener and holder at that moment and reports the holder's adapter position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.ColorGradient;
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.GradientPreviewView;

import java.util.List;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

public class GradientCardBinding extends BaseGradientItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final FitCardView cardView;
    @NonNull
    private final GradientPreviewView gradientPreview;
    @NonNull
    private final AppCompatImageView previewImage;
    // 0x1: listener, 0x2: color indices, 0x4: view holder, 0x8: color item, 0x10: full rebind
    private long mDirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    public GradientCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views in order: the card at 0, the gradient preview at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private GradientCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (FitCardView) bindings[0];
        this.cardView.setTag(null);
        this.gradientPreview = (GradientPreviewView) bindings[1];
        this.gradientPreview.setTag(null);
        this.previewImage = (AppCompatImageView) bindings[2];
        this.previewImage.setTag(null);
        setRootTag(root);
        // The single handler reports source id 1; onClick does not look at the id.
        clickListener = new ClickHandler(this, 1);
        // Starts from a full rebind so the first pass draws the gradient, styles the image and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both data masks, 0x16 and 0x18, so on its own it reruns every
                // branch of executeBindings.
                mDirtyFlags = 0x10L;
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
        else if (BR.data == variableId) {
            setColorItem((GradientUI.ColorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 reaches only the gradient branch, since 0x8 & 0x18 is nonzero while 0x8 & 0x16 is 0.
     */
    public void setColorItem(@Nullable GradientUI.ColorItem ColorItem) {
        this.mColorItem = ColorItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
     * Bit 0x1 matches no mask in executeBindings; the listener is read only in onClick.
     */
    public void setItemListener(@Nullable OnItemRecyclerViewListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags for zero under the lock, so bits set during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Integer> colorIndices = mColorIndices;
        IViewHolder viewHolder = mViewHolder;
        GradientUI.ColorItem colorItem = mColorItem;
        int viewHolderAdapterPosition = 0;
        ColorGradient colorItemData = null;

        // 0x16 is holder, indices and full rebind; a null holder leaves the position at 0.
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewHolder != null) {
                    viewHolderAdapterPosition = viewHolder.getAdapterPosition();
                }
        }
        // 0x18 is color item and full rebind; a null item passes null data on to bindGradient.
        if ((dirtyFlags & 0x18L) != 0) {
                if (colorItem != null) {
                    colorItemData = colorItem.getData();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindGradient(this.gradientPreview, colorItemData);
        }
        // For example, after setColorIndices alone the snapshot is 0x2: 0x2 & 0x16 is nonzero, so
        // the image is restyled, while 0x2 & 0x18 is 0, so the gradient stays as drawn.
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.applyStateStyle(this.previewImage, viewHolderAdapterPosition, colorIndices, VisibilityMode.CHANGE_VISIBLE);
        }
        // The click listener object is final, so attaching it on full rebinds only is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Bit 0x2 reruns only the image styling branch.
     */
    public void setColorIndices(@Nullable List<Integer> ColorIndices) {
        this.mColorIndices = ColorIndices;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both fields are read now, not at bind time, so the position belongs to whatever holder
        // is current.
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

        // A null listener or a null holder means nothing is called and the click is dropped.
        if (itemListenerJavaLangObjectNullViewHolderJavaLangObjectNull) {
            itemListener.onItemClick(viewHolder, viewHolderAdapterPosition);
        }
    }
}
