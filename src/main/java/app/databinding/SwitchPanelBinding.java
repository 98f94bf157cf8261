/*
 * Binds a border-color panel's switch and seek bar to three LiveData values of the view model. The
 * inner-fill enabled value sets the switch's checked state, the border size sets the seek bar
 * progress and the text mode sets the switch's visibility. Setting the view model, or a change in
 * any observed LiveData, sets a dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits, re-registers and reads only the LiveData whose bits are set, and updates only
 * the matching view. Null values fall back to false and 0 for the switch and seek bar, while the
 * visibility value is passed on as read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.text.bordercolor.BorderColorFragment;
import app.text.bordercolor.BorderColorViewModel;

import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public class SwitchPanelBinding extends ListPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have an id but no binding expression, so they are placed by id in slots 3 to
        // 6; the scroll view, switch and seek bar take slots 0 to 2 from the binding tags.
        sViewsWithIds.put(R.id.labelFour, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.subtitleView3, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }

    private final NestedScrollView scrollView;
    /**
     * Dirty bits: 0x1 enabled, 0x2 size, 0x4 text mode, 0x8 view model, 0x20 full rebind. Bits
     * 0x40 to 0x200 are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SwitchPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SwitchPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, slots 0 to 2, for enabled, size and text mode, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
                , (Guideline) bindings[6]
                , (RecyclerView) bindings[4]
                , (ISeekBar) bindings[2]
                , (SwitchCompat) bindings[1]
                , (ITextView) bindings[5]
                , (ITextView) bindings[3]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.seekBar.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 0x20, so this rebinds all three
            // properties.
            mDirtyFlags = 0x20L;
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
            setSwitchViewModel((BorderColorViewModel) variable);
        } else if (BR.listener == variableId) {
            setClickHandler((BorderColorFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(BorderColorFragment Handler) {
        // Stored without a dirty bit or rebind, because no binding reads it.
        this.listHandler = Handler;
    }

    public void setSwitchViewModel(BorderColorViewModel ViewModel) {
        this.listViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((ILiveData<Boolean>) object, fieldId);
            case 1:
                return onCountChanged((ILiveData<Integer>) object, fieldId);
            case 2:
                return onVisibleChanged((ILiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onEnabledChanged(ILiveData<Boolean> ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            // LiveData observers report changes with fieldId 0.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCountChanged(ILiveData<Integer> ViewModelCount, int fieldId) {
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

    private boolean onVisibleChanged(ILiveData<Boolean> ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
        boolean viewModelEnabledGetValue = false;
        int viewModelCountGetValue = 0;
        BorderColorViewModel viewModel = this.listViewModel;
        MutableLiveData viewModelEnabledLiveData = null;
        Boolean viewModelEnabledValueSafe = null;
        boolean viewModelEnabledGetValueNull = false;
        MutableLiveData viewModelCountLiveData = null;
        Integer viewModelCountValueSafe = null;
        boolean viewModelCountNull = false;
        MutableLiveData viewModelVisibleLiveData = null;
        Boolean viewModelVisibleValueSafe = null;

        // 0x2f covers every bit that feeds a view. The masks below are 0x29 for enabled, 0x2a for
        // size and 0x2c for text mode, each joined with the view model and full rebind bits.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelEnabledLiveData = viewModel.getBorderFillInnerEnabled();
                }
                // Re-registering on each read keeps the observer on the current view model's
                // LiveData, or on none when the view model is null.
                updateLiveDataRegistration(0, viewModelEnabledLiveData);
                if (viewModelEnabledLiveData != null) {
                    viewModelEnabledValueSafe = (Boolean) viewModelEnabledLiveData.getValue();
                }
                viewModelEnabledGetValueNull = viewModelEnabledValueSafe == null;
                if (viewModelEnabledGetValueNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // A size change alone rereads just this LiveData: 0x2 & 0x29 is 0, so the switch is
            // left alone.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    viewModelCountLiveData = viewModel.getBorderSize();
                }
                updateLiveDataRegistration(1, viewModelCountLiveData);
                if (viewModelCountLiveData != null) {
                    viewModelCountValueSafe = (Integer) viewModelCountLiveData.getValue();
                }
                viewModelCountNull = viewModelCountValueSafe == null;
                if (viewModelCountNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelVisibleLiveData = viewModel.getTextMode();
                }
                updateLiveDataRegistration(2, viewModelVisibleLiveData);
                if (viewModelVisibleLiveData != null) {
                    // There is no null flag here: the Boolean, possibly null, goes straight to
                    // setVisibilityView.
                    viewModelVisibleValueSafe = (Boolean) viewModelVisibleLiveData.getValue();
                }
            }
        }

        // Missing values fall back to false and 0
        if ((dirtyFlags & 0x29L) != 0 && !viewModelEnabledGetValueNull) {
            // Guarded by the null flag, so unboxing happens only on a non-null value; a null
            // enabled value leaves the switch unchecked.
            viewModelEnabledGetValue = viewModelEnabledValueSafe.booleanValue();
        }
        if ((dirtyFlags & 0x2aL) != 0 && !viewModelCountNull) {
            viewModelCountGetValue = viewModelCountValueSafe.intValue();
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            // Example: a view model whose size LiveData holds 12 sets 0x8, so this call gets 12;
            // with no view model, the bar gets 0.
            SeekBarBindingAdapter.setProgress(this.seekBar, viewModelCountGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewExtensionsKt.setVisibilityView(this.switchView, viewModelVisibleValueSafe, null);
        }
    }
}
