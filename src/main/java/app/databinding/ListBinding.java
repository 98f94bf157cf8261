/*
 * Binds a layout whose only tracked view is its root RecyclerView, which the parent stores as
 * list. It accepts a category view model and a fragment through setVariable but only stores them:
 * neither setter sets a dirty bit or requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calnodor.art.dorreto.free.base.BR;

public class ListBinding extends RecyclerViewBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table means mapBindings looks up no views by id, so the single slot in bindings
        // holds the root view, cast here to RecyclerView.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 only makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setAdapterModel((app.decorator.CategoryViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setAdapterListener((app.decorator.CategoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterModel(app.decorator.CategoryViewModel AdapterModel) {
        this.listState = AdapterModel;
    }
    public void setAdapterListener(app.decorator.CategoryFragment AdapterListener) {
        // Like setAdapterModel, this only stores the value and leaves the views untouched.
        this.listCallbacks = AdapterListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a pass only resets the flags, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
