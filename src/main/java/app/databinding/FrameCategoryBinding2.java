/*
 * Binds a frame category row and shows its card view only when the category's unlock types include
 * ADS or PREMIUM. The container and card come from binding tags, and the recycler view from its
 * id. setCategory stores the category and sets 0x1, and invalidateAll sets 0x2. executeBindings
 * recomputes visibility whenever either bit (mask 0x3) is present. It uses 0x4 and 0x8 only inside
 * that pass, to record whether the PREMIUM check still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.base.extensions.ViewExtensionsKt;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.type.UnLockType;
import com.calnodor.art.dorreto.free.base.entities.ui.FrameUI;

import java.util.List;

public class FrameCategoryBinding2 extends FrameCategoryBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // The recycler view goes in slot 2; slots 0 and 1 are the tagged container and card.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FrameCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: container, card and recycler view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FrameCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
        );

        this.cardView.setTag(null);
        this.container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setCategory((FrameUI.Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(FrameUI.Category category) {
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // category
        FrameUI.Category category = this.category;
        // These defaults leave isPremiumValue false, which hides the card when the category or its
        // unlock list is null.
        boolean isPremiumValue = false;

        boolean unlockTypeNotNull = false;
        // category.unlockType
        List<UnLockType> unlockTypeCategory = null;
        boolean unlockTypeCategoryContainsAds = false;
        boolean categoryUnlockTypeContainsPremium = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (category != null) {
                unlockTypeCategory = category.getUnlockType();
            }
            // A null category leaves the list null, so neither contains check runs and the card
            // stays hidden.
            unlockTypeNotNull = (unlockTypeCategory) != (null);
            if (unlockTypeNotNull) {
                // category.unlockType.contains(UnLockType.ADS)
                unlockTypeCategoryContainsAds = unlockTypeCategory.contains(UnLockType.ADS);
            }
            // Records which ternary branch below is needed: 0x8 when ADS already decides the
            // result, 0x4 when PREMIUM must still be checked. These bits exist only in the local
            // copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (unlockTypeCategoryContainsAds) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // The PREMIUM lookup is skipped when ADS was found, since the ternary would not read it.
        if ((dirtyFlags & 0x4L) != 0) {

            if (unlockTypeNotNull) {
                // category.unlockType.contains(UnLockType.PREMIUM)
                categoryUnlockTypeContainsPremium = unlockTypeCategory.contains(UnLockType.PREMIUM);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, unlock types [PREMIUM] give ADS false, so 0x4 is set, the PREMIUM check
            // returns true and the card is shown; an empty list makes both false and hides it.
            isPremiumValue = unlockTypeCategoryContainsAds ? true : categoryUnlockTypeContainsPremium;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on each category change or full invalidation, so the card's visibility follows
            // the latest category.
            ViewExtensionsKt.setVisibilityView(this.cardView, isPremiumValue, null);
        }
    }
}
