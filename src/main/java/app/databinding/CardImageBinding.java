/*
 * Loads the thumbnail of a BackgroundCategory.Item into the image view inside a card. setItem,
 * reached through setVariable with BR.data, stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings then takes the bits under the lock and calls BindingAdapters.loadItemThumbnail
 * when the item bit or a full invalidate is pending.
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

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public class CardImageBinding extends BackgroundItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags;
    @NonNull
    private final FitCardView cardView;
    @NonNull
    private final AppCompatImageView imageView;

    public CardImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the card in slot 0 and the image in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are registered, so onFieldChange below has no case to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.cardView = (FitCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-invalidate bit; together with the item bit 0x1 it forms the mask 0x3
            // checked in executeBindings.
            mDirtyFlags = 2;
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
        if (BR.data == variableId) {
            setItem((BackgroundCategory.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BackgroundCategory.Item Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackgroundCategory.Item item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item is passed on as it is, and loadItemThumbnail decides what the image
            // shows in that case.
            BindingAdapters.loadItemThumbnail(this.imageView, item);
        }
    }
}
