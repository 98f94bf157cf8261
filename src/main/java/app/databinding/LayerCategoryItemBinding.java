/*
 * Binds a layer-category list item: a card shows the category's preview image and name, and
 * clicking the card reports the item to a listener. Each setter stores the category, view holder
 * or listener, sets a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits and reloads the image and name only when the category bit or a full rebind is pending. It
 * attaches the click listener only on the full pass. onClick reads the current listener and view
 * holder when the click happens, so only a category change needs a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.callback.ClickHandler;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI;

public class LayerCategoryItemBinding extends LayerCategoryBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout root;
    private final CardView card;
    private final AppCompatImageView preview;
    private final ITextView nameView;
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits: 0x1 listener, 0x2 view holder, 0x4 category, 0x8 full rebind. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayerCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four bound views, in slots 0 to 3: root layout, card, preview and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayerCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.card = (CardView) bindings[1];
        this.card.setTag(null);
        this.preview = (AppCompatImageView) bindings[2];
        this.preview.setTag(null);
        this.nameView = (ITextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        // Click id 1 is passed to onClick and not used there.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that this layout has no such
        // variable.
        if (BR.listener == variableId) {
            setItemListener((OnItemRecyclerViewListener) variable);
        } else if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.data == variableId) {
            setCategory((LayerUI.Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(LayerUI.Category Category) {
        this.category = Category;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(IViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setItemListener(OnItemRecyclerViewListener Listener) {
        this.itemListener = Listener;
        synchronized (this) {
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
        synchronized (this) {
            // Cleared under the lock before the fields are read, so a change made during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayerUI.Category category = this.category;
        String categoryPreviewImage = null;
        // Both stay null when no category is set, and null is then passed to the image loader and
        // the text view.
        String categoryName = null;

        // 0xc is category plus full rebind. Holder (0x2) and listener (0x1) changes set bits that
        // no block tests, because both are read only at click time.
        if ((dirtyFlags & 0xcL) != 0) {
            if (category != null) {
                categoryPreviewImage = category.getPreviewImage();
                categoryName = category.getName();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object is fixed, so setting it once on the full pass is enough.
            this.card.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.loadImage(this.preview, categoryPreviewImage);
            TextViewBindingAdapter.setText(this.nameView, categoryName);
        }
    }

    // Passes a click on the category to the listener together with its adapter position
    @Override
    public final void onClick(int callbackArg, View view) {
        OnItemRecyclerViewListener listener = this.itemListener;
        IViewHolder viewHolder = this.viewHolder;
        if (listener != null && viewHolder != null) {
            // The position is taken when the click happens, not when the item was bound.
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }
}
