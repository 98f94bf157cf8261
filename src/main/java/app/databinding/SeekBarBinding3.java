/*
 * Binds a seek bar panel to a SeekBarViewModel: its progress LiveData is watched in slot 0 and
 * pushed into seekBar through SeekBarBindingAdapter.setProgress. A LiveData change or a new view
 * model sets a dirty bit, and executeBindings takes and clears the bits under the lock before
 * reading the value.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.seekbar.EraseBrushFragment;
import app.seekbar.SeekBarViewModel;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

@SuppressWarnings("unchecked")
public class SeekBarBinding3 extends SeekBarPanelBinding11 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical, 2);
        sViewsWithIds.put(R.id.guidelineHorizontal, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means progress changed, 0x2 a new view model and 0x8 a full invalidation; the
     * binding mask 0xb is their union.
     */
    private long mDirtyFlags = -1L;

    public SeekBarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sBindingComponent, sViewsWithIds));
    }
    private SeekBarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed slots. seekBar comes from bindings slot 1 by tag, while
        // slots 2 and 3 are found by id through sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.calnodor.art.dorreto.free.base.view.ISeekBar) bindings[1]
            , (com.base.view.textview.ITextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((SeekBarViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((EraseBrushFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SeekBarViewModel ViewModel) {
        this.sliderViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the fragment in panelViewModel; it sets no dirty bit and requests no rebind.
     */
    public void setListener(EraseBrushFragment Listener) {
        this.panelViewModel = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onValueChanged((com.base.livedata.ILiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change, sets 0x1; any other id returns false and no rebind
     * follows.
     */
    private boolean onValueChanged(com.base.livedata.ILiveData<java.lang.Integer> ViewModelValue, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeekBarViewModel viewModel = this.sliderViewModel;
        int progress = 0;
        boolean viewModelValueEqualsNULL = false;
        java.lang.Integer viewModelValueAndroidLiveDataValue = null;
        MutableLiveData viewModelValue = null;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getProgress()
                        viewModelValue = viewModel.getProgress();
                    }
                    // Registers even when null, so a replaced or cleared view model releases the
                    // old LiveData.
                    updateLiveDataRegistration(0, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.getProgress().getValue()
                        viewModelValueAndroidLiveDataValue = (java.lang.Integer) viewModelValue.getValue();
                    }

                    // read viewModel.getProgress().getValue() == null
                    viewModelValueEqualsNULL = (viewModelValueAndroidLiveDataValue) == (null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelValueEqualsNULL) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // a missing value counts as 0
        if (((dirtyFlags & 0xbL) != 0) && !viewModelValueEqualsNULL) {
            // Example: a progress value of 42 sets progress to 42. A null value or a null view
            // model leaves it at 0 without unboxing null.
            progress = viewModelValueAndroidLiveDataValue;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on any bit in 0xb, so a full invalidation, a new view model or a progress
            // change each push the value again.
            SeekBarBindingAdapter.setProgress(seekBar, progress);
        }
    }
}
