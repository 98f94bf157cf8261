/*
 * Binds a perspective-background panel whose two seek bars follow two Integer LiveData values of
 * the view model: vertical progress drives seekBarStart and horizontal progress drives seekBarEnd.
 * Setting the view model, or a change in either observed LiveData, sets a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, re-registers the observer for each
 * affected LiveData, reads its value and sets the matching seek bar, using 50 when the value is
 * null. The fragment setter only stores the fragment, because no binding reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundViewModel;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundFragment;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public class SeekBarPanelBinding6 extends SeekBarPanelBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have an id but no binding expression, so they are placed by id in slots 3 to
        // 5; slots 0 to 2 come from the binding tags.
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.valueText22, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }

    private final NestedScrollView scrollView;
    /**
     * Dirty bits: 0x1 vertical LiveData, 0x2 horizontal LiveData, 0x4 view model, 0x10 full
     * rebind. Bits 0x20 to 0x100 are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SeekBarPanelBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SeekBarPanelBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the vertical LiveData and slot 1 for the horizontal one,
        // matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
                , (Guideline) bindings[5]
                , (ISeekBar) bindings[2]
                , (ISeekBar) bindings[1]
                , (ITextView) bindings[3]
                , (ITextView) bindings[4]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.seekBarStart.setTag(null);
        this.seekBarEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask that executeBindings tests, so this rebinds both seek bars.
            mDirtyFlags = 0x10L;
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
            setCounterViewModel((PerspectiveBackgroundViewModel) variable);
        } else if (BR.listener == variableId) {
            setPanelViewModel((PerspectiveBackgroundFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPanelViewModel(PerspectiveBackgroundFragment ViewModel) {
        // No dirty bit or rebind, because nothing in executeBindings reads the fragment.
        this.panelViewModel = ViewModel;
    }

    public void setCounterViewModel(PerspectiveBackgroundViewModel ViewModel) {
        this.counterViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFirstLiveDataChanged((ILiveData<Integer>) object, fieldId);
            case 1:
                return onSecondLiveDataChanged((ILiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onFirstLiveDataChanged(ILiveData<Integer> LiveData, int fieldId) {
        switch (fieldId) {
            // LiveData observers report a change with fieldId 0; any other id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondLiveDataChanged(ILiveData<Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int startValue = 0;
        int endValue = 0;
        PerspectiveBackgroundViewModel viewModel = this.counterViewModel;
        MutableLiveData viewModelStartValueLiveData = null;
        Integer viewModelStartValueValueSafe = null;
        boolean viewModelStartValueNull = false;
        MutableLiveData viewModelEndValueLiveData = null;
        Integer viewModelEndValueValueSafe = null;
        boolean viewModelEndValueNull = false;

        // 0x17 covers every bit that can affect a seek bar: both LiveData bits, the view model and
        // full rebind.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelStartValueLiveData = viewModel.getCurrentProgressVertical();
                }
                // Called even with null, so a new view model moves the observer to its LiveData,
                // and a missing view model leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelStartValueLiveData);
                if (viewModelStartValueLiveData != null) {
                    viewModelStartValueValueSafe = (Integer) viewModelStartValueLiveData.getValue();
                }
                viewModelStartValueNull = viewModelStartValueValueSafe == null;
                if (viewModelStartValueNull) {
                    // 0x100 and 0x80 mark null or non-null only on this local copy; the later code
                    // branches on the boolean instead.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    viewModelEndValueLiveData = viewModel.getCurrentProgressHorizontal();
                }
                updateLiveDataRegistration(1, viewModelEndValueLiveData);
                if (viewModelEndValueLiveData != null) {
                    viewModelEndValueValueSafe = (Integer) viewModelEndValueLiveData.getValue();
                }
                viewModelEndValueNull = viewModelEndValueValueSafe == null;
                if (viewModelEndValueNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // A missing value falls back to 50
        if ((dirtyFlags & 0x16L) != 0) {
            // Example: setting a view model whose vertical value is null and horizontal value is
            // 30 sets 0x4, so both blocks run and the bars get 50 and 30.
            endValue = viewModelEndValueNull ? 50 : viewModelEndValueValueSafe.intValue();
        }
        if ((dirtyFlags & 0x15L) != 0) {
            startValue = viewModelStartValueNull ? 50 : viewModelStartValueValueSafe.intValue();
        }

        if ((dirtyFlags & 0x15L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBarStart, startValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBarEnd, endValue);
        }
    }
}
