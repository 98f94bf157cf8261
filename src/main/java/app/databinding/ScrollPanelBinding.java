/*
 * Mirrors three integer LiveData values of a TextShadowViewModel onto three seek bars: blur radius
 * on seekBarOne, offset X on seekBarTwo and offset Y on seekBarThree. Setting the view model or a
 * LiveData change only sets dirty bits and requests a rebind. executeBindings then takes and
 * clears the bits, re-registers each LiveData whose mask matches and sets that seek bar's
 * progress. The fragment given to setValueHandler is stored in the superclass but causes no
 * redraw.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import app.textshadow.TextShadowFragment;
import app.textshadow.TextShadowViewModel;

public class ScrollPanelBinding extends ListSeekBarBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * These layout ids fill slots 4 to 9. Slots 0 to 3, the root and the seek bars, have no entry
     * here.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.labelFour, 4);
        viewsWithIds.put(R.id.recyclerView, 5);
        viewsWithIds.put(R.id.valueText3, 6);
        viewsWithIds.put(R.id.label, 7);
        viewsWithIds.put(R.id.valueText22, 8);
        viewsWithIds.put(R.id.guideline, 9);
    }
    // views
    private final NestedScrollView rootLayout;

    public ScrollPanelBinding(DataBindingComponent bindingComponent, View root) {
        // There are ten slots: 0 is the scroll view, 1 to 3 the seek bars and 4 to 9 the views
        // listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private ScrollPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed fields, matching registration ids 0 (offset X), 1 (offset Y)
        // and 2 (blur radius).
        super(bindingComponent, root, 3
            , (Guideline) bindings[9]
            , (RecyclerView) bindings[5]
            , (ISeekBar) bindings[1]
            , (ISeekBar) bindings[2]
            , (ISeekBar) bindings[3]
            , (ITextView) bindings[7]
            , (ITextView) bindings[8]
            , (ITextView) bindings[6]
            , (ITextView) bindings[4]
            );
        this.rootLayout = (NestedScrollView) bindings[0];
        // Tags are cleared only on the root and the three seek bars, the views this binding writes
        // to.
        this.rootLayout.setTag(null);
        this.seekBarOne.setTag(null);
        this.seekBarTwo.setTag(null);
        this.seekBarThree.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x20 and reads all three values. If no view model is set by
        // then, every seek bar goes to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all three value masks, 0x29, 0x2a and 0x2c, so replacing the pending
                // bits with it still redraws everything.
                mDirtyFlags = 0x20L;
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
            setSeekBarViewModel((TextShadowViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setValueHandler((TextShadowFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeekBarViewModel(TextShadowViewModel SeekBarViewModel) {
        this.shapeViewModel = SeekBarViewModel;
        synchronized(this) {
            // Bit 0x8 is also in all three value masks, so a new view model re-registers all three
            // sources and resets all three seek bars.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setValueHandler(TextShadowFragment ValueHandler) {
        // Unlike setSeekBarViewModel, this touches no dirty bit and requests no rebind.
        this.shapeListViewModel = ValueHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These are the registration ids from executeBindings: 0 is offset X, 1 offset Y and 2
        // blur radius. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onFirstValueChanged((ILiveData<Integer>) object, fieldId);
            case 1 :
                return onSecondValueChanged((ILiveData<Integer>) object, fieldId);
            case 2 :
                return onThirdValueChanged((ILiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstValueChanged(ILiveData<Integer> FirstValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is matched only by mask 0x29, so an offset X change moves
                        // seekBarTwo alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onSecondValueChanged(ILiveData<Integer> SecondValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is matched only by mask 0x2a, moving seekBarThree alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onThirdValueChanged(ILiveData<Integer> ThirdValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is matched only by mask 0x2c, moving seekBarOne alone.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear share one lock, so a change arriving mid-pass leaves new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextShadowViewModel shapeViewModel = this.shapeViewModel;
        Integer offsetXValue = null;
        boolean offsetXIsNull = false;
        Integer offsetYValue = null;
        boolean offsetYIsNull = false;
        Integer blurRadiusValue = null;
        boolean blurRadiusIsNull = false;

        // 0x2f is the union of the three masks. For example, after onSecondValueChanged dirty is
        // 0x2. The 0x29 and 0x2c tests give 0 and skip offset X and blur, while 0x2a gives 0x2 and
        // reads offset Y.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                MutableLiveData shapeViewModelOffsetX = null;
                if (shapeViewModel != null) {
                    // read shapeViewModel.offsetX
                    shapeViewModelOffsetX = shapeViewModel.getOffsetX();
                }
                // The current source, or null when there is no view model, is registered under id
                // 0, which onFieldChange routes to onFirstValueChanged.
                updateLiveDataRegistration(0, shapeViewModelOffsetX);
                if (shapeViewModelOffsetX != null) {
                    offsetXValue = (Integer) shapeViewModelOffsetX.getValue();
                }
                offsetXIsNull = offsetXValue == null;
                if (offsetXIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                MutableLiveData shapeViewModelOffsetY = null;
                if (shapeViewModel != null) {
                    // read shapeViewModel.offsetY
                    shapeViewModelOffsetY = shapeViewModel.getOffsetY();
                }
                updateLiveDataRegistration(1, shapeViewModelOffsetY);
                if (shapeViewModelOffsetY != null) {
                    offsetYValue = (Integer) shapeViewModelOffsetY.getValue();
                }
                offsetYIsNull = offsetYValue == null;
                if (offsetYIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                MutableLiveData shapeViewModelBlurRadius = null;
                if (shapeViewModel != null) {
                    // read shapeViewModel.blurRadius
                    shapeViewModelBlurRadius = shapeViewModel.getBlurRadius();
                }
                updateLiveDataRegistration(2, shapeViewModelBlurRadius);
                if (shapeViewModelBlurRadius != null) {
                    blurRadiusValue = (Integer) shapeViewModelBlurRadius.getValue();
                }
                blurRadiusIsNull = blurRadiusValue == null;
                if (blurRadiusIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // a missing value is shown as 0
        long offsetXFlags = dirtyFlags & 0x29L;
        // The mask test must come first. When a block above was skipped, its value is still null
        // and its isNull flag false, so only short-circuit evaluation keeps intValue from running
        // on null.
        int offsetX = offsetXFlags != 0 && !offsetXIsNull ? offsetXValue.intValue() : 0;
        long offsetYFlags = dirtyFlags & 0x2aL;
        int offsetY = offsetYFlags != 0 && !offsetYIsNull ? offsetYValue.intValue() : 0;
        long blurRadiusFlags = dirtyFlags & 0x2cL;
        int blurRadius = blurRadiusFlags != 0 && !blurRadiusIsNull ? blurRadiusValue.intValue() : 0;

        // Each seek bar is set only when its own mask matched, so the others keep their current
        // progress.
        if (blurRadiusFlags != 0) {
                SeekBarBindingAdapter.setProgress(this.seekBarOne, blurRadius);
        }
        if (offsetXFlags != 0) {
                SeekBarBindingAdapter.setProgress(this.seekBarTwo, offsetX);
        }
        if (offsetYFlags != 0) {
                SeekBarBindingAdapter.setProgress(this.seekBarThree, offsetY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shapeViewModel.offsetX
        flag 1 (0x2L): shapeViewModel.offsetY
        flag 2 (0x4L): shapeViewModel.blurRadius
        flag 3 (0x8L): shapeViewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): shapeViewModel.offsetX value is set
        flag 7 (0x80L): shapeViewModel.offsetX value is null
        flag 8 (0x100L): shapeViewModel.offsetY value is set
        flag 9 (0x200L): shapeViewModel.offsetY value is null
        flag 10 (0x400L): shapeViewModel.blurRadius value is set
        flag 11 (0x800L): shapeViewModel.blurRadius value is null
    flag mapping end*/
}
