/*
 * Binds a layout whose only view is a RecyclerView and accepts two variables, a
 * FontImportViewModel and a FontPickerFragment, storing them in fields of RecyclerBinding4. No
 * view depends on them: the setters set no dirty bit and request no rebind, and executeBindings
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.art.dorreto.free.base.BR;
import font.viewmodel.FontImportViewModel;
import font.viewmodel.FontPickerFragment;

public class ListBinding3 extends RecyclerBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = null;
    }
    // Dirty flags
    private long dirtyFlags = -1;
    public ListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the RecyclerView at index 0, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private ListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves bit 2 set, so hasPendingBindings returns true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The vm id goes to setCallback and the listener id to setViewModel; any other id returns
        // false.
        if (BR.vm == variableId) {
            setCallback((FontImportViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setViewModel((FontPickerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment; nothing is redrawn when it changes.
     */
    public void setViewModel(@Nullable FontPickerFragment ViewModel) {
        this.adapterViewModel = ViewModel;
    }
    public void setCallback(@Nullable FontImportViewModel Callback) {
        this.viewModel = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view reads a variable, so the pass just clears the pending flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
