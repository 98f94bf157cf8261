/*
 * Keeps the horizontal and vertical padding seek bars in step with the view model's two progress
 * LiveData values. setVm sets dirty bit 0x4 and requests a rebind. executeBindings then re-reads
 * each LiveData whose own bit is set (0x1 horizontal, 0x2 vertical), or whose vm bit is set, and
 * registers it in local slot 0 or 1. Later value changes return through onFieldChange, and each
 * value is pushed to its bar through SeekBarBindingAdapter, using 0 when it is null. Binding runs
 * one way only: moving a bar does not write back to the model here.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.padding.TextBackgroundPaddingFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.padding.TextBackgroundPaddingViewModel;

public class FragmentTextBackgroundPaddingBindingImpl extends FragmentTextBackgroundPaddingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no expressions: tv, tv2 and guideline fill slots 3, 4 and 5 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // rebind dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTextBackgroundPaddingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ConstraintLayout at 0, the two seek bars at 1 and 2 (found by
        // binding tag), and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private FragmentTextBackgroundPaddingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the horizontal progress LiveData and 1 holds the vertical
        // one, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
                , (com.base.view.textview.ITextView) bindings[3]
                , (com.base.view.textview.ITextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skHorizontal.setTag(null);
        this.skVertical.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside both masks, 0x15 and 0x16, so a full invalidation runs the
            // horizontal and the vertical blocks of executeBindings.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.padding.TextBackgroundPaddingViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.padding.TextBackgroundPaddingFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TextBackgroundPaddingViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 falls inside both masks. A new model, or null, makes both LiveData
            // registrations move to that model and both bars refresh.
            mDirtyFlags |= 0x4L;
        }
        // 18 is the vm variable id, as in setVariable.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable TextBackgroundPaddingFragment Listener) {
        // This only stores the fragment, with no dirty bit or rebind, because executeBindings
        // never reads mListener.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentProgressHorizontal((com.base.entities.livedata.ISingleLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmCurrentProgressVertical((com.base.entities.livedata.ISingleLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentProgressHorizontal(com.base.entities.livedata.ISingleLiveData<Integer> VmCurrentProgressHorizontal, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Any other fieldId is ignored and returns
        // false, so no rebind is queued.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentProgressVertical(com.base.entities.livedata.ISingleLiveData<Integer> VmCurrentProgressVertical, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jaJavaLangIntegerMVmCurrentProgressHorizontalGe0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCurrentProgressHorizontal = null;
        com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.padding.TextBackgroundPaddingViewModel vm = mVm;
        boolean jaJavaLangIntegerMVmCurrentProgressHorizontalNull1 = false;
        int jaJavaLangIntegerMVmCurrentProgressVerticalGe0 = 0;
        java.lang.Integer vmCurrentProgressVerticalGetValue = null;
        java.lang.Integer vmCurrentProgressHorizontalGetValue = null;
        boolean jaJavaLangIntegerMVmCurrentProgressVerticalNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCurrentProgressVertical = null;

        // 0x17 is the union of the horizontal mask 0x15 (0x10 | 0x4 | 0x1) and the vertical mask
        // 0x16 (0x10 | 0x4 | 0x2). For example, a vertical-only change sets 0x2 and skips the
        // horizontal block.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.currentProgressHorizontal
                    vmCurrentProgressHorizontal = vm.getCurrentProgressHorizontal();
                }
                // This is called even when vm is null, so slot 0 drops the old model's LiveData
                // instead of keeping it observed.
                updateLiveDataRegistration(0, vmCurrentProgressHorizontal);


                if (vmCurrentProgressHorizontal != null) {
                    // read vm.currentProgressHorizontal.getValue()
                    vmCurrentProgressHorizontalGetValue = vmCurrentProgressHorizontal.getValue();
                }


                // read JavaLangIntegerMVmCurrentProgressHorizontalNull
                jaJavaLangIntegerMVmCurrentProgressHorizontalNull1 = (vmCurrentProgressHorizontalGetValue) == (null);
                // Records the null check in local bits, 0x40 for null and 0x20 for a value. These
                // bits live only in this pass's copy of the flags.
                if((dirtyFlags & 0x15L) != 0) {
                    if(jaJavaLangIntegerMVmCurrentProgressHorizontalNull1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.currentProgressVertical
                    vmCurrentProgressVertical = vm.getCurrentProgressVertical();
                }
                updateLiveDataRegistration(1, vmCurrentProgressVertical);


                if (vmCurrentProgressVertical != null) {
                    // read vm.currentProgressVertical.getValue()
                    vmCurrentProgressVerticalGetValue = vmCurrentProgressVertical.getValue();
                }


                // read JavaLangIntegerMVmCurrentProgressVerticalNull
                jaJavaLangIntegerMVmCurrentProgressVerticalNull = (vmCurrentProgressVerticalGetValue) == (null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(jaJavaLangIntegerMVmCurrentProgressVerticalNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // null values fall back to 0; only read when the matching value was loaded
        if ((dirtyFlags & 0x15L) != 0) {
            // Substituting 0 avoids unboxing a null Integer. For example, a null vm gives a null
            // value, a null check of true, and progress 0.
            jaJavaLangIntegerMVmCurrentProgressHorizontalGe0 = ((jaJavaLangIntegerMVmCurrentProgressHorizontalNull1) ? (0) : (vmCurrentProgressHorizontalGetValue));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            jaJavaLangIntegerMVmCurrentProgressVerticalGe0 = ((jaJavaLangIntegerMVmCurrentProgressVerticalNull) ? (0) : (vmCurrentProgressVerticalGetValue));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The bar is written only under its own mask. A vertical-only change with flags 0x2
            // fails 0x15 and leaves skHorizontal untouched.
            SeekBarBindingAdapter.setProgress(this.skHorizontal, jaJavaLangIntegerMVmCurrentProgressHorizontalGe0);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            SeekBarBindingAdapter.setProgress(this.skVertical, jaJavaLangIntegerMVmCurrentProgressVerticalGe0);
        }
    }
}
