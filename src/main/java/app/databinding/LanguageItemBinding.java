/*
 * Binds one row of a language list: a text showing the language's preview name, and an image whose
 * state depends on whether the row's adapter position is among the selected indices. A click on
 * the row calls the item listener with the row's view holder and its adapter position, read at
 * click time. Each setter marks its own bit. executeBindings updates the text when the item
 * changes and the state image when the holder or the selection changes, and attaches the click
 * listener only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.type.Languages;
import com.calnodor.art.dorreto.free.base.entities.ui.LanguageUI;

import java.util.List;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;

public class LanguageItemBinding extends BaseLanguageItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ITextView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    /**
     * Bits: 0x1 holder, 0x2 listener, 0x4 selected indices, 0x8 item and 0x10 full refresh. The
     * mask 0x15 means holder, selection or refresh, and 0x18 means item or refresh.
     */
    private long mDirtyFlags;

    public LanguageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views, the row container at 0, the text at 1 and the image at 2, none of
        // them found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickHandler(this, 1);
        // Sets the flags to 0x10, which falls inside every mask, so the first pass sets the
        // listener, the text and the state image.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // listener
        OnItemRecyclerViewListener listener = mListener;
        // viewHolder
        RecyclerView.ViewHolder viewHolder = mViewHolder;
        // listener.onItemClick(viewHolder, viewHolder.getAdapterPosition())
        if (listener != null && viewHolder != null) {
            // A click does nothing unless both a listener and a holder are set; the position is
            // read at click time, so it is current even if rows have moved since the last bind.
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    public void setItem(@Nullable LanguageUI.Item Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable IViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(@Nullable OnItemRecyclerViewListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No mask includes 0x2, because the listener is read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewHolder
        RecyclerView.ViewHolder viewHolder = mViewHolder;
        // field ids
        List<Integer> ids = mIds;
        // field viewHolder.getAdapterPosition()
        int viewHolderGetAdapterPosition = 0;
        // field item
        LanguageUI.Item item = mItem;
        // field item.data
        Languages itemData = null;
        // field item.data.previewName
        int itemDataPreviewName = 0;

        // When no holder is set the position stays 0, and applyStateStyle then receives position
        // 0.
        if ((dirtyFlags & 0x15L) != 0) {



            if (viewHolder != null) {
                // read viewHolder.getAdapterPosition()
                viewHolderGetAdapterPosition = viewHolder.getAdapterPosition();
            }
        }
        // A null item or null data leaves previewName at 0, and that 0 is still passed to setText.
        if ((dirtyFlags & 0x18L) != 0) {



            // read item != null ? item.data : null
            itemData = (item != null) ? item.getData() : null;


            if (itemData != null) {
                // read item.data.previewName
                itemDataPreviewName = itemData.getPreviewName();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, and the same listener object serves every later click.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setText(itemDataPreviewName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs again when the holder or the selection list changes, passing the current
            // position and list; for example, position 2 with selections [0, 2] passes 2 and that
            // list.
            BindingAdapters.applyStateStyle(this.mboundView2, viewHolderGetAdapterPosition, ids, VisibilityMode.CHANGE_VISIBLE);
        }
    }

    public void setSelectedIndices(@Nullable List<Integer> SelectedIndices) {
        this.mIds = SelectedIndices;
        // Marks 0x4 even when the same list object is passed again, since no comparison is made.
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
            // Overwrites rather than ORs; 0x10 is in every mask, so every view is refreshed
            // anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            setSelectedIndices((List<Integer>) variable);
        } else if (BR.data == variableId) {
            setItem((LanguageUI.Item) variable);
        } else {
            // Other ids return false.
            variableSet = false;
        }
        return variableSet;
    }
}
