/*
 * Connects the activity_save views to a SaveViewModel and a SaveActivity listener: five click
 * handlers forward to listener methods, and the view model's dataImage string is loaded into an
 * image view. Changes are tracked in mDirtyFlags. setVm, setListener, invalidateAll and the
 * dataImage observer each set a bit and request a rebind. executeBindings takes and clears the
 * bits under the object lock, then touches only the views whose bits were set. Clicks reach
 * _internalCallbackOnClick, which reads mListener at click time rather than a copy made during
 * binding.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.addtext.dorreto.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;

public class ActivitySaveBindingImpl extends ActivitySaveBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions go in slots 8 to 11 of the bindings array; slots 0 to
        // 7 hold the views that carry bindings, which mapBindings finds in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 8);
        sViewsWithIds.put(R.id.toolbarContainer, 9);
        sViewsWithIds.put(com.calnodor.art.dorreto.free.base.R.id.guideline, 10);
        sViewsWithIds.put(R.id.frReplace, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ActivitySaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, slots 0 to 11, matching the highest index the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field 0 for observing vm.dataImage.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.linearLayout.setTag(null);
        this.llBanner.setTag(null);
        this.llDownload.setTag(null);
        this.llShare.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 4);
        mCallback75 = new OnClickListener(this, 5);
        mCallback72 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 3);
        mCallback71 = new OnClickListener(this, 1);
        // Called last, after the callbacks exist, since the first executeBindings attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 alone passes both tests in executeBindings, the click
                // wiring (0x8) and the image block (0x8 & 0xb = 0x8).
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

    /**
     * Ids 18 and 9 are the vm and listener variables. Any other id returns false, which tells the
     * caller this layout does not have it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.save.SaveViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.save.SaveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.save.SaveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass call vm.getDataImage() again and move the LiveData
            // observer to the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.save.SaveActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is tested by neither mask in executeBindings (0x4 & 0xb = 0, 0x4 & 0x8 = 0),
            // so the rebind updates no view; the new listener still takes effect because clicks
            // read mListener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDataImage((com.base.entities.livedata.ILiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDataImage(com.base.entities.livedata.ILiveData<java.lang.String> VmDataImage, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; returning true has the base class
        // schedule the rebind that applies bit 0x1.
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
            // Copy and clear under the lock, so changes arriving during this pass set fresh bits
            // for another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.ui.save.SaveViewModel vm = mVm;
        java.lang.String vmDataImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDataImage = null;

        // 0xb is dataImage (0x1), vm (0x2) and full invalidate (0x8); for example a setVm gives
        // 0x2 & 0xb = 0x2 and re-reads the image.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.dataImage
                    vmDataImage = vm.getDataImage();
                }
                // Runs even when vm is null, so local field 0 drops any observer left on a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, vmDataImage);


                if (vmDataImage != null) {
                    // read vm.dataImage.getValue()
                    vmDataImageGetValue = vmDataImage.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidate wires clicks, since the callback objects are final. Ids map
            // as linearLayout 5, llDownload 4, llShare 3, mboundView1 1, mboundView2 2.
            this.linearLayout.setOnClickListener(mCallback75);
            this.llDownload.setOnClickListener(mCallback74);
            this.llShare.setOnClickListener(mCallback73);
            this.mboundView1.setOnClickListener(mCallback71);
            this.mboundView2.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when vm, its LiveData or the current value is null.
            com.base.extensions.ImageExtensionsKt.loadImage(this.mboundView3, vmDataImageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.calnodor.art.dorreto.free.base.ui.save.SaveActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A single read of mListener means the null check and the call below see the same object,
        // even if setListener runs meanwhile.
        listenerJavaLangObjectNull = (listener) != (null);
        // Ids 2 and 4 both call onSaveClicked, so mboundView2 and llDownload start the same save;
        // ids outside 1 to 5 do nothing.
        switch(sourceId) {
            case 1: {
                if (listenerJavaLangObjectNull) {
                    listener.onBackPressed();
                }
                break;
            }
            case 2: {
                if (listenerJavaLangObjectNull) {
                    listener.onSaveClicked();
                }
                break;
            }
            case 3: {
                if (listenerJavaLangObjectNull) {
                    listener.onShareClicked();
                }
                break;
            }
            case 4: {
                if (listenerJavaLangObjectNull) {
                    listener.onSaveClicked();
                }
                break;
            }
            case 5: {
                if (listenerJavaLangObjectNull) {
                    listener.onSetBackgroundClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dataImage
        flag 1 (0x2L): vm
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
