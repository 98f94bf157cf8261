/*
 * Binds a seek bar's progress to an integer LiveData on a view model. The view model setter and
 * the LiveData callback set dirty bits and request a rebind. executeBindings then reads the
 * current value, registers the LiveData in slot 0 so later changes return through onFieldChange,
 * and sets the progress, using 0 when no value is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.shape.cutout.SeekBarViewModel;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public class SeekBarBinding6 extends SeekBarBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold views found by id, slot 1 holds the seek bar and slot 0 the root, six
        // slots in all.
        sViewsWithIds.put(R.id.labelFour, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.subtitleView3, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }

    private final ConstraintLayout container;

    // Bit 0: progress live data, bit 1: view model, bit 2: initial bind; bits 3/4 record whether progress was set.
    private long dirtyFlags = -1;

    public SeekBarBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SeekBarBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData slot used for progress.
        super(bindingComponent, root, 1, (Guideline) bindings[5], (RecyclerView) bindings[3], (ISeekBar) bindings[1], (ITextView) bindings[4], (ITextView) bindings[2]);

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);

        this.seekBar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SeekBarViewModel viewModel = this.viewModel;
        boolean viewModelProgressLiveDataValueJavaLangObjectNull = false;
        int viewModelProgressLiveDataValueJavaLangObjectNullViewModelProgressLiveDataValueIntZeroOrViewModelProgressLiveDataValue = 0;
        Integer viewModelProgressLiveDataValue = null;
        LiveData<Integer> viewModelProgressLiveData = null;

        // 0x7 means progress change, view model or initial bind, so every trigger this binding has
        // leads to a full read and update.
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model the LiveData stays null, and slot 0 is registered with null.
            if (viewModel != null) {
                viewModelProgressLiveData = viewModel.getProgress();
            }

            // Registration runs on every pass, so a new view model moves observation to its own
            // progress LiveData.
            updateLiveDataRegistration(0, viewModelProgressLiveData);

            if (viewModelProgressLiveData != null) {

                viewModelProgressLiveDataValue = viewModelProgressLiveData.getValue();
            }

            viewModelProgressLiveDataValueJavaLangObjectNull = (viewModelProgressLiveDataValue) == (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelProgressLiveDataValueJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // A missing progress value falls back to 0.
            viewModelProgressLiveDataValueJavaLangObjectNullViewModelProgressLiveDataValueIntZeroOrViewModelProgressLiveDataValue = ((viewModelProgressLiveDataValueJavaLangObjectNull) ? (0) : (viewModelProgressLiveDataValue));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The seek bar is set on every pass, including when the view model is null. In that
            // case it gets the fallback, for example 0 before any progress is posted.
            SeekBarBindingAdapter.setProgress(this.seekBar, viewModelProgressLiveDataValueJavaLangObjectNullViewModelProgressLiveDataValueIntZeroOrViewModelProgressLiveDataValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x4, which on its own satisfies the 0x7 mask.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {

            setViewModel((SeekBarViewModel) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                return onProgressChanged((ILiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    public void setViewModel(SeekBarViewModel ViewModel) {
        // Bit 1 (0x2) falls inside 0x7, so the next pass reads the new view model's progress and
        // resets the seek bar. For example, it goes to 0 if that LiveData has no value yet.
        this.viewModel = ViewModel;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.vm);

        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole value, sets bit 0 and asks for a rebind; other ids
     * return false.
     */
    private boolean onProgressChanged(ILiveData<Integer> ViewModelProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
