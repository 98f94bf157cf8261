/*
 * Binds a collage layout cell: it loads the layout's preview image path into the image view, marks
 * the selection icon with applyStateStyle from the adapter position and selected ids, and forwards
 * card clicks to the item listener. Setters store into the CollageFeatureBinding fields, set one
 * dirty bit each and request a rebind. executeBindings takes and clears the bits under the lock
 * and refreshes views by mask. The listener is only read when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.visibility.VisibilityMode;
import app.callback.ClickHandler;
import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.extensions.ImageExtensionsKt;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import java.util.List;

public class CollageFeatureItemBinding2 extends CollageFeatureBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = null;
    }
    // views
    @NonNull
    private final AppCompatImageView imageView3;
    @NonNull
    private final FitCardView card;
    // values
    private final View.OnClickListener mCallback1;
    // Dirty flags: bit 0 view holder, bit 1 listener, bit 2 selected ids, bit 3 layout, bit 4 click listener
    private long dirtyFlags = -1;
    public CollageFeatureItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FitCardView, 1 the public image view handed to the base
        // class, and 2 the selection icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private CollageFeatureItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        // The inherited image view is assigned in the base constructor, so its tag can only be
        // cleared here, after super returns.
        this.imageView.setTag(null);
        this.imageView3 = (AppCompatImageView) bindings[2];
        this.imageView3.setTag(null);
        this.card = (FitCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 4 is enough, since it is part of every mask checked in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        }
        else if (BR.selections == variableId) {
            setSelectedIds((List<Integer>) variable);
        }
        else if (BR.data == variableId) {
            setLayout((CollageFeatureUI.Layout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayout(@Nullable CollageFeatureUI.Layout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    /**
     * Bit 1 is in no mask, so a new listener changes no view and is simply used on the next click.
     */
    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setSelectedIds(@Nullable List<Integer> SelectedIds) {
        this.mSelectedIds = SelectedIds;
        synchronized(this) {
            dirtyFlags |= 0x4L;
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
        // Take and clear under the lock so that bits set by a setter during this pass stay for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field selectedIds
        List<Integer> selectedIds = mSelectedIds;
        // field viewHolder
        IViewHolder viewHolder = mViewHolder;
        // field layout
        CollageFeatureUI.Layout layout = mLayout;

        // viewHolder.getAdapterPosition()
        int viewHolderAdapterPosition = 0;

        String layoutInt = null;

        // Example: setViewHolder alone gives 0x1; 0x1 & 0x15 is nonzero, so the position and icon
        // state refresh, while 0x1 & 0x18 is zero, so the preview is not reloaded.
        if ((dirtyFlags & 0x15L) != 0) {
            // read viewHolder != null ? viewHolder.getAdapterPosition() : 0
            if (viewHolder != null) {
                viewHolderAdapterPosition = viewHolder.getAdapterPosition();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null layout leaves the path null, and that null is still passed to loadImage.
            if (layout != null) {
                    // read layout.getPreviewImagePath()
                    layoutInt = layout.getPreviewImagePath();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageExtensionsKt.loadImage(this.imageView, layoutInt);
        }
        // The handler never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.card.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.applyStateStyle(this.imageView3, viewHolderAdapterPosition, selectedIds, VisibilityMode.CHANGE_VISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both must be non-null or the click is ignored; the position is read from the holder at
        // click time.
        OnItemRecyclerViewListener listener = mListener;
        IViewHolder viewHolder = mViewHolder;
        // listener != null && viewHolder != null
        boolean listenerJavaLangObjectNullViewHolderJavaLangObjectNull = false;
        boolean listenerJavaLangObjectNullBoolean = false;

        listenerJavaLangObjectNullBoolean = (listener) != (null);
        if (listenerJavaLangObjectNullBoolean) {
                listenerJavaLangObjectNullViewHolderJavaLangObjectNull = (viewHolder) != (null);
        }
        if (listenerJavaLangObjectNullViewHolderJavaLangObjectNull) {
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }
}
