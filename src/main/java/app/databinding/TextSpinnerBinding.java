/*
 * Shows a state string from a ValneLiaViewModel in a StateView, and sends clicks on a row layout
 * to a ValneLiaFragment. The view model's state LiveData is observed under local id 0. Either a
 * new value or a new view model makes executeBindings re-read the string and pass it to
 * setDisplayState. The fragment is read only when the row is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.valnelia.ValneLiaFragment;
import app.valnelia.ValneLiaViewModel;
import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;
import com.base.view.stateview.StateView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class TextSpinnerBinding extends SpinnerListBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * spinner and recyclerView have ids but no expressions. They are mapped into slots 3 and 4 and
     * are not retagged.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
    new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * The only listener, so onClick does not check its source number.
     */
    private final View.OnClickListener mCallback4;
    /**
     * 0x1 state LiveData changed, 0x2 view model replaced, 0x4 fragment replaced, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public TextSpinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private TextSpinnerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field: the state LiveData. Slot 2 is the StateView, slot 1 the clickable
        // row and slot 0 the root.
        super(bindingComponent
                , view
                , 1
                , (RecyclerView) bindings[4]
                , (AppCompatSpinner) bindings[3]
                , (StateView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // initialize 
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.stateView.setTag(null);
        setRootTag(view);
        // OnClickListener
        this.mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 matches the registration made in executeBindings.
                return onChangeModelState((ILiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change on the state LiveData marks 0x1, which falls in mask 0xb, so only the StateView is
     * refreshed.
     */
    private boolean onChangeModelState(ILiveData<String> ModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setTextViewModel((ValneLiaViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setActivity((ValneLiaFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 so the next pass moves the observer to the new view model's state.
     */
    public void setTextViewModel(@Nullable ValneLiaViewModel TextViewModel) {
        this.mTextViewModel = TextViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no executeBindings mask; the fragment is only read by onClick.
     */
    public void setActivity(@Nullable ValneLiaFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValneLiaViewModel TextViewModel = mTextViewModel;
        MutableLiveData ModelState = null;
        String ModelStateGet = null;

        // With no view model or no value, the state string stays null and setDisplayState still
        // receives null.
        if ((dirtyFlags & 0xbL) != 0) {

                if (TextViewModel != null) {
                    // read model.state
                    ModelState = TextViewModel.getState();
                }
                // Called even with null, so the registration follows the current view model,
                // including the case where there is none.
                updateLiveDataRegistration(0, ModelState);

                if (ModelState != null) {
                    // read model.state.getValue()
                    ModelStateGet = (String) ModelState.getValue();
                }
        }
        // Attached once, on the full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewExtensionsKt.setDisplayState(this.stateView, ModelStateGet);
        }
    }

    /**
     * Reads the fragment at click time and calls performCategoryClick. With no fragment set, the
     * click is ignored.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        ValneLiaFragment Activity = mActivity;

        if (Activity != null) {
            // read Activity::onShowCategoryClicked()
            Activity.performCategoryClick();
        }
    }
}
