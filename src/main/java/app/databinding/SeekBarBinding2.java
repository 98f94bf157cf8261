/*
 * Binds a seek bar's progress to the progress LiveData of a SliderState. setViewModel marks bit 2,
 * a LiveData change marks bit 1 through onFieldChange, and invalidateAll marks bit 8.
 * executeBindings runs for any of these: it re-registers the observer on the current LiveData and
 * pushes that LiveData's value to the seek bar. setPresenter stores the BlurFragment without
 * requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import ui.blur.BlurFragment;
import ui.blur.SliderState;

public class SeekBarBinding2 extends SeekBarPanelBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The label and the guideline have no binding expressions, so they are located by id at
     * indices 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final NestedScrollView mScrollView;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.label5, 2);
        sViewsWithIds.put(R.id.guideline, 3);
    }

    public SeekBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SeekBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields. Slot 0 holds the progress LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1, (Guideline) bindings[3], (ISeekBar) bindings[1], (ITextView) bindings[2]);
        this.mScrollView = (NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onLiveDataChanged(ILiveData<Integer> iLiveData, int i) {
        // Only a change reported as BR._all, which is how the observed LiveData signals a new
        // value, counts here. Returning true asks the framework to schedule a rebind, with bit 1
        // set for executeBindings.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SliderState sliderState = this.sliderState;
        // Mask 11 is bits 8, 2 and 1. Example: setViewModel gives j = 2, so the state's progress
        // LiveData is registered at slot 0 and its value, say 40, is set on the seek bar. When
        // that LiveData later changes to 55, bit 1 is set and the next pass applies 55.
        if ((11 & j) != 0) {
            LiveData<Integer> progress = null;
            if (sliderState != null) {
                progress = sliderState.getProgress();
            }
            // Registering replaces any LiveData previously held in slot 0, so a new SliderState
            // stops updates from the old one. A null LiveData just clears the slot. Updates arrive
            // only once a lifecycle owner has been set on the binding.
            updateLiveDataRegistration(0, progress);
            // safeUnbox turns a null state, a null LiveData or an unset value into progress 0.
            i = ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null);
        } else {
            i = 0;
        }
        if ((j & 11) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, i);
        }
    }

    public void setPresenter(BlurFragment blurFragment) {
        // Stores the fragment only. No dirty bit is set and no rebind is requested.
        this.sliderListener = blurFragment;
    }

    public void setViewModel(SliderState sliderState) {
        this.sliderState = sliderState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of mask 11, so a full refresh re-registers the LiveData and reapplies
            // the progress.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the progress LiveData, the only field this binding registers.
        switch (i) {
            case 0:
                return onLiveDataChanged((ILiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (BR.vm == i) {
            setViewModel((SliderState) obj);
        } else if (BR.listener != i) {
            return false;
        } else {
            setPresenter((BlurFragment) obj);
        }
        return true;
    }
}
