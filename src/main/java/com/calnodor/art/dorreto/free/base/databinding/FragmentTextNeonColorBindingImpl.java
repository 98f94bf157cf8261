/*
 * Binds the neon-color screen by pushing the view model's getRadius() LiveData value into the
 * skRadius seek bar. The binding is one-way: nothing here copies the seek bar's progress back to
 * the view model. The view model setter and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and then sets the progress.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.base.entities.livedata.ISingleLiveData;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.neon.NeonColorFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.neon.NeonColorViewModel;

public class FragmentTextNeonColorBindingImpl extends FragmentTextNeonColorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two ids fill indices 2 and 3 of the bindings array; 0 and 1 come from the views
        // the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(com.base.R.id.recyclerView, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentTextNeonColorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: root LinearLayout at 0, skRadius at 1, tv at 2,
        // RecyclerView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTextNeonColorBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 1 reserves observable slot 0 for the radius LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (com.base.view.textview.ITextView) bindings[2]
            );
        this.llRootView.setTag(null);
        this.skRadius.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // No click listener exists here, so 0x8 serves only to force a first read of the
            // radius through mask 0xb.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((NeonColorViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((NeonColorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable NeonColorFragment Listener) {
        // Only stores the reference: no dirty bit, notification or rebind follows, since
        // executeBindings never reads the listener.
        this.mListener = Listener;
    }
    @Override
    public void setVm(@Nullable NeonColorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the radius LiveData; a change sets bit 0x1 and returning true
                // requests a rebind.
                return onChangeVmRadius((ISingleLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRadius(ISingleLiveData<Integer> VmRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps changes that arrive mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.ui.creator.feature.text.neon.NeonColorViewModel vm = mVm;
        java.lang.Integer vmRadiusJavaLangIntegerNull = null;
        int vmRadiusgetValueJavaLangIntegerToInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmRadius = null;

        // 0xb is 0x1 | 0x2 | 0x8, so the radius is reread on a LiveData change, a new view model
        // or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.getRadius()
                    vmRadius = vm.getRadius();
                }
                // Runs with a null vm too, so slot 0 drops the old view model's LiveData when it
                // is cleared or replaced.
                updateLiveDataRegistration(0, vmRadius);


                if (vmRadius != null) {
                    // read vm.getRadius().getValue()
                    vmRadiusJavaLangIntegerNull = vmRadius.getValue();
                }


                // a missing value counts as 0
            vmRadiusgetValueJavaLangIntegerToInt = vmRadiusJavaLangIntegerNull != null ? vmRadiusJavaLangIntegerNull.intValue() : 0;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null view model, LiveData or value, the progress is set to 0; for example, a
            // radius of 12 sets progress 12.
            SeekBarBindingAdapter.setProgress(this.skRadius, vmRadiusgetValueJavaLangIntegerToInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.radius
        flag 1 (0x2L): vm
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
