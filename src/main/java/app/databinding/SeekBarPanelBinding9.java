/*
 * Binds a seek bar inside a NestedScrollView to the progress LiveData of a ColorPickerHandler,
 * with its maximum set to 20. setViewModel stores the handler and requests a rebind;
 * executeBindings observes getProgress as local field 0, so value changes come back through
 * onFieldChange and trigger another pass that pushes the new value. The PanelActions given to
 * setPanelState is kept in sliderHandler but is not bound to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import colorpicker.ColorPickerHandler;
import colorpicker.PanelActions;
import androidx.databinding.adapters.SeekBarBindingAdapter;

public class SeekBarPanelBinding9 extends SeekBarPanelBinding8 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids are located by id and land at indices 2 to 5 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelFour, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.subtitleView3, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    // 0x1: live data changed, 0x2: view model set, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public SeekBarPanelBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views: the scroll view at 0, the seek bar at 1, then the four views located by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private SeekBarPanelBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field slot holds the observed progress LiveData.
        super(bindingComponent, root, 1
            , (Guideline) bindings[5]
            , (RecyclerView) bindings[3]
            , (ISeekBar) bindings[1]
            , (ITextView) bindings[4]
            , (ITextView) bindings[2]
            );
        // The root scroll view is held here only so its mapping tag can be cleared.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within the 0xb mask and is also the only bit that sets the maximum, so
                // a full rebind redoes both.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((ColorPickerHandler) variable);
        }
        else if (BR.listener == variableId) {
            setPanelState((PanelActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the actions without a dirty bit or rebind, since no binding reads them.
     */
    public void setPanelState(@Nullable PanelActions PanelState) {
        this.sliderHandler = PanelState;
    }
    public void setViewModel(@Nullable ColorPickerHandler ViewModel) {
        this.pickerHandler = ViewModel;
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
                return onLiveDataChanged((ILiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks 0x1; any other id returns false and causes no rebind.
     */
    private boolean onLiveDataChanged(ILiveData<Integer> LiveData, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change that lands during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelDataGet = null;
        boolean viewModelDataGetInt0 = false;
        int progressAnyint = 0;
        ColorPickerHandler viewModel = pickerHandler;
        MutableLiveData viewModelData = null;

        // 0xb covers a LiveData change, a new handler and a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelData = viewModel.getProgress();
                }
                // Registering even a null LiveData drops the earlier observation, so after a
                // handler swap the old handler's progress no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    viewModelDataGet = (Integer) viewModelData.getValue();
                }

                viewModelDataGetInt0 = (viewModelDataGet) == (null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelDataGetInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // a missing value falls back to 0
                progressAnyint = ((viewModelDataGetInt0) ? (0) : (viewModelDataGet));
        }
        // The maximum is written only on a full rebind and ahead of setProgress in the same pass;
        // a LiveData value of 25 would show as 20, because the seek bar clamps progress to its
        // maximum.
        if ((dirtyFlags & 0x8L) != 0) {
            this.seekBar.setMax(20);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, progressAnyint);
        }
    }
}
