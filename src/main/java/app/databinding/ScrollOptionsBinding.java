/*
 * Binds a scrolling sheet with two option rows whose taps call the presenter: the first row calls
 * openBackground and the second calls openPicker. Two ClickHandler instances, with ids 1 and 2,
 * route taps to onClick, which switches on the id and reads the presenter at tap time. The
 * listeners are attached once, in the pass that invalidateAll triggers; setting the presenter only
 * marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.picker.ImagePickerFragment;
import app.callback.ClickHandler;
import com.calnodor.art.dorreto.free.base.BR;

public class ScrollOptionsBinding extends BottomSheetBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private final NestedScrollView scrollView;
    private final LinearLayout optionOne;
    private final LinearLayout optionTwo;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    /**
     * Bits: 1 presenter, 2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ScrollOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 bound views are the root NestedScrollView at index 0 and the two option rows at
        // indexes 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScrollOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);


        this.scrollView = ((NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.optionOne = ((LinearLayout) bindings[1]);
        this.optionOne.setTag(null);
        this.optionTwo = ((LinearLayout) bindings[2]);
        this.optionTwo.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener1 = new ClickHandler(this, 1);
        this.clickListener2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int type, View view) {
        switch (type) {
            case 1: {
                // A tap before a presenter is set does nothing.
                final ImagePickerFragment presenter = model;
                if (presenter != null) {
                    presenter.openBackground();
                }
                break;
            }
            case 2: {
                final ImagePickerFragment presenter = model;
                if (presenter != null) {
                    presenter.openPicker();
                }
                break;
            }
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 installs the click listeners, so the constructor's call is what attaches
            // them.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The presenter is registered under BR.listener; any other id returns false.
        if (BR.listener == variableId) {
            setPresenter((ImagePickerFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(ImagePickerFragment presenter) {
        this.model = presenter;
        synchronized (this) {
            // Bit 1 matches no branch in executeBindings; the presenter is read in onClick, so
            // this bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.optionOne.setOnClickListener(clickListener1);
            this.optionTwo.setOnClickListener(clickListener2);
        }
    }

}
