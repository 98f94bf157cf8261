/*
 * Binds the image-detail layout to a DetailViewModel and a DetailFragment. It shows the model's
 * title LiveData as text and its image-path LiveData as a loaded image, and it turns taps on the
 * back, delete, background and share views into listener calls. setVm, setListener and LiveData
 * notifications each OR a bit into mDirtyFlags and request a rebind. executeBindings then reads
 * the flags once and refreshes only the views whose bits are set. The two LiveData values occupy
 * observed slots 0 and 1 and are re-registered whenever the model changes.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.base.entities.livedata.ILiveData;
import com.base.extensions.ImageExtensionsKt;
import com.base.view.textview.ITextView;
import com.calnodor.art.addtext.dorreto.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.ui.folder.detail.DetailFragment;
import com.calnodor.art.dorreto.free.base.ui.folder.detail.DetailViewModel;

public class FragmentMyImageDetailBindingImpl extends FragmentMyImageDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar container and the guideline have ids but no bindings, so they are mapped by
        // id into slots 7 and 8, after the seven bound views in slots 0 to 6.
        sViewsWithIds.put(R.id.toolbarContainer, 7);
        sViewsWithIds.put(com.calnodor.art.dorreto.free.base.R.id.guideline, 8);
    }
    /**
     * The root layout, the title text view and the image view; the superclass does not expose
     * them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ITextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback82;

    public FragmentMyImageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 to 6 are found by the layout's binding markers, and 7 and 8 come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyImageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are reserved, 0 for vm.title and 1 for vm.pathImage, matching the
        // updateLiveDataRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Guideline) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (View) bindings[7]
            );
        this.imBack.setTag(null);
        this.llBackground.setTag(null);
        this.llDelete.setTag(null);
        this.llShare.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 4);
        mCallback83 = new OnClickListener(this, 2);
        mCallback84 = new OnClickListener(this, 3);
        mCallback82 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 means rebind all. It is included in the masks 0x15 and 0x16, so a full
                // rebind also re-reads the title and image path as well as reattaching the click
                // listeners.
                mDirtyFlags = 0x10L;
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
            // Ids 18 and 9 are the variable ids for vm and listener; any other id returns false.
            if (18 == variableId) {
                setVm((DetailViewModel) variable);
            }
            else if (9 == variableId) {
                setListener((DetailFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable DetailViewModel Vm) {
        // A new model sets 0x4, which lies in both 0x15 and 0x16. The next pass therefore re-reads
        // both LiveData values and moves the slot registrations from the old model's values to the
        // new one's.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable DetailFragment Listener) {
        // 0x8 falls in none of the masks executeBindings tests, so a listener change updates no
        // view; clicks read mListener when they happen.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from the updateLiveDataRegistration calls: 0 is vm.title and 1 is
        // vm.pathImage. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ILiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmPathImage((ILiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ILiveData<String> Vm, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true reports the change to the base class
        // with the 0x1 bit now set, and that bit reaches only the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPathImage(ILiveData<String> Vm, int fieldId) {
        // Works like the title case but sets 0x2, so only the image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // this pass stays set and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmTitleGetValue = null;
        String vmPathImageGetValue = null;
        DetailViewModel vm = mVm;
        LiveData<String> vmPathImage = null;
        String vmTitleGetValueJavaLangObjectNull = null;
        String vmPathImageGetValueJavaLangObjectNull = null;
        LiveData<String> vmTitle = null;

        // 0x17 combines title 0x1, image 0x2, vm 0x4 and rebind-all 0x10. If none of these bits is
        // set, no LiveData is read; for example, a pass caused only by setListener (0x8) skips
        // this block.
        if ((dirtyFlags & 0x17L) != 0) {

                // 0x15 is 0x1 | 0x4 | 0x10, so the title is read when it changed, when the model
                // changed or on a full rebind. A title update alone (0x1) enters here but not the
                // 0x16 block, so the image is not reloaded.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                        // This is called even with a null vmTitle, so an earlier registration in
                        // slot 0 is dropped when the model or its title is gone. LiveData updates
                        // are only observed while the binding has a lifecycle owner.
                        updateLiveDataRegistration(0, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.getValue()
                            vmTitleGetValueJavaLangObjectNull = vmTitle.getValue();
                        }

                        // A null model, a null LiveData or a null value all end as a null title.
                        vmTitleGetValue = vmTitleGetValueJavaLangObjectNull;
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.pathImage
                            vmPathImage = vm.getPathImage();
                        }
                        // The same registration step for the image path, in slot 1.
                        updateLiveDataRegistration(1, vmPathImage);

                        if (vmPathImage != null) {
                            // read vm.pathImage.getValue()
                            vmPathImageGetValueJavaLangObjectNull = vmPathImage.getValue();
                        }

                        vmPathImageGetValue = vmPathImageGetValueJavaLangObjectNull;
                }
        }
        // Click listeners are attached only on a full rebind, because they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imBack.setOnClickListener(mCallback82);
            this.llBackground.setOnClickListener(mCallback84);
            this.llDelete.setOnClickListener(mCallback83);
            this.llShare.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs for 0x1, 0x4 or 0x10, and passes null when the model, its title or the title's
            // value is missing.
            TextViewBindingAdapter.setText(this.mboundView2, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Runs for 0x2, 0x4 or 0x10; the image view receives the path, or null under the same
            // conditions as the title.
            ImageExtensionsKt.loadImage(this.mboundView3, vmPathImageGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DetailFragment listener = mListener;
                // The listener is read once into a local, so clearing it on another thread between
                // the check and the call cannot throw; a null listener ignores the click.
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DetailFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onDeleteClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DetailFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSetBackgroundClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                DetailFragment listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShareClicked();
                }
                break;
            }
        }
    }
    /* dirty flags
        0x1L: vm.title
        0x2L: vm.pathImage
        0x4L: vm
        0x8L: listener
        0x10L: rebind all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
