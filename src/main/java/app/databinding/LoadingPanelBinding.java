/*
 * Shows or hides a progress bar according to a view model's loading LiveData. setLoadingState
 * stores the view model and raises 0x2. executeBindings then fetches the view model's LiveData,
 * registers it as observed field 0, reads its current value and passes it to setVisibilityView.
 * Later value changes arrive through onFieldChange, which raises 0x1 and returns true so another
 * pass runs. The fragment passed as BR.listener is only stored, and the six views handed to the
 * superclass get no bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.base.extensions.ViewExtensionsKt;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class LoadingPanelBinding extends SwitchSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 hold views found by id; slots 0 and 1, the scroll view and the progress
        // bar, are found by binding tags.
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.recyclerView2, 3);
        sViewsWithIds.put(R.id.titleText2, 4);
        sViewsWithIds.put(R.id.seekBar2, 5);
        sViewsWithIds.put(R.id.switchView, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.ProgressBar loadingProgressBar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoadingPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoadingPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; the loading LiveData uses index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calnodor.art.dorreto.free.base.view.ISeekBar) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.base.view.textview.ITextView) bindings[4]
            , (com.base.view.textview.ITextView) bindings[2]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.loadingProgressBar = (android.widget.ProgressBar) bindings[1];
        this.loadingProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit. The 0xb mask in executeBindings combines 0x1 (LiveData
            // changed), 0x2 (view model set) and 0x8.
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
            setLoadingState((app.textedit.TextTemplateViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setViewModel((app.textedit.TextTemplateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.textedit.TextTemplateFragment ViewModel) {
        // Stored with no dirty flag or rebind request, so it has no effect on the views here.
        this.listItemState = ViewModel;
    }
    public void setLoadingState(@Nullable app.textedit.TextTemplateViewModel LoadingState) {
        this.switchState = LoadingState;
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
                // Only local field 0 exists; the cast expects the object registered at index 0 in
                // executeBindings.
                return onChangeLoading((com.base.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.base.livedata.ILiveData<java.lang.Boolean> Loading, int fieldId) {
        // Field id 0 is the one the LiveData observer reports. It marks 0x1, and returning true
        // asks the base class to schedule a rebind.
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
        java.lang.Boolean switchStateLoading = null;
        LiveData<java.lang.Boolean> switchStateLoadingLiveData = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.textedit.TextTemplateViewModel switchState = this.switchState;
        if ((dirtyFlags & 0xbL) != 0) {

                if (switchState != null) {
                    // read switchState.loading
                    switchStateLoadingLiveData = switchState.getLoadingLiveData();
                }
                // reads from switchState.loading
                updateLiveDataRegistration(0, switchStateLoadingLiveData);

                // The value stays null when there is no view model or the LiveData holds no value
                // yet, and that null is passed on to setVisibilityView.
                if (switchStateLoadingLiveData != null) {
                    // read switchState.loading.getValue()
                    switchStateLoading = switchStateLoadingLiveData.getValue();
                }
        }
        // Example: the LiveData changes to true and onChangeLoading sets 0x1. Since 0x1 & 0xb is
        // nonzero, the new value is read and applied.
        if ((dirtyFlags & 0xbL) != 0) {

            ViewExtensionsKt.setVisibilityView(this.loadingProgressBar, switchStateLoading, null);
        }
    }
}
