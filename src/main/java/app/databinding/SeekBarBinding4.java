/*
 * Binds a seek-bar panel to a ColorViewModel: the view model's selected-value LiveData sets the
 * ISeekBar's progress, with a missing view model or null value shown as 0. Replacing the view
 * model or a LiveData change sets a dirty bit and requests a rebind; executeBindings reads and
 * clears the bits under the lock, re-registers the observer and pushes the value into the seek
 * bar. The labels, list and guideline are only mapped by id and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.ui.color.ColorViewModel;

public class SeekBarBinding4 extends SeekBarListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions fill slots 2 to 5; slots 0 and 1 are the root layout
        // and the seek bar.
        sViewsWithIds.put(R.id.labelFour, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.subtitleView3, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SeekBarBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SeekBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the selected-value LiveData.
        super(bindingComponent, root, 1
            , (Guideline) bindings[5]
            , (RecyclerView) bindings[3]
            , (ISeekBar) bindings[1]
            , (ITextView) bindings[4]
            , (ITextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 LiveData value changed, 0x2 view model replaced, 0x4 full rebind; the 0x7
            // mask in executeBindings means any of them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((ColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ColorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((ILiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ILiveData<Integer> ViewModelProgress, int fieldId) {
        // Only a whole-value change marks bit 0x1; other field ids return false and schedule
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        int viewModelProgressGetValueInt0 = 0;
        ColorViewModel viewModel = this.viewModel;
        Integer viewModelProgressGetValue = null;
        boolean viewModelProgressGetValueJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
                MutableLiveData viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getSelectedValue();
                }
                // Points slot 0 at the LiveData currently returned by getSelectedValue, so
                // replacing the view model moves the observer to the new LiveData.
                updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = (Integer) viewModelProgress.getValue();
                }


                viewModelProgressGetValueJavaLangObjectNull = (viewModelProgressGetValue) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelProgressGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Unboxing happens only for a non-null value, so null keeps the default 0 instead of
        // throwing. Example: a value of 42 sets progress 42; no view model or a null value sets 0.
        if ((dirtyFlags & 0x7L) != 0 && !viewModelProgressGetValueJavaLangObjectNull) {
                // read viewModel.progress.getValue(), 0 when it is null
                viewModelProgressGetValueInt0 = viewModelProgressGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                SeekBarBindingAdapter.setProgress(this.seekBar, viewModelProgressGetValueInt0);
            }
    }
}
