/*
 * Binds a list screen whose progress bar follows the loading LiveData of a CollageLayoutViewModel.
 * Setting the view model marks bit 0x2. executeBindings then re-reads the loading LiveData and
 * registers it in slot 0, so later emissions set bit 0x1 through onFieldChange. It passes the
 * current value to the progress bar's visibility. The recycler view is only mapped and handed to
 * the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.CollageLayoutViewModel;
import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class LoadingBinding extends RecyclerViewListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view has an id but no binding expression. It is mapped at index 2 and
        // passed to the superclass.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private long mDirtyFlags = -1L;

    private final FrameLayout rootFrame;
    private final ProgressBar progressBar;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single slot used for the loading LiveData.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(CollageLayoutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CollageLayoutViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;

        // 0x7 covers the loading bit, the view model bit and the full-refresh bit 0x4, so any
        // change re-reads and re-registers the LiveData. A null view model registers null, which
        // drops the earlier observer.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }

            updateLiveDataRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is null when the view model, its LiveData or the current value is null.
            ViewExtensionsKt.setVisibilityView(this.progressBar, viewModelLoadingGetValue, null);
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

    /**
     * invalidates all binding fields
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside the 0x7 mask, so a full refresh updates the progress bar.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * invalidates single binding field when there is an change
     *
     * @param localFieldId field to invalidate
     * @return true when the field was invalidated
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ILiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ILiveData<Boolean> ViewModelLoading, int fieldId) {
            // Only BR._all, the id used for LiveData changes, marks the loading bit.
            if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * variable setter
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.vm is accepted. Other ids return false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((CollageLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
