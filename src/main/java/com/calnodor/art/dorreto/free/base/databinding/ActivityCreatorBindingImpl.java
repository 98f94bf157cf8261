/*
 * Binds the creator activity's layout to a CreatorViewModel and a CreatorActivity listener, using
 * a bitmask of pending changes so that each pass applies only the affected updates. Setting vm,
 * setting listener, calling invalidateAll, or a change in any of nine observed LiveData values ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears that mask
 * under the object lock. It re-reads from the view model only the values whose bits are set,
 * re-registers their LiveData observers, and pushes the values into views through static
 * binding-adapter and view-extension helpers. Bits 0x1 to 0x100 belong to LiveData slots 0 to 8,
 * 0x200 to vm, 0x400 to listener and 0x800 to a full invalidate. Clicks on six views come back
 * through numbered OnClickListener objects and are routed to whatever listener is set at click
 * time.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.addtext.dorreto.R;

public class ActivityCreatorBindingImpl extends ActivityCreatorBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings receives null for includes.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at fixed
        // slots 11 to 16 of the bindings array; slots 0 to 10 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.creatorContentView, 11);
        sViewsWithIds.put(R.id.toolbarContainer, 12);
        sViewsWithIds.put(R.id.stickerView, 13);
        sViewsWithIds.put(R.id.navigatorView, 14);
        sViewsWithIds.put(R.id.llBottomView, 15);
        sViewsWithIds.put(com.calnodor.art.dorreto.free.base.R.id.flFeature, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.base.view.textview.ITextView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCreatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the length of the bindings array, covering slots 0 to 16 that the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields, matching the LiveData slots 0 to 8 used
        // by updateLiveDataRegistration and onFieldChange; the eleven view arguments fill the
        // superclass fields by slot.
        super(bindingComponent, root, 9
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[6]
            , (com.calnodor.art.dorreto.free.base.view.IBackgroundImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.navigation.NavigationView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.xiaopo.flying.sticker.StickerView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[3]
            );
        // Each view that carries bindings has its tag reset to null once it has been taken from
        // the array.
        this.done.setTag(null);
        this.frameOutSize.setTag(null);
        this.imBackground.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.base.view.textview.ITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.savePreviewImage.setTag(null);
        this.viewStateShowArrowBottom.setTag(null);
        // Stores this binding on the root view, so that later lookups by root view find it.
        setRootTag(root);
        // listeners
        mCallback128 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        // Each OnClickListener carries a source id from 1 to 6, which it passes back into
        // _internalCallbackOnClick to pick the listener method for that view.
        mCallback132 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 5);
        mCallback130 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 3);
        mCallback129 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 6);
        mCallback131 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 4);
        // Sets the full-invalidate bit, so the first executeBindings pass reads every value and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone is enough because every mask tested in
                // executeBindings includes 0x800, so all blocks run; this also replaces the
                // field's starting value of -1.
                mDirtyFlags = 0x800L;
        }
        // Schedules a binding pass, which consumes the flag in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit reports pending work, including a listener-only 0x400, even though
            // that bit alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 = vm, 6 = listener
        if (18 == variableId) {
            // Ids other than 18 and 9 fall through and report false, so the caller knows the
            // variable does not belong to this layout.
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel) variable);
        }
        else if (9 == variableId) {
            // Id 9 expects a CreatorActivity or null; an object of any other type fails the cast.
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is part of every LiveData mask in executeBindings, so a new view model makes
            // the next pass re-read and re-register all nine LiveData values.
            mDirtyFlags |= 0x200L;
        }
        // Notifies property id 18, the same id that setVariable maps to vm, before requesting the
        // rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests 0x400: the click listeners are attached only on a
            // full invalidate and read mListener when clicked, so a new listener takes effect at
            // the next click without any view update.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
        // rotation, 1 mask, 2 save preview, 3 edit-text icon, 4 perspective, 5 background, 6
        // bottom arrow, 7 loading, 8 layer); an unknown slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStateBackgroundRotation((com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation>) object, fieldId);
            case 1 :
                return onChangeVmStateBackgroundMask((com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite>) object, fieldId);
            case 2 :
                return onChangeVmIsSavePreviewVisible((com.base.entities.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsEditTextIconVisible((com.base.entities.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmStatePerspective((com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective>) object, fieldId);
            case 5 :
                return onChangeVmStateBackground((com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackground>) object, fieldId);
            case 6 :
                return onChangeVmIsShowBottomArrow((com.base.entities.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsLoading((com.base.entities.livedata.ISingleLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmStateLayer((com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStateBackgroundRotation(com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation> VmStateBackgroundRotation, int fieldId) {
        // Each handler marks its bit only for fieldId 0 and returns false for any other fieldId.
        // Slot n sets bit 1 << n (slot 0 sets 0x1, slot 8 sets 0x100), matching the masks that
        // executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateBackgroundMask(com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite> VmStateBackgroundMask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSavePreviewVisible(com.base.entities.livedata.ILiveData<java.lang.Boolean> VmIsSavePreviewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEditTextIconVisible(com.base.entities.livedata.ILiveData<java.lang.Boolean> VmIsEditTextIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatePerspective(com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective> VmStatePerspective, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateBackground(com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackground> VmStateBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBottomArrow(com.base.entities.livedata.ILiveData<java.lang.Boolean> VmIsShowBottomArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(com.base.entities.livedata.ISingleLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // The ISingleLiveData in slot 7 follows the same pattern: a change sets 0x80, which only
        // the 0xa80 block reads, so only mboundView9's visibility is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateLayer(com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer> VmStateLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one synchronized step means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation VmStateBackgroundRotationGetValue = null;
        android.graphics.Point VmGetStickerViewSize = null;
        com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite VmStateBackgroundMaskGetValue = null;
        // Vm is read once into a local, so every block of this pass works from the same reference.
        com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel Vm = mVm;
        com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective VmStatePerspectiveGetValue = null;
        com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackground> VmStateBackground = null;
        com.calnodor.art.dorreto.free.base.state.entities.StateBackground VmStateBackgroundGetValue = null;
        androidx.lifecycle.LiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation> VmStateBackgroundRotation = null;
        com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective> VmStatePerspective = null;
        java.lang.Boolean VmIsEditTextIconVisibleGetValue = null;
        boolean VmIsEditTextIconVisibleValueNot = false;
        com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite> VmStateBackgroundMask = null;
        java.lang.Boolean VmIsShowBottomArrowGetValue = null;
        com.base.entities.livedata.ISingleLiveData<java.lang.Boolean> VmIsLoading = null;
        java.lang.Boolean VmIsLoadingGetValue = null;
        com.base.entities.livedata.ILiveData<java.lang.Boolean> VmIsShowBottomArrow = null;
        com.base.entities.livedata.ILiveData<java.lang.Boolean> VmIsEditTextIconVisible = null;
        com.base.entities.livedata.ILiveData<java.lang.Boolean> VmIsSavePreviewVisible = null;
        java.lang.Boolean VmIsSavePreviewVisibleGetValue = null;
        com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer> VmStateLayer = null;
        com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer VmStateLayerGetValue = null;

        // 0xbff is every bit except 0x400, so a pass triggered only by setListener reads nothing
        // from the view model.
        if ((dirtyFlags & 0xbffL) != 0) {


            // 0xa30 is full invalidate 0x800 plus vm 0x200 plus background 0x20 plus perspective
            // 0x10; background, perspective and sticker size are read together because
            // loadBackground takes all three.
            if ((dirtyFlags & 0xa30L) != 0) {

                    // getStickerViewSize is read here but not registered as an observable, so a
                    // change to it alone triggers no rebind; it is refreshed only when this block
                    // runs.
                    if (Vm != null) {
                        // read Vm.getStickerViewSize()
                        VmGetStickerViewSize = Vm.getStickerViewSize();
                        // read Vm.getStatePerspective()
                        VmStatePerspective = Vm.getStatePerspective();
                        // read Vm.getStateBackground()
                        VmStateBackground = Vm.getStateBackground();
                    }


                    // Registering slots 4 and 5 on each pass lets a new view model swap the
                    // observed LiveData; when Vm is null, null is registered and the values below
                    // stay null.
                    updateLiveDataRegistration(4, VmStatePerspective);
                    updateLiveDataRegistration(5, VmStateBackground);


                    if (VmStatePerspective != null) {
                        // read Vm.getStatePerspective().getValue()
                        VmStatePerspectiveGetValue = VmStatePerspective.getValue();
                    }
                    if (VmStateBackground != null) {
                        // read Vm.getStateBackground().getValue()
                        VmStateBackgroundGetValue = VmStateBackground.getValue();
                    }
            }
            // 0xa01 is the rotation bit 0x1 plus vm and full invalidate. Example: dirtyFlags 0x1
            // passes 0xbff, matches only this mask, and later runs only loadBackgroundRotation.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (Vm != null) {
                        // read Vm.getStateBackgroundRotation()
                        VmStateBackgroundRotation = Vm.getStateBackgroundRotation();
                    }
                    updateLiveDataRegistration(0, VmStateBackgroundRotation);


                    if (VmStateBackgroundRotation != null) {
                        // read Vm.getStateBackgroundRotation().getValue()
                        VmStateBackgroundRotationGetValue = VmStateBackgroundRotation.getValue();
                    }
            }
            // 0xa02 pairs the mask bit 0x2 with vm and full invalidate; the value read here feeds
            // loadMask.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (Vm != null) {
                        // read Vm.getStateBackgroundMask()
                        VmStateBackgroundMask = Vm.getStateBackgroundMask();
                    }
                    updateLiveDataRegistration(1, VmStateBackgroundMask);


                    if (VmStateBackgroundMask != null) {
                        // read Vm.getStateBackgroundMask().getValue()
                        VmStateBackgroundMaskGetValue = VmStateBackgroundMask.getValue();
                    }
            }
            // 0xa04 covers the save-preview bit 0x4, whose value drives savePreviewImage's
            // visibility.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (Vm != null) {
                        // read Vm.isSavePreviewVisible()
                        VmIsSavePreviewVisible = Vm.isSavePreviewVisible();
                    }
                    updateLiveDataRegistration(2, VmIsSavePreviewVisible);


                    if (VmIsSavePreviewVisible != null) {
                        // read Vm.isSavePreviewVisible().getValue()
                        VmIsSavePreviewVisibleGetValue = VmIsSavePreviewVisible.getValue();
                    }
            }
            // 0xa08 covers the edit-text-icon bit 0x8; both the value and its negation are
            // computed here because two views use them.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (Vm != null) {
                        // read Vm.isEditTextIconVisible()
                        VmIsEditTextIconVisible = Vm.isEditTextIconVisible();
                    }
                    updateLiveDataRegistration(3, VmIsEditTextIconVisible);


                    if (VmIsEditTextIconVisible != null) {
                        // read Vm.isEditTextIconVisible().getValue()
                        VmIsEditTextIconVisibleGetValue = VmIsEditTextIconVisible.getValue();
                    }


                    // read !Vm.isEditTextIconVisible().getValue()
                    VmIsEditTextIconVisibleValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(VmIsEditTextIconVisibleGetValue);
            }
            // 0xa40 covers the bottom-arrow bit 0x40, used only for mboundView10's visibility.
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (Vm != null) {
                        // read Vm.isShowBottomArrow()
                        VmIsShowBottomArrow = Vm.isShowBottomArrow();
                    }
                    updateLiveDataRegistration(6, VmIsShowBottomArrow);


                    if (VmIsShowBottomArrow != null) {
                        // read Vm.isShowBottomArrow().getValue()
                        VmIsShowBottomArrowGetValue = VmIsShowBottomArrow.getValue();
                    }
            }
            // 0xa80 covers the loading bit 0x80, used only for mboundView9's visibility.
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (Vm != null) {
                        // read Vm.isLoading()
                        VmIsLoading = Vm.isLoading();
                    }
                    updateLiveDataRegistration(7, VmIsLoading);


                    if (VmIsLoading != null) {
                        // read Vm.isLoading().getValue()
                        VmIsLoadingGetValue = VmIsLoading.getValue();
                    }
            }
            // 0xb00 is the layer bit 0x100 plus vm 0x200 plus full invalidate 0x800.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (Vm != null) {
                        // read Vm.getStateLayer()
                        VmStateLayer = Vm.getStateLayer();
                    }
                    updateLiveDataRegistration(8, VmStateLayer);


                    if (VmStateLayer != null) {
                        // read Vm.getStateLayer().getValue()
                        VmStateLayerGetValue = VmStateLayer.getValue();
                    }
            }
        }
        // Click listeners are attached only on a full invalidate, which the constructor requests;
        // a later listener change needs no rebind because each callback reads mListener at click
        // time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.done.setOnClickListener(mCallback131);
            this.frameOutSize.setOnClickListener(mCallback132);
            this.mboundView1.setOnClickListener(mCallback128);
            this.mboundView10.setOnClickListener(mCallback133);
            this.mboundView2.setOnClickListener(mCallback129);
            this.viewStateShowArrowBottom.setOnClickListener(mCallback130);
        }
        // Four helpers update imBackground in a fixed order (mask, rotation, layer, then
        // background with perspective), and each runs only when its own value, vm or a full
        // invalidate is dirty.
        if ((dirtyFlags & 0xa02L) != 0) {

            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadMask(this.imBackground, VmStateBackgroundMaskGetValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadBackgroundRotation(this.imBackground, VmStateBackgroundRotationGetValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadBackgroundLayer(this.imBackground, VmStateLayerGetValue);
        }
        if ((dirtyFlags & 0xa30L) != 0) {

            // Besides the two state values, loadBackground receives the stickerView and
            // frameOutSize views and the sticker size read in the 0xa30 block, so all of them come
            // from the same pass.
            com.calnodor.art.dorreto.free.base.bindingAdapter.BindingAdapterKt.loadBackground(this.imBackground, this.stickerView, VmStateBackgroundGetValue, VmGetStickerViewSize, this.frameOutSize, VmStatePerspectiveGetValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            // The value may be null when Vm or its LiveData is null; it is passed to
            // setVisibilityView as read.
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.mboundView10, VmIsShowBottomArrowGetValue, null);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // mboundView2 takes the raw value and mboundView5 its negation, so the two views
            // always receive opposite flags.
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.mboundView2, VmIsEditTextIconVisibleGetValue, null);
            com.base.extensions.ViewExtensionsKt.setInvisibleView(this.mboundView5, VmIsEditTextIconVisibleValueNot, null);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            // mboundView9 follows the loading value read in the 0xa80 block.
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.mboundView9, VmIsLoadingGetValue, null);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // savePreviewImage follows the save-preview value read in the 0xa04 block.
            com.base.extensions.ViewExtensionsKt.setVisibilityView(this.savePreviewImage, VmIsSavePreviewVisibleGetValue, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onBackPressed()
        boolean listenerOnBackPressedAndroidWidgetImageViewListenerNull = false;
        // listener
        com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity listener = mListener;
        // listener.onActionEditClicked()
        boolean listenerOnActionEditClickedAndroidWidgetImageViewListenerNull = false;
        // listener.onHideClicked(callbackArg_0)
        boolean listenerOnHideClickedCallbackArg0AndroidViewViewListenerNull = false;
        // listener.onActionToolbarClicked()
        boolean listenerOnActionToolbarClickedAndroidWidgetImageViewListenerNull = false;
        // listener.onShowArrowBottom()
        boolean listenerOnShowArrowBottomAndroidWidgetImageViewListenerNull = false;
        // listener.onClickedOutSize(callbackArg_0)
        boolean listenerOnClickedOutSizeCallbackArg0ComTextArtDorretoFreeBaseViewIBackgroundImageViewListenerNull = false;



        // sourceId is the number each OnClickListener was built with: 1 for mboundView1, 2 for
        // mboundView2, 3 for viewStateShowArrowBottom, 4 for done, 5 for frameOutSize, 6 for
        // mboundView10. A null listener turns the click into a no-op, and an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // listener (listener!=null)
                listenerOnBackPressedAndroidWidgetImageViewListenerNull = (listener) != (null);
                if (listenerOnBackPressedAndroidWidgetImageViewListenerNull) {
                    // listener.onBackPressed()
                    listener.onBackPressed();
                }
                break;
            }
            case 2: {
                // listener (listener!=null)
                listenerOnActionEditClickedAndroidWidgetImageViewListenerNull = (listener) != (null);
                if (listenerOnActionEditClickedAndroidWidgetImageViewListenerNull) {
                    // listener.onActionEditClicked()
                    listener.onActionEditClicked();
                }
                break;
            }
            case 3: {
                // listener (listener!=null)
                listenerOnShowArrowBottomAndroidWidgetImageViewListenerNull = (listener) != (null);
                if (listenerOnShowArrowBottomAndroidWidgetImageViewListenerNull) {
                    // listener.onShowArrowBottom()
                    listener.onShowArrowBottom();
                }
                break;
            }
            case 4: {
                // listener (listener!=null)
                listenerOnActionToolbarClickedAndroidWidgetImageViewListenerNull = (listener) != (null);
                if (listenerOnActionToolbarClickedAndroidWidgetImageViewListenerNull) {
                    // listener.onActionToolbarClicked()
                    listener.onActionToolbarClicked();
                }
                break;
            }
            // Cases 5 and 6 forward the clicked view itself to the listener; the other cases call
            // methods without arguments.
            case 5: {
                // listener (listener!=null)
                listenerOnClickedOutSizeCallbackArg0ComTextArtDorretoFreeBaseViewIBackgroundImageViewListenerNull = (listener) != (null);
                if (listenerOnClickedOutSizeCallbackArg0ComTextArtDorretoFreeBaseViewIBackgroundImageViewListenerNull) {
                    // listener.onClickedOutSize(callbackArg_0)
                    listener.onClickedOutSize(callbackArg_0);
                }
                break;
            }
            case 6: {
                // listener (listener!=null)
                listenerOnHideClickedCallbackArg0AndroidViewViewListenerNull = (listener) != (null);
                if (listenerOnHideClickedCallbackArg0AndroidViewViewListenerNull) {
                    // listener.onHideClicked(callbackArg_0)
                    listener.onHideClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // flag mapping
        // flag 0 StateBackgroundRotation (com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation) com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation>
        // flag 1 StateBackgroundMask (com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite) com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite>
        // flag 2 IsSavePreviewVisible (java.lang.Boolean) com.base.entities.livedata.ILiveData<java.lang.Boolean>
        // flag 3 IsEditTextIconVisible (java.lang.Boolean) com.base.entities.livedata.ILiveData<java.lang.Boolean>
        // flag 4 StatePerspective (com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective) com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective>
        // flag 5 StateBackground (com.calnodor.art.dorreto.free.base.state.entities.StateBackground) com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackground>
        // flag 6 IsShowBottomArrow (java.lang.Boolean) com.base.entities.livedata.ILiveData<java.lang.Boolean>
        // flag 7 IsLoading (java.lang.Boolean) com.base.entities.livedata.ISingleLiveData<java.lang.Boolean>
        // flag 8 StateLayer (com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer) com.base.entities.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer>
    // flag mapping end
}
