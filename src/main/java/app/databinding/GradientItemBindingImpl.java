/*
 * Binds one gradient cell of a RecyclerView: a FitCardView root, a GradientPreviewView and an
 * image. Four setters store the view holder, listener, selection list and color item, and each
 * sets its own dirty bit: 0x1, 0x2, 0x4 and 0x8. invalidateAll sets 0x10. executeBindings uses
 * masks over these bits to decide which work to redo: the state style from the holder position and
 * selection, the gradient from the item data, and the click listener. A click forwards the holder
 * and its current adapter position to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.data.ColorGradient;
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.GradientPreviewView;

import app.visibility.VisibilityMode;
import app.callback.ClickHandler;

import java.util.List;

public class GradientItemBindingImpl extends GradientItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final FitCardView mboundView0;
    private final GradientPreviewView mboundView1;
    private final AppCompatImageView mboundView2;
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GradientItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds));
    }

    private GradientItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;

        mboundView0 = (FitCardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (GradientPreviewView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (AppCompatImageView) bindings[2];
        mboundView2.setTag(null);

        setRootTag(root);
        // This is the only callback, with id 1. onClick does not look at the source id.
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 forces every branch in executeBindings, because each mask includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            // The cast to List<Integer> is unchecked, so a list of another element type is only
            // caught where its elements are read.
            setSelection((List<Integer>) variable);
        } else if (BR.data == variableId) {
            setColorItem((GradientUI.ColorItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setSelection(@Nullable List<Integer> Selection) {
        this.selectedIds = Selection;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    public void setColorItem(@Nullable GradientUI.ColorItem ColorItem) {
        this.item = ColorItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int viewHolderAdapterPosition = 0;
        ColorGradient itemData = null;
        IViewHolder viewHolder = this.viewHolder;
        List<Integer> selectedIds = this.selectedIds;
        GradientUI.ColorItem item = this.item;

        // Mask 0x15 is holder, selection and full rebind. For example, setSelection sets 0x4, and
        // 0x4 & 0x15 is non-zero, so the style is re-applied. setListener alone sets 0x2, which
        // matches neither 0x15 nor 0x18, so no view is touched.
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewHolder != null) {
                // The position is read at bind time and stays 0 when there is no holder.
                viewHolderAdapterPosition = viewHolder.getAdapterPosition();
            }
        }
        // Mask 0x18 is item and full rebind, so the gradient is redrawn only when the item changes
        // or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            if (item != null) {
                itemData = item.getData();
            }
        }
        // The click listener is attached only on a full rebind. The callback reads the fields at
        // click time, so later setter calls need no re-attach.
        if ((dirtyFlags & 0x10) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The card and the image get the same position and selection. Only the VisibilityMode
            // argument differs between the two calls.
            BindingAdapters.applyStateStyle(this.mboundView0, viewHolderAdapterPosition, selectedIds, VisibilityMode.NONE);
            BindingAdapters.applyStateStyle(this.mboundView2, viewHolderAdapterPosition, selectedIds, VisibilityMode.CHANGE_VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // itemData is null when the item is null, and it is passed through as is.
            BindingAdapters.bindGradient(this.mboundView1, itemData);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The click is dropped unless both the listener and the holder are set. The position is
        // read again here, not taken from the bound value, so it reflects any move since the last
        // bind.
        final OnItemRecyclerViewListener listener = this.listener;
        final IViewHolder viewHolder = this.viewHolder;
        boolean listenerNotEmpty = (listener != null);
        if (listenerNotEmpty) {
            if (viewHolder != null) {
                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }
}
