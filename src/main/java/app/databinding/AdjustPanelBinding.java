/*
 * Keeps five seek bars in step with seven LiveData values of an AdjustViewModel. The first bar
 * takes its max from canvasWidth and its progress from resizeWidth, and the second takes its max
 * from canvasHeight and its progress from resizeHeight. The third, fourth and fifth take their
 * progress from letterSpacingProgress, lineSpacingProgress and textSizeProgress. Setting the view
 * model, or a change in one of the LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-registers the
 * LiveData observers it needs and writes only the bars whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import editor.textadjust.AdjustViewModel;
import editor.textadjust.TextAdjustFragment;
import androidx.databinding.adapters.SeekBarBindingAdapter;

public class AdjustPanelBinding extends AdjustmentPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the array slots after the bound
        // ones. Slots 0 to 5 hold the scroll view and the five seek bars, and slots 6 to 11 hold
        // the text views and the guideline, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label5, 6);
        sViewsWithIds.put(R.id.label1, 7);
        sViewsWithIds.put(R.id.subtitleView3, 8);
        sViewsWithIds.put(R.id.titleText2, 9);
        sViewsWithIds.put(R.id.label2, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }
    /**
     * Bit map of pending work: 0x1 to 0x40 mark LiveData slots 0 to 6 as changed, 0x80 marks a new
     * view model and 0x200 a full invalidate. executeBindings also sets 0x400 to 0x2000 in its
     * local copy to record whether the line or letter spacing value was null.
     */
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView scrollView;

    public AdjustPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdjustPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 is the number of observable slots this binding may register, matching the
        // ids 0 to 6 used by updateLiveDataRegistration and onFieldChange. The casts map array
        // slots onto the base class fields in the order of its parameters.
        super(bindingComponent, root, 7
            , (Guideline) bindings[11]
            , (ISeekBar) bindings[1]
            , (ISeekBar) bindings[2]
            , (ISeekBar) bindings[5]
            , (ISeekBar) bindings[4]
            , (ISeekBar) bindings[3]
            , (ITextView) bindings[7]
            , (ITextView) bindings[10]
            , (ITextView) bindings[9]
            , (ITextView) bindings[8]
            , (ITextView) bindings[6]
            );
        // All bits start set, so the binding counts as dirty from the moment it exists.
        // invalidateAll below then narrows this to 0x200, which still reaches every update in
        // executeBindings.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.scrollView = (NestedScrollView) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.scrollView.setTag(null);
        this.seekBar1.setTag(null);
        this.seekBar2.setTag(null);
        this.seekBar3.setTag(null);
        this.seekBar4.setTag(null);
        this.seekBar5.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the bars show nothing from the view model until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits rather than adding to them. 512 is 0x200, a bit that every
            // mask in executeBindings contains: for example 0x200 & 0x281 is non-zero, so the
            // fourth bar is rebound even though no LiveData bit is set.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter left behind, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids of this layout are accepted; any other id returns false and
        // leaves the binding untouched.
        if (BR.vm == variableId) {
            setViewModel((AdjustViewModel) variable);
        }
        else if (BR.listener == variableId) {
            // The cast throws ClassCastException if the value for BR.listener is not a
            // TextAdjustFragment, and the same holds for BR.vm above.
            setCallback((TextAdjustFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AdjustViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every per-bar mask (0x281 through 0x2c0), so a new or null view
            // model makes executeBindings re-read all seven LiveData and move each observer to the
            // new source.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setCallback(@Nullable TextAdjustFragment Callback) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads listener.
        this.listener = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, so slot 3 here
        // is the letterSpacingProgress LiveData. Returning true tells the framework that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((ILiveData<Integer>) object, fieldId);
            case 1 :
                return onLiveData1Changed((ILiveData<Integer>) object, fieldId);
            case 2 :
                return onLiveData2Changed((ILiveData<Integer>) object, fieldId);
            case 3 :
                return onLiveData3Changed((ILiveData<Integer>) object, fieldId);
            case 4 :
                return onLiveData4Changed((ILiveData<Integer>) object, fieldId);
            case 5 :
                return onLiveData5Changed((ILiveData<Integer>) object, fieldId);
            case 6 :
                return onLiveData6Changed((ILiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is lineSpacingProgress. A change reported with BR._all sets 0x1, which lies in the
     * fourth bar's mask 0x281; any other field id is ignored and returns false.
     */
    private boolean onLiveData0Changed(ILiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is canvasHeight; 0x2 falls in 0x282, the mask that sets the second bar's max.
     */
    private boolean onLiveData1Changed(ILiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is textSizeProgress; 0x4 falls in 0x284, the fifth bar's progress mask.
     */
    private boolean onLiveData2Changed(ILiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is letterSpacingProgress; 0x8 falls in 0x288, the third bar's progress mask.
     */
    private boolean onLiveData3Changed(ILiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is canvasWidth; 0x10 falls in 0x290, the first bar's max mask.
     */
    private boolean onLiveData4Changed(ILiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is resizeWidth; 0x20 falls in 0x2a0, the first bar's progress mask.
     */
    private boolean onLiveData5Changed(ILiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is resizeHeight; 0x40 falls in 0x2c0, the second bar's progress mask.
     */
    private boolean onLiveData6Changed(ILiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written then sets fresh bits and is handled by a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdjustViewModel viewModel = this.viewModel;
        boolean seekBar4ProgressIsNull;
        int seekBar2Max;
        int seekBar5Progress;
        Integer seekBar3ProgressValue;
        boolean seekBar3ProgressIsNull;
        int seekBar1Progress;
        int seekBar2Progress;
        int seekBar1Max;
        Integer seekBar4ProgressValue;

        // 0x2ff joins the seven LiveData bits 0x7f with 0x80 and 0x200, so any pending cause
        // enters this block. Otherwise every value keeps its zero or null default.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Each mask is the full-invalidate bit plus the view model bit plus one LiveData bit,
            // here 0x200 + 0x80 + 0x1 = 0x281.
            long seekBar4Flags = dirtyFlags & 0x281L;
            if (seekBar4Flags != 0) {
                LiveData<?> liveData = (viewModel != null) ? viewModel.lineSpacingProgress() : null;
                // Moves slot 0's observer to the current LiveData. With no view model, the null
                // source leaves the slot with nothing registered.
                updateLiveDataRegistration(0, liveData);
                // The value stays boxed, so a missing value can be told apart from 0 before it is
                // unboxed further down.
                seekBar4ProgressValue = (liveData != null) ? (Integer) liveData.getValue() : null;
                seekBar4ProgressIsNull = seekBar4ProgressValue == null;
                if (seekBar4Flags != 0) {
                    dirtyFlags |= seekBar4ProgressIsNull ? 0x800L : 0x400L;
                }
            }
            else {
                seekBar4ProgressIsNull = false;
                seekBar4ProgressValue = null;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                LiveData<?> liveData = (viewModel != null) ? viewModel.canvasHeight() : null;
                updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a null Integer into 0, so with no view model, or no value yet,
                // the second bar's max becomes 0.
                seekBar2Max = ViewDataBinding.safeUnbox((liveData != null) ? (Integer) liveData.getValue() : null);
            }
            else {
                seekBar2Max = 0;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                LiveData<?> liveData = (viewModel != null) ? viewModel.textSizeProgress() : null;
                updateLiveDataRegistration(2, liveData);
                seekBar5Progress = ViewDataBinding.safeUnbox((liveData != null) ? (Integer) liveData.getValue() : null);
            }
            else {
                seekBar5Progress = 0;
            }
            long seekBar3Flags = dirtyFlags & 0x288L;
            if (seekBar3Flags != 0) {
                LiveData<?> liveData = (viewModel != null) ? viewModel.letterSpacingProgress() : null;
                updateLiveDataRegistration(3, liveData);
                seekBar3ProgressValue = (liveData != null) ? (Integer) liveData.getValue() : null;
                seekBar3ProgressIsNull = seekBar3ProgressValue == null;
                if (seekBar3Flags != 0) {
                    dirtyFlags |= seekBar3ProgressIsNull ? 0x2000L : 0x1000L;
                }
            }
            else {
                seekBar3ProgressValue = null;
                seekBar3ProgressIsNull = false;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                LiveData<?> liveData = (viewModel != null) ? viewModel.canvasWidth() : null;
                updateLiveDataRegistration(4, liveData);
                seekBar1Max = ViewDataBinding.safeUnbox((liveData != null) ? (Integer) liveData.getValue() : null);
            }
            else {
                seekBar1Max = 0;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                LiveData<?> liveData = (viewModel != null) ? viewModel.resizeWidth() : null;
                updateLiveDataRegistration(5, liveData);
                seekBar1Progress = ViewDataBinding.safeUnbox((liveData != null) ? (Integer) liveData.getValue() : null);
            }
            else {
                seekBar1Progress = 0;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                LiveData<?> liveData = (viewModel != null) ? viewModel.resizeHeight() : null;
                updateLiveDataRegistration(6, liveData);
                seekBar2Progress = ViewDataBinding.safeUnbox((liveData != null) ? (Integer) liveData.getValue() : null);
            }
            else {
                seekBar2Progress = 0;
            }
        }
        else {
            seekBar2Progress = 0;
            seekBar2Max = 0;
            seekBar5Progress = 0;
            seekBar4ProgressValue = null;
            seekBar1Max = 0;
            seekBar4ProgressIsNull = false;
            seekBar3ProgressValue = null;
            seekBar1Progress = 0;
            seekBar3ProgressIsNull = false;
        }

        // a null value shows as 0
        long seekBar4Flags = dirtyFlags & 0x281L;
        // The value is unboxed only when the mask hit and the value was non-null. When the block
        // above was skipped, seekBar4ProgressValue is null, and this guard keeps intValue from
        // being called on it.
        int seekBar4Progress = (seekBar4Flags != 0 && !seekBar4ProgressIsNull) ? seekBar4ProgressValue.intValue() : 0;
        long seekBar3Flags = dirtyFlags & 0x288L;
        // The third bar follows the same rule: a letter spacing of 12 with bit 0x8 set gives
        // progress 12, and a null value gives 0.
        int seekBar3Progress = (seekBar3Flags != 0) ? (seekBar3ProgressIsNull ? 0 : seekBar3ProgressValue.intValue()) : 0;

        // Each bar's max is written before its progress. ProgressBar clamps progress to its max,
        // so the reverse order could cut a new progress down to an older, smaller max.
        if ((dirtyFlags & 0x290L) != 0) {
            this.seekBar1.setMax(seekBar1Max);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // SeekBarBindingAdapter.setProgress calls setProgress only when the value differs from
            // the bar's current progress, so an unchanged value triggers no change callback.
            SeekBarBindingAdapter.setProgress(this.seekBar1, seekBar1Progress);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.seekBar2.setMax(seekBar2Max);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar2, seekBar2Progress);
        }
        if (seekBar3Flags != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar3, seekBar3Progress);
        }
        if (seekBar4Flags != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar4, seekBar4Progress);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar5, seekBar5Progress);
        }
    }
}
