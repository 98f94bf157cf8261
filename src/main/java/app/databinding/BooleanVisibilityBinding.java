/*
 * Binds one nullable Boolean to the visibility of a LinearLayout container that wraps a
 * RecyclerView. setVisible stores the value and marks dirty bit 1, invalidateAll marks bit 2, and
 * executeBindings, run by the data-binding framework after requestRebind, clears the flags and
 * passes the value to setVisibilityView for the container. A null value is passed as true, so the
 * container counts as visible until a value is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.extensions.ViewExtensionsKt;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class BooleanVisibilityBinding extends RecyclerPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by id. The RecyclerView lands at binding index 1, and the root
     * container fills index 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recyclerViewColors, 1);
    }

    public BooleanVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: index 0 for the root container and index 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BooleanVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        this.container.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Replaces the initial -1 with bit 2, so the first executeBindings applies the visibility
        // even if setVisible is never called.
        invalidateAll();
    }

    @Override
    public void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        int i;
        int i2;
        // Reads and clears the flags in one locked step, so bits that a setter sets while this
        // pass runs are kept for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.visible;
        boolean booleanValue = false;
        // Mask 3 covers bit 1 (setVisible) and bit 2 (invalidateAll).
        if ((3 & j) != 0) {
            if (bool == null) {
                i = 1;
            } else {
                i = 0;
            }
            if ((3 & j) != 0) {
                if (i != 0) {
                    i2 = 8;
                } else {
                    i2 = 4;
                }
                j = i2 | j;
            }
        } else {
            i = 0;
        }
        // Example: after construction j is 2 and bool is null, so true is passed. After
        // setVisible(false), j is 1 and false is passed.
        if ((3 & j) != 0) {
            // a missing value counts as visible
            if (i != 0) {
                booleanValue = true;
            } else if (bool != null) {
                booleanValue = bool.booleanValue();
            }
        }
        if ((3 & j) != 0) {
            ViewExtensionsKt.setVisibilityView(this.container, booleanValue, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, because the superclass is given a count of 0, so a
        // field change never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any other variable id returns false, which tells the caller this layout does not declare
        // it. A non-Boolean value fails the cast.
        if (BR.isShow != i) {
            return false;
        }
        setVisible((Boolean) obj);
        return true;
    }
}
