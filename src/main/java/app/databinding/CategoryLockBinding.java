/*
 * Binds a category card that shows a lock when the selected category needs unlocking, and opens
 * the unlock dialog when tapped. Each setter, and the observer on the view model's categories live
 * data, sets a bit in dirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits under the lock and reworks only the parts whose bits are set. A new category value
 * therefore re-runs the visibility logic, and a tap reaches onClick through the ClickHandler,
 * which calls the fragment held in callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.layers.LayerViewModel;
import app.layers.StickerCategoryFragment;

import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.entities.type.UnLockType;
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI;

import java.util.List;

public class CategoryLockBinding extends LayerCategoryBinding  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViews = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Pending-change bits: 0x1 categories value changed, 0x2 view model, 0x4 callbacks, 0x8 full
     * rebind; 0x10 to 0x80 are set only inside executeBindings to carry branch results.
     */
    private long dirtyFlags;
    @NonNull
    private final View.OnClickListener clickListener;

    static {
        includedViews.put(R.id.image_lock, 2);
    }

    public CategoryLockBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects three views from the layout; index 0 is the root layout, and 1 and
        // 2 go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, CategoryLockBinding.includedLayouts, CategoryLockBinding.includedViews));
    }

    private CategoryLockBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The count 1 reserves one observable slot, which updateLiveDataRegistration(0, ...) fills
        // with the categories live data.
        super(bindingComponent, root, 1, (CardView)bindings[1], (RecyclerView)bindings[2]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        // Replaces the -1 set above with only the full-rebind bit 0x8, so the first
        // executeBindings also attaches the click listener.
        this.invalidateAll();
    }

    /**
     * Only a whole-value change (BR._all) marks bit 0x1 and returns true so the binding rebinds;
     * property-level changes are reported as not handled.
     */
    private boolean onCategoryChanged(final ILiveData<LayerUI.Category> liveData, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * The click id from ClickHandler is ignored; with no callbacks set, the tap does nothing.
     */
    @Override
    public final void onClick(final int n, @Nullable final View view) {
        final StickerCategoryFragment callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.showUnlockDialog();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LayerViewModel viewModel = this.viewModel;
        // Bits 0x1, 0x2 and 0x8; the callbacks bit 0x4 is not in this mask, since callbacks is
        // only read when the card is clicked.
        final long n = dirtyFlags & 0xBL;
        boolean visible = true;
        boolean shown = false;
        MutableLiveData categories;
        LayerUI.Category category;
        boolean b5;

        if (n != 0L) {
            if (viewModel != null) {
                categories = viewModel.getCategories();
            }
            else {
                categories = null;
            }
            // Registers the categories live data in slot 0 each time it is re-read here, so later
            // value changes reach onFieldChange with slot 0.
            this.updateLiveDataRegistration(0, categories);
            if (categories != null) {
                category = (LayerUI.Category)categories.getValue();
            }
            else {
                category = null;
            }
            b5 = (category != null);
            if (n != 0L) {
                long n4;
                // Records whether a category exists: 0x80 when it does, 0x40 when not; only 0x80
                // is tested below.
                if (b5) {
                    n4 = 128L;
                }
                else {
                    n4 = 64L;
                }
                dirtyFlags |= n4;
            }
        }
        else {
            categories = null;
            category = null;
            b5 = false;
        }
        // bit 0x80: a category is selected, so its unlock types are read
        final long n6 = dirtyFlags & 0x80L;
        List<UnLockType> list;
        boolean b3;
        if (n6 != 0L) {
            if (viewModel != null) {
                categories = viewModel.getCategories();
            }
            this.updateLiveDataRegistration(0, categories);
            if (categories != null) {
                category = (LayerUI.Category)categories.getValue();
            }
            if (category != null) {
                list = category.getUnlockType();
            }
            else {
                list = null;
            }
            if (list != null) {
                b3 = list.contains(UnLockType.ADS);
            }
            else {
                b3 = false;
            }
            if (n6 != 0L) {
                long n5;
                // 0x20 means the category unlocks by ads; 0x10 means it does not, which lets the
                // PREMIUM check below run.
                if (b3) {
                    n5 = 32L;
                }
                else {
                    n5 = 16L;
                }
                dirtyFlags |= n5;
            }
        }
        else {
            b3 = false;
            list = null;
        }
        boolean b4;
        if ((dirtyFlags & 0x10L) != 0x0L && list != null) {
            b4 = list.contains(UnLockType.PREMIUM);
        }
        else {
            b4 = false;
        }
        // the lock is visible when the selected category unlocks by ads or premium
        if ((dirtyFlags & 0x80L) != 0x0L) {
            // Worked case: unlock types [PREMIUM] give b3 false, bit 0x10 and b4 true, so visible
            // stays true; an empty list gives b4 false and hides the card.
            if (!b3) {
                visible = b4;
            }
        }
        else {
            // No category selected, so the lock is hidden.
            visible = false;
        }
        final long n8 = dirtyFlags & 0xBL;
        // shown is true only when a category exists and visible is true; otherwise the card is
        // hidden.
        if (n8 != 0L && b5) {
            shown = visible;
        }
        // The listener is attached only on a full rebind, not on each data change.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if (n8 != 0L) {
            ViewExtensionsKt.setVisibilityView(this.cardView, shown, null);
        }
    }

    public void setCallbacks(@Nullable final StickerCategoryFragment callbacks) {
        this.callbacks = callbacks;
        synchronized (this) {
            // Bit 0x4 is in no mask of executeBindings, so the rebind changes no view; onClick
            // reads the new callbacks when the card is tapped.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable final LayerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x8, which every check in
            // executeBindings includes.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        return this.onCategoryChanged((ILiveData<LayerUI.Category>)o, n2);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true only for the two variable ids this binding knows; any other id is left
        // unset and reported as false.
        boolean variable = true;
        if (BR.vm == n) {
            this.setViewModel((LayerViewModel) o);
        }
        else if (BR.listener == n) {
            this.setCallbacks((StickerCategoryFragment) o);
        }
        else {
            variable = false;
        }
        return variable;
    }

}
