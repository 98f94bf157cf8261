/*
 * Mirrors three integer LiveData values of a DashBrushViewModel onto three seek bars: size on
 * seekBarOne, space on seekBarTwo and width on seekBarThree. The bit order (space 0x1, size 0x2,
 * width 0x4) is not the seek bar order, so a space change moves seekBarTwo. Setters and LiveData
 * callbacks set dirty bits and request a rebind. executeBindings takes and clears them,
 * re-registers the matching sources and sets progress. setPanelViewModel stores the fragment with
 * no bit and no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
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
import melmedor.DashBrushFragment;
import melmedor.DashBrushViewModel;

public class ToolPanelBinding extends SeekBarPanelBinding10  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * These layout ids fill slots 4 to 10. Slots 0 to 3 have no entry here.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.subtitleView3, 4);
        viewsWithIds.put(R.id.label5, 5);
        viewsWithIds.put(R.id.subtitleView4, 6);
        viewsWithIds.put(R.id.valueTextB, 7);
        viewsWithIds.put(R.id.recyclerView, 8);
        viewsWithIds.put(R.id.guideline, 9);
        viewsWithIds.put(R.id.guideline1, 10);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ToolPanelBinding(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: 0 is the constraint layout, 1 to 3 the seek bars, and 4 to 10
        // the views above, including two guidelines and a RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private ToolPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed fields, matching registration ids 0 (space), 1 (size) and 2
        // (width).
        super(bindingComponent, root, 3
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (RecyclerView) bindings[8]
            , (ISeekBar) bindings[1]
            , (ISeekBar) bindings[3]
            , (ISeekBar) bindings[2]
            , (ITextView) bindings[7]
            , (ITextView) bindings[4]
            , (ITextView) bindings[6]
            , (ITextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBarOne.setTag(null);
        this.seekBarTwo.setTag(null);
        this.seekBarThree.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x20 and reads all three values. With no view model yet,
        // each seek bar is set to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits. 0x20 is in masks 0x29, 0x2a and 0x2c, so nothing
                // is skipped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is pending. setPanelViewModel never adds one.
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
            setEditorViewModel((DashBrushViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setPanelViewModel((DashBrushFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditorViewModel(DashBrushViewModel EditorViewModel) {
        this.fontViewModel = EditorViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three value masks, so a new view model re-registers and redraws
            // all three seek bars.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPanelViewModel(DashBrushFragment PanelViewModel) {
        // There is no dirty bit, no notifyPropertyChanged and no rebind here, so nothing on screen
        // changes.
        this.fontListViewModel = PanelViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These are the registration ids from executeBindings: 0 is space, 1 size and 2 width.
        // Other ids report no change.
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
                        // Bit 0x1 matches only mask 0x29, the space value on seekBarTwo.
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
                        // Bit 0x2 matches only mask 0x2a, the size value on seekBarOne.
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
                        // Bit 0x4 matches only mask 0x2c, the width value on seekBarThree.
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
            // Copy and clear share the lock, so bits set during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashBrushViewModel editorViewModel = fontViewModel;
        Integer spaceProgressValue = null;
        boolean spaceProgressIsNull = false;
        Integer sizeProgressValue = null;
        boolean sizeProgressIsNull = false;
        Integer widthProgressValue = null;
        boolean widthProgressIsNull = false;

        // For example, after onThirdValueChanged dirty is 0x4. 0x4 & 0x2f is non-zero, 0x29 and
        // 0x2a miss and 0x2c hits, so only width is read and only seekBarThree moves.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                MutableLiveData editorViewModelSpaceProgress = null;
                if (editorViewModel != null) {
                    // read editorViewModel.spaceProgress
                    editorViewModelSpaceProgress = editorViewModel.getSpaceProgress();
                }
                // The current source, or null when there is no view model, is registered under id
                // 0, which onFieldChange routes to onFirstValueChanged.
                updateLiveDataRegistration(0, editorViewModelSpaceProgress);
                if (editorViewModelSpaceProgress != null) {
                    spaceProgressValue = (Integer) editorViewModelSpaceProgress.getValue();
                }
                spaceProgressIsNull = spaceProgressValue == null;
                if (spaceProgressIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                MutableLiveData editorViewModelSizeProgress = null;
                if (editorViewModel != null) {
                    // read editorViewModel.sizeProgress
                    editorViewModelSizeProgress = editorViewModel.getSizeProgress();
                }
                updateLiveDataRegistration(1, editorViewModelSizeProgress);
                if (editorViewModelSizeProgress != null) {
                    sizeProgressValue = (Integer) editorViewModelSizeProgress.getValue();
                }
                sizeProgressIsNull = sizeProgressValue == null;
                if (sizeProgressIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                MutableLiveData editorViewModelWidthProgress = null;
                if (editorViewModel != null) {
                    // read editorViewModel.widthProgress
                    editorViewModelWidthProgress = editorViewModel.getWidthProgress();
                }
                updateLiveDataRegistration(2, editorViewModelWidthProgress);
                if (editorViewModelWidthProgress != null) {
                    widthProgressValue = (Integer) editorViewModelWidthProgress.getValue();
                }
                widthProgressIsNull = widthProgressValue == null;
                if (widthProgressIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // a missing value is shown as 0
        long spaceFlags = dirtyFlags & 0x29L;
        // The flag test guards the unboxing. A skipped block leaves its value null with isNull
        // false, and only short-circuit evaluation keeps intValue off it. For example, a width
        // value of 12 with width bits set gives seekBarThree 12, and a null value gives 0.
        int spaceProgress = spaceFlags != 0 && !spaceProgressIsNull ? spaceProgressValue.intValue() : 0;
        long sizeFlags = dirtyFlags & 0x2aL;
        int sizeProgress = sizeFlags != 0 && !sizeProgressIsNull ? sizeProgressValue.intValue() : 0;
        long widthFlags = dirtyFlags & 0x2cL;
        int widthProgress = widthFlags != 0 && !widthProgressIsNull ? widthProgressValue.intValue() : 0;

        // seekBarOne follows size, the second-registered value, not space.
        if (sizeFlags != 0) {
                SeekBarBindingAdapter.setProgress(this.seekBarOne, sizeProgress);
        }
        if (spaceFlags != 0) {
                SeekBarBindingAdapter.setProgress(this.seekBarTwo, spaceProgress);
        }
        if (widthFlags != 0) {
                SeekBarBindingAdapter.setProgress(this.seekBarThree, widthProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editorViewModel.spaceProgress
        flag 1 (0x2L): editorViewModel.sizeProgress
        flag 2 (0x4L): editorViewModel.widthProgress
        flag 3 (0x8L): editorViewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): editorViewModel.spaceProgress value is set
        flag 7 (0x80L): editorViewModel.spaceProgress value is null
        flag 8 (0x100L): editorViewModel.sizeProgress value is set
        flag 9 (0x200L): editorViewModel.sizeProgress value is null
        flag 10 (0x400L): editorViewModel.widthProgress value is set
        flag 11 (0x800L): editorViewModel.widthProgress value is null
    flag mapping end*/
}
