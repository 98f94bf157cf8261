/*
 * Binds one remote texture cell of a RecyclerView: a FitCardView root, an image loaded from the
 * item's path, and a plain View that takes clicks. Three setters store the listener, holder and
 * item, and each sets its own dirty bit: 0x1, 0x2 and 0x4. invalidateAll sets 0x8. executeBindings
 * reloads the image when the item changes or on a full rebind, and attaches the click listener
 * only on a full rebind. A click forwards the holder and its current adapter position to the
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.TextureUI;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

import app.callback.ClickHandler;

public class TextureItemBindingImpl extends TextureItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final FitCardView mboundView0;
    private final AppCompatImageView mboundView1;
    private final View mboundView2;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TextureItemBindingImpl(DataBindingComponent bindingComponent, View root) {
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

    private TextureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;

        mboundView0 = (FitCardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (AppCompatImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);

        setRootTag(root);
        // This callback has id 1. onClick does not look at the source id.
        mCallback2 = new ClickHandler(this, 1);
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
            // Bit 0x8 is the full-rebind bit, and both branches in executeBindings include it.
            mDirtyFlags = 0x8L;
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
        if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.holder == variableId) {
            // The holder must be an IBindingViewHolder, or the cast throws ClassCastException.
            setViewHolder((IBindingViewHolder) variable);
        } else if (BR.data == variableId) {
            setTextureItem((TextureUI.RemoteItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable IBindingViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setTextureItem(@Nullable TextureUI.RemoteItem TextureItem) {
        this.item = TextureItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        TextureUI.RemoteItem item = this.item;
        String itemPath = null;

        // Mask 0xC is item and full rebind. For example, setTextureItem sets 0x4, and 0x4 & 0xC is
        // non-zero, so the image reloads. setViewHolder sets 0x2, and 0x2 & 0xC is 0, so no view
        // is touched.
        if ((dirtyFlags & 0xCL) != 0) {
            if (item != null) {
                itemPath = item.getPath();
            }
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // itemPath stays null when there is no item, and it is passed to loadImage as is.
            BindingAdapters.loadImage(this.mboundView1, itemPath);
        }
        if ((dirtyFlags & 0x8) != 0) {
            // The click target is mboundView2, not the root card.
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The click is dropped unless both the listener and the holder are set. The position is
        // read at click time, so it reflects any move since binding.
        final OnItemRecyclerViewListener listener = this.listener;
        final IBindingViewHolder viewHolder = this.viewHolder;
        boolean listenerNotEmpty = (listener != null);

        if (listenerNotEmpty) {
            if (viewHolder != null) {
                listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
            }
        }
    }
}
