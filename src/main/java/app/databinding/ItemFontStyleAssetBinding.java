/*
 * Fills a font cell from four variables. Each setter, whether called directly or through
 * setVariable by its BR id, stores the value, ORs in its bit, notifies observers and requests a
 * rebind. executeBindings then takes a snapshot of the bits and updates only the views those bits
 * touch. Clicks on the container go through ClickHandler to onClick, which passes the holder to
 * the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.visibility.VisibilityMode;
import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleUI;

import java.util.List;

/**
 * Binds a built-in font cell (item_font_style_asset): the font's name drawn in that font, and the
 * image shown while the cell is selected. Dirty bits are 1 for the view holder, 2 for the
 * listener, 4 for selected positions, 8 for the item and 16 for a full rebind.
 */
public class ItemFontStyleAssetBinding extends BaseFontItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View container;
    private final View.OnClickListener clickListener;

    /**
     * Starts at -1 so bindings report as pending until the constructor's invalidateAll sets the
     * value to 16.
     */
    private long mDirtyFlags = -1L;

    public ItemFontStyleAssetBinding(DataBindingComponent bindingComponent, View root) {
        // Three mapped views: the container at 0, the label at 1 and the image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFontStyleAssetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // BaseFontItemBinding takes the image before the label, so slot 2 is passed ahead of slot
        // 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.image.setTag(null);
        this.container = (View) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // This single listener, with id 1, serves the whole container. onClick ignores the id.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int type, View view) {
        // Both listener and holder must be set or the click is dropped.
        final OnItemRecyclerViewListener listener = this.listener;
        final IViewHolder viewHolder = this.viewHolder;
        if (listener != null && viewHolder != null) {
            // The position is read when the click happens, not taken from the last binding pass.
            listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    public void setItem(FontStyleUI.Asset item) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new item.
        this.item = item;
        synchronized (this) {
            // Bit 8 refreshes only the label's typeface and text; the selection image is left
            // alone.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewHolder(IViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setListener(OnItemRecyclerViewListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setPositions(List<Integer> positions) {
        this.positions = positions;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final IViewHolder viewHolder = this.viewHolder;
        final List<Integer> positions = this.positions;
        final FontStyleUI.Asset item = this.item;

        // Defaults. With a null holder, applyStateStyle still runs, using position 0.
        int adapterPosition = 0;
        String name = null;
        String assetPath = null;
        // 21 = 16 | 4 | 1: the position is read again when the holder or the selection changes.
        if ((dirtyFlags & 21L) != 0 && viewHolder != null) {
            adapterPosition = viewHolder.getAdapterPosition();
        }
        // 24 = 16 | 8. With no item the name and path stay null and are bound as null.
        if ((dirtyFlags & 24L) != 0 && item != null) {
            name = item.getData().getName();
            assetPath = item.getData().assetPath();
        }
        // Example: when only setPositions has run, the flags are 4. Then 4 & 21 = 4, so the image
        // style is reapplied, while 4 & 24 = 0, so the label is left as it is.
        if ((dirtyFlags & 21L) != 0) {
            BindingAdapters.applyStateStyle(this.image, adapterPosition, positions, VisibilityMode.CHANGE_VISIBLE);
        }
        if ((dirtyFlags & 16L) != 0) {
            // Only a full pass attaches the click listener. The constructor's invalidateAll makes
            // the first pass a full one.
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 24L) != 0) {
            // The typeface is set before the text, and both get null when there is no item.
            BindingAdapters.bindTypeface(this.label, assetPath);
            TextViewBindingAdapter.setText(this.label, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 16 falls in both masks, 21 and 24, so one full pass
            // refreshes every view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false. A value of the wrong type throws ClassCastException in the
        // cast.
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setViewHolder((IViewHolder) variable);
        } else if (BR.listener == variableId) {
            setListener((OnItemRecyclerViewListener) variable);
        } else if (BR.selections == variableId) {
            setPositions((List<Integer>) variable);
        } else if (BR.data == variableId) {
            setItem((FontStyleUI.Asset) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
