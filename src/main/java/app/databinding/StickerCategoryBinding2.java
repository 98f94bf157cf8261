/*
 * Shows or hides a card over a sticker category row, depending on whether the category is free and
 * whether premium is active. setCategory stores the category, sets bit 0x1 and schedules a pass.
 * executeBindings then reads the category's unlock types and the premium state and sets the card's
 * visibility. The RecyclerView is found by id and passed to the base class, but nothing here binds
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.extensions.ViewExtensionsKt;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.type.UnLockType;

import java.util.List;

import app.bitmap.PremiumHelperWrapper;

public class StickerCategoryBinding2 extends StickerCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This id fills slot 2. Slot 0 is the root, and slot 1 is the tagged card that the
        // constructor passes as cardView.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Bit 0x1 marks a new category and 0x2 a full rebind. The constructor's invalidateAll narrows
     * the -1 start value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public StickerCategoryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StickerCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // initialize components
        cardView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setCategory((com.calnodor.art.dorreto.free.base.entities.ui.StickerUI.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.calnodor.art.dorreto.free.base.entities.ui.StickerUI.Category Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.entities.ui.StickerUI.Category Category = category;
        boolean cardViewVisible = false;

        // This block runs for a new category or a full rebind. A null category or a null unlock
        // list counts as not free, so the card shows unless premium is active. A list holding FREE
        // hides the card whatever the premium state.
        if ((dirtyFlags & 0x3L) != 0) {
                List<UnLockType> categoryUnlockType = null;
                boolean categoryUnlockTypeContainsUnLockTypeFREE1 = false;

                if (Category != null) {
                    // read category.unlockType
                    categoryUnlockType = Category.getUnlockType();
                }
                if (categoryUnlockType != null) {
                    // read category.unlockType.contains(UnLockType.FREE)
                    categoryUnlockTypeContainsUnLockTypeFREE1 = categoryUnlockType.contains(UnLockType.FREE);
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (categoryUnlockTypeContainsUnLockTypeFREE1) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // shown for categories that are not free while the user is not premium
                if (!categoryUnlockTypeContainsUnLockTypeFREE1 && !PremiumHelperWrapper.Companion.isPremiumActive()) {
                    cardViewVisible = true;
                }
        }
        // Premium state is read only during a pass, so a later change to it reaches the card after
        // the next setCategory or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensionsKt.setVisibilityView(this.cardView, cardViewVisible, null);
        }
    }
}
