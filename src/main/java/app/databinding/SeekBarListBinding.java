/*
 * Binds a seek bar's progress to the radius LiveData of a NeonColorViewModel. setViewModel stores
 * the model and requests a rebind; executeBindings reads getRadius, registers it as local field 0
 * so later value changes arrive through onFieldChange, and pushes the current value, or 0 when it
 * is null, to the seek bar. The fragment given to setPanelState is only stored; nothing here binds
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.text.neoncolor.NeonColorFragment;
import app.text.neoncolor.NeonColorViewModel;
import androidx.databinding.adapters.SeekBarBindingAdapter;

public class SeekBarListBinding extends ListPanelBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids are looked up by id rather than by binding tag: the label lands at
        // index 2 and the recycler view at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // 0x1: live data changed, 0x2: view model set, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public SeekBarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: the container at 0, the seek bar at 1, the label at 2 and the recycler
        // view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private SeekBarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that executeBindings fills
        // with the radius LiveData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (ISeekBar) bindings[1]
            , (ITextView) bindings[2]
            );
        this.container.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within the 0xb mask, so a full rebind reloads the progress.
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
            setViewModel((NeonColorViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setPanelState((NeonColorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without a dirty bit or rebind, since no binding reads it.
     */
    public void setPanelState(@Nullable NeonColorFragment PanelState) {
        this.moreHandler = PanelState;
    }
    public void setViewModel(@Nullable NeonColorViewModel ViewModel) {
        this.listHandler = ViewModel;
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
     * Only field id 0 marks 0x1; any other id is ignored and returns false, so no rebind follows.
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
        NeonColorViewModel viewModel = listHandler;
        MutableLiveData viewModelData = null;

        // 0xb covers a LiveData change, a new view model and a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelData = viewModel.getRadius();
                }
                // Registering even a null LiveData drops the earlier observation, so after a view
                // model swap the old model's radius no longer triggers rebinds.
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
        // For example, a radius value of 7 ends as progress 7, and an unset radius ends as 0.
        if ((dirtyFlags & 0xbL) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, progressAnyint);
        }
    }
}
