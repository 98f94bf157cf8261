/*
 * Binds the curve-text screen: tvCurrentCurve shows the view model's getCurrentCurvePercent()
 * string, and a tap on the FitCardView calls the fragment's onResetCurveClicked(). Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and redoes only the work they select. The string LiveData is
 * observed through slot 0, and onFieldChange turns its changes into bit 0x1.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.base.entities.livedata.ISingleLiveData;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.curved.CurveTextFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.curved.CurveTextViewModel;
import com.calnodor.art.dorreto.free.base.view.FitCardView;

public class FragmentTextCurveBindingImpl extends FragmentTextCurveBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These four ids fill indices 3 to 6 of the bindings array; indices 0 to 2 come from the
        // views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNote, 3);
        sViewsWithIds.put(com.calnodor.art.addtext.dorreto.R.id.llRootView, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(com.calnodor.art.addtext.dorreto.R.id.skCurve, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final FitCardView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    private long mDirtyFlags = -1L;

    public FragmentTextCurveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: root at 0, card at 1, tvCurrentCurve at 2, then the four
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTextCurveBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 1 reserves observable slot 0 for the curve-percent LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (com.base.view.textview.ITextView) bindings[5]
            , (com.base.view.textview.ITextView) bindings[2]
            , (com.base.view.textview.ITextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FitCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCurrentCurve.setTag(null);
        // Lets the binding be found later from the root view.
        setRootTag(root);
        // listeners
        mCallback150 = new OnClickListener(this, 1);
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
            // 0x8 installs the click listener, and as part of mask 0xb it also forces the percent
            // text to be read.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so generic variable setting can detect a variable this layout
        // lacks.
        if (18 == variableId) {
            setVm((CurveTextViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((CurveTextFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable CurveTextFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 is outside both masks in executeBindings, so a new listener changes no view; the
            // callback reads mListener on each tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable CurveTextViewModel Vm) {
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
                // Slot 0 is the only registered observable; its change marks bit 0x1 and returns
                // true to request a rebind.
                return onChangeVmCurrentCurvePercent((ISingleLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentCurvePercent(ISingleLiveData<String> VmCurrentCurvePercent, int fieldId) {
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
            // Taking and zeroing under the lock keeps changes made during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.ui.creator.feature.text.curved.CurveTextViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmCurrentCurvePercent = null;
        java.lang.String vmCurrentCurvePercentgetValue = null;

        // 0xb is 0x1 | 0x2 | 0x8. For example, dirtyFlags 0x2 from setVm gives 0x2 & 0xb = 2, so
        // the new view model's LiveData is registered and read.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.getCurrentCurvePercent()
                    vmCurrentCurvePercent = vm.getCurrentCurvePercent();
                }
                // Runs even with a null vm, so slot 0 stops observing the old view model's
                // LiveData when it is replaced or cleared.
                updateLiveDataRegistration(0, vmCurrentCurvePercent);


                if (vmCurrentCurvePercent != null) {
                    // read vm.getCurrentCurvePercent().getValue()
                    vmCurrentCurvePercentgetValue = vmCurrentCurvePercent.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on the full-invalidation pass, since mCallback150 is fixed for the life of the
            // binding.
            this.mboundView1.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model or no value, the text is set from a null string.
            TextViewBindingAdapter.setText(this.tvCurrentCurve, vmCurrentCurvePercentgetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onResetCurveClicked()
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calnodor.art.dorreto.free.base.ui.creator.feature.text.curved.CurveTextFragment listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        // Taps before a listener is set do nothing.
        if (listenerJavaLangObjectNull) {



            listener.onResetCurveClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.currentCurvePercent
        flag 1 (0x2L): vm
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
