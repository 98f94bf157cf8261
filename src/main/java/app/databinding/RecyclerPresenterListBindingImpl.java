/*
 * Concrete binding for the gradient text color layout; the bound RecyclerView is taken from index
 * 0 of the mapped bindings. An AssetViewModel arrives under BR.vm and a GradientColorFragment
 * under BR.listener. Both setters only store the reference, and executeBindings just clears the
 * flags, so these variables drive no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.list.AssetViewModel;
import app.presenter.list.GradientColorFragment;
import com.calnodor.art.dorreto.free.base.BR;

public class RecyclerPresenterListBindingImpl extends AbstractRecyclerPresenterListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // runtime
    private long mDirtyFlags = -1L;

    public RecyclerPresenterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerPresenterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from bindings[0] is passed to the superclass, which keeps it in the
        // public recyclerView field.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // initialize fields
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.vm selects the AssetViewModel, and BR.listener selects the GradientColorFragment
        // stored as mItemPresenter; other ids return false.
        if (BR.vm == variableId) {
            setListPresenter((AssetViewModel) variable);
        } else if (BR.listener == variableId) {
            setItemPresenter((GradientColorFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListPresenter(@Nullable AssetViewModel ListPresenter) {
        // Stores the view model only; no dirty flag or rebind is requested.
        this.mListPresenter = ListPresenter;
    }

    public void setItemPresenter(@Nullable GradientColorFragment ItemPresenter) {
        // Stores the fragment only; no dirty flag or rebind is requested.
        this.mItemPresenter = ItemPresenter;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since the layout binds no expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            // Sets 0x4 so a rebind is pending until executeBindings runs and clears it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
