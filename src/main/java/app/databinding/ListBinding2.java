/*
 * Binds a layout whose only view is a RecyclerView at the root, passed to the parent. It stores a
 * DecorationViewModel and a DecoratorFragment given through setVariable. executeBindings changes
 * no view; it only clears dirtyFlags, so hasPendingBindings reports false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.presenter.DecorationViewModel;
import app.presenter.DecoratorFragment;
import com.calnodor.art.dorreto.free.base.BR;

public class ListBinding2 extends RecyclerListBinding3 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because the one view is found through its binding tag rather than an id.
     */
    private static final SparseIntArray setListPresenter = null;
    private long dirtyFlags = -1;

    public ListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the recycler view at index 0, which is also the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, setListPresenter));
    }

    private ListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );

        this.recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public void setAdapter(DecoratorFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller this layout lacks that variable.
        if (BR.vm == variableId) {
            setViewModel((DecorationViewModel) variable);
        } else if (BR.listener == variableId) {
            setAdapter((DecoratorFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DecorationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state under the same lock the other flag updates use.
            dirtyFlags = 0;
        }
    }
}
