/*
 * Concrete binding for a layout whose only bound view is a RecyclerView, exposed through the
 * RecyclerListBinding2 base. It holds a ColorListViewModel and a ColorPickerFragment. The setters
 * only store the references, with no dirty bit, notification or rebind, and executeBindings only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.ColorListViewModel;
import app.colorpicker.ColorPickerFragment;
import com.calnodor.art.dorreto.free.base.BR;

public class RecyclerBinding2 extends RecyclerListBinding2 {

    // region Fields
    private static final ViewDataBinding.IncludedLayouts INCLUDES = (ViewDataBinding.IncludedLayouts) null;

    private static final SparseIntArray VIEWS_WITH_IDS = (SparseIntArray) null;

    private long mDirtyFlags = -1L;

    // endregion Fields

    // region Constructor
    public RecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // A single slot: the RecyclerView, which becomes the base class's public recyclerView
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion Constructor

    // region Bindings
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.vm routes to the presenter setter and BR.listener to the handler setter; any other id
        // returns false.
        if (BR.vm == variableId) {
            setListPresenter((ColorListViewModel) variable);
        } else if (BR.listener == variableId) {
            setListHandler((ColorPickerFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. The 0x4 set by invalidateAll only keeps
            // hasPendingBindings true until this runs.
            mDirtyFlags = 0;
        }
    }
    // endregion Bindings

    // region Has Pending Bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // endregion Has Pending Bindings

    // region Rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // endregion Rebind

    // region Setters
    public void setListHandler(ColorPickerFragment listHandler) {
        // The reference is stored without marking a dirty bit or requesting a rebind; no view in
        // this binding reads it.
        this.listHandler = listHandler;
    }

    public void setListPresenter(ColorListViewModel listPresenter) {
        this.listPresenter = listPresenter;
    }
    // endregion Setters
}
