/*
 * Binds the color-palette template screen: the disabled-message view is shown or hidden from the
 * view model's isShowDisableMessage() LiveData, and a tap on it calls the fragment's
 * onDisableClick(). Setters and LiveData changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and redoes only the
 * work they cover. The LiveData is observed through slot 0, which onFieldChange maps back to bit
 * 0x1.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.base.R;
import com.base.entities.livedata.ISingleLiveData;
import com.base.extensions.ViewExtensionsKt;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.template.TemplateColorPaletteFragment;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.template.TemplateColorPaletteViewModel;

public class FragmentTextColorPaletteTemplateBindingImpl extends FragmentTextColorPaletteTemplateBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the RecyclerView at index 2 of the bindings array; indices 0 and 1 come from the
        // views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentTextColorPaletteTemplateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: root FrameLayout at 0, message view at 1, RecyclerView at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTextColorPaletteTemplateBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 1 reserves observable slot 0, used for the isShowDisableMessage LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.base.view.textview.ITextView) bindings[1]
            );
        this.llRootView.setTag(null);
        this.tvMessageDisable.setTag(null);
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 1);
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
            // 0x8 makes executeBindings install the click listener, and because 0x8 is inside mask
            // 0xb it also rereads the view model.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell the value was ignored.
        if (18 == variableId) {
            setVm((TemplateColorPaletteViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((TemplateColorPaletteFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable TemplateColorPaletteFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is outside both masks tested in executeBindings, so a new listener redraws
            // nothing; the click callback reads mListener at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable TemplateColorPaletteViewModel Vm) {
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
                // A change in slot 0 sets bit 0x1; returning true tells the base class a rebind is
                // needed.
                return onChangeVmIsShowDisableMessage((ISingleLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowDisableMessage(ISingleLiveData<Boolean> VmIsShowDisableMessage, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        Boolean vmIsShowDisableMessageJavaLangBooleanNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowDisableMessage0 = false;
        com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.template.TemplateColorPaletteViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsShowDisableMessage = null;
        boolean vmIsShowDisableMessagegetValue = false;

        // Mask 0xb is 0x1 | 0x2 | 0x8. For example, after setListener alone dirtyFlags is 0x4, and
        // 0x4 & 0xb is 0, so nothing below runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.isShowDisableMessage()
                    vmIsShowDisableMessage = vm.isShowDisableMessage();
                }
                // Runs even when vm is null, so replacing or clearing the view model moves or
                // drops the observation held in slot 0.
                updateLiveDataRegistration(0, vmIsShowDisableMessage);


                if (vmIsShowDisableMessage != null) {
                    // read vm.isShowDisableMessage().getValue()
                    vmIsShowDisableMessageJavaLangBooleanNull = vmIsShowDisableMessage.getValue();
                }


                // a missing value counts as false
                androidxDatabindingViewDataBindingSafeUnboxVmIsShowDisableMessage0 = vmIsShowDisableMessageJavaLangBooleanNull != null && vmIsShowDisableMessageJavaLangBooleanNull;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            vmIsShowDisableMessagegetValue = androidxDatabindingViewDataBindingSafeUnboxVmIsShowDisableMessage0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback object never changes, so it is set only on the full-invalidation pass.
            this.tvMessageDisable.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewExtensionsKt.setVisibilityView(this.tvMessageDisable, vmIsShowDisableMessagegetValue, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onDisableClick()
        boolean listenerJavaLangObjectNull = false;
        // listener
        TemplateColorPaletteFragment listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        // A tap before any listener is set is dropped.
        if (listenerJavaLangObjectNull) {



            listener.onDisableClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isShowDisableMessage()
        flag 1 (0x2L): vm
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
