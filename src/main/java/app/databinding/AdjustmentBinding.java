/*
 * Binds three seek bars in a scroll view to three Integer LiveData values of a PanelViewModel. A
 * LiveData change or a new view model sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock, re-reads only the values
 * whose masks match, and pushes them into the seek bars. Bits 1, 2 and 4 belong to observation
 * slots 0, 1 and 2 (the third, first and second values), bit 8 to the view model and bit 0x10 to a
 * full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.PanelViewModel;

import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public class AdjustmentBinding extends TripleSeekBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the three row layouts, which have ids but no expressions, to fixed slots 4 to 6 of the
     * mapped array so the private constructor can pick them out by index.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_saturation, 4);
        viewsWithIds.put(R.id.ll_brightness, 5);
        viewsWithIds.put(R.id.ll_contrast, 6);
    }

    // views
    @NonNull
    private final NestedScrollView rootScroll;
    /**
     * Pending-change bits, touched only under the lock on this; the constructor's invalidateAll
     * replaces the all-ones start value with 0x10.
     */
    private long dirtyFlags = -1L;

    public AdjustmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root scroll view, 1 to 3 the seek bars and 4 to 6 the rows from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private AdjustmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of LiveData observation slots used in executeBindings; views go to
        // the superclass in its parameter order, not slot order.
        super(bindingComponent, root, 3, (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6], (LinearLayout) bindings[4], (ISeekBar) bindings[2]
                , (ISeekBar) bindings[3], (ISeekBar) bindings[1]);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        firstSeekBar.setTag(null);
        secondSeekBar.setTag(null);
        thirdSeekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 1, the getFirstValue LiveData; only a whole-object
     * change (BR._all) counts, and true asks for a rebind.
     */
    private boolean onChangeMiddleValue(ILiveData<Integer> MiddleValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndValue(ILiveData<Integer> EndValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, which executeBindings registers to getThirdValue, so bit 1 refreshes
     * only the third seek bar.
     */
    private boolean onChangeStartValue(ILiveData<Integer> StartValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means a change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dataResolved;
        synchronized (this) {
            dataResolved = dirtyFlags;
            dirtyFlags = 0;
        }
        final PanelViewModel viewModel = this.viewModel;
        java.lang.Integer thirdValue = null;
        boolean thirdValueIsNull = false;
        java.lang.Integer firstValue = null;
        boolean firstValueIsNull = false;
        java.lang.Integer secondValue = null;
        boolean secondValueIsNull = false;

        // Each inner mask joins one slot bit with view model bit 8 and refresh bit 0x10. Example:
        // only the first value's LiveData changed, so dataResolved is 0x2; 0x2 & 0x19 and 0x2 &
        // 0x1c are zero, 0x2 & 0x1a is not, so only getFirstValue is read and only firstSeekBar is
        // set.
        if ((dataResolved & 0x1fL) != 0) {
            if ((dataResolved & 0x19L) != 0) {
                MutableLiveData thirdValueData = null;
                if (viewModel != null) {
                    thirdValueData = viewModel.getThirdValue();
                }
                // Points slot 0 at the current view model's LiveData, dropping any earlier one;
                // with a null view model the slot is cleared.
                updateLiveDataRegistration(0, thirdValueData);
                if (thirdValueData != null) {
                    thirdValue = (java.lang.Integer) thirdValueData.getValue();
                }
                thirdValueIsNull = thirdValue == null;
                if ((dataResolved & 0x19L) != 0) {
                    if (thirdValueIsNull) {
                        dataResolved |= 0x40L;
                    } else {
                        dataResolved |= 0x20L;
                    }
                }
            }
            if ((dataResolved & 0x1aL) != 0) {
                MutableLiveData firstValueData = null;
                if (viewModel != null) {
                    firstValueData = viewModel.getFirstValue();
                }
                updateLiveDataRegistration(1, firstValueData);
                if (firstValueData != null) {
                    firstValue = (java.lang.Integer) firstValueData.getValue();
                }
                firstValueIsNull = firstValue == null;
                if ((dataResolved & 0x1aL) != 0) {
                    if (firstValueIsNull) {
                        dataResolved |= 0x400L;
                    } else {
                        dataResolved |= 0x200L;
                    }
                }
            }
            if ((dataResolved & 0x1cL) != 0) {
                MutableLiveData secondValueData = null;
                if (viewModel != null) {
                    secondValueData = viewModel.getSecondValue();
                }
                updateLiveDataRegistration(2, secondValueData);
                if (secondValueData != null) {
                    secondValue = (java.lang.Integer) secondValueData.getValue();
                }
                secondValueIsNull = secondValue == null;
                if ((dataResolved & 0x1cL) != 0) {
                    if (secondValueIsNull) {
                        dataResolved |= 0x100L;
                    } else {
                        dataResolved |= 0x80L;
                    }
                }
            }
        }
        // A null view model, LiveData or value gives progress 0; unboxing is reached only for a
        // non-null value.
        int progressValue2 = (dataResolved & 0x19L) != 0 && !thirdValueIsNull ? thirdValue.intValue() : 0;
        int evalViewDataLiveDataSet = (dataResolved & 0x1cL) != 0 && !secondValueIsNull ? secondValue.intValue() : 0;
        int progressValue = (dataResolved & 0x1aL) != 0 && !firstValueIsNull ? firstValue.intValue() : 0;
        if ((dataResolved & 0x1aL) != 0) {
            SeekBarBindingAdapter.setProgress(firstSeekBar, progressValue);
        }
        if ((dataResolved & 0x1cL) != 0) {
            SeekBarBindingAdapter.setProgress(secondSeekBar, evalViewDataLiveDataSet);
        }
        if ((dataResolved & 0x19L) != 0) {
            SeekBarBindingAdapter.setProgress(thirdSeekBar, progressValue2);
        }
    }

    /**
     * Bit 8 is in all three masks, so a new view model re-reads every value and moves all three
     * slots to its LiveData.
     */
    public void setViewModel(@Nullable PanelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone already matches every mask in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot ids match those given to updateLiveDataRegistration; other ids are ignored.
                return onChangeStartValue((ILiveData<java.lang.Integer>) object, fieldId);
            }
            case 1: {
                return onChangeMiddleValue((ILiveData<java.lang.Integer>) object, fieldId);
            }
            case 2: {
                return onChangeEndValue((ILiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariable = false;
        // Only BR.vm is accepted and anything else returns false; a value of another type fails
        // the cast.
        if (BR.vm == variableId) {
            this.setViewModel((PanelViewModel) variable);
            isVariable = true;
        }
        return isVariable;
    }

}
