/*
 * Binds the creator screen's layout to a CreatorViewModel and a CreatorActivity. The constructor
 * maps 21 views, builds nine numbered click handlers and marks everything dirty. Ten LiveData
 * values from the view model are watched through numbered registration slots, and a change in one
 * of them sets one bit in mDirtyFlags. executeBindings later takes and clears those bits, re-reads
 * only the affected LiveData and pushes the values into the views through BindingAdapters helpers.
 * Clicks reach onClick with their handler's number and are forwarded to whatever activity is set
 * at that moment, and every access to mDirtyFlags after construction happens under the object's
 * lock.
 */
package app.databinding;

import android.view.View;
import androidx.lifecycle.MutableLiveData;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.callback.ClickHandler;
import app.creator.CreatorMode;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

/**
 * Bits of mDirtyFlags: 0x1 canRedo (slot 0), 0x2 filterEnabled (slot 1), 0x4 featureMode (slot 2),
 * 0x8 perspective (slot 3), 0x10 toolbarVisible (slot 4), 0x20 layer (slot 5), 0x40 blackWhite
 * (slot 6), 0x80 background (slot 7), 0x100 frame (slot 8), 0x200 canUndo (slot 9), 0x400 view
 * model set, 0x800 activity set, 0x1000 full invalidation.
 */
@SuppressWarnings("unchecked")
public class CreatorBinding extends ActivityCreatorBinding implements ClickHandler.ClickCallback{

    /**
     * Passed to mapBindings as the included-layouts table; null means no included layouts are
     * resolved.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;

    /**
     * Maps view ids to slots 12 to 20 of the bindings array, so those views are found by id while
     * slots 0 to 11 are found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.panelContainer, 12);
        sViewsWithIds.put(R.id.toolbarCreator, 13);
        sViewsWithIds.put(R.id.appBarCreator, 14);
        sViewsWithIds.put(R.id.appBar, 15);
        sViewsWithIds.put(R.id.textButtons, 16);
        sViewsWithIds.put(R.id.textLayout, 17);
        sViewsWithIds.put(R.id.textTop, 18);
        sViewsWithIds.put(R.id.textBottom, 19);
        sViewsWithIds.put(R.id.seekBarContainer, 20);
    }
    // views
    private final FrameLayout mContainer;
    /**
     * Bindings slot 11; it only receives the hide click handler.
     */
    private final View mDivider;
    /**
     * Bindings slot 2; it receives the image click handler, and its visibility follows
     * filterEnabled.
     */
    private final ImageView mPreview;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mFeatureClickListener;
    /**
     * Each listener is a ClickHandler carrying a number that selects a branch in onClick.
     */
    private final android.view.View.OnClickListener mDoneClickListener;
    private final android.view.View.OnClickListener mLayerClickListener;
    private final android.view.View.OnClickListener mHelpClickListener;
    private final android.view.View.OnClickListener mUndoClickListener;
    private final android.view.View.OnClickListener mBackClickListener;
    private final android.view.View.OnClickListener mHideClickListener;
    private final android.view.View.OnClickListener mSaveClickListener;
    private final android.view.View.OnClickListener mImageClickListener;

    public CreatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the length of the bindings array, so view slots run from 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sBindingComponent, sViewsWithIds));
    }
    private CreatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed field slots, matching cases 0 to 9 in onFieldChange. The
        // bindings indexes must line up with the parent constructor's parameter order, or the
        // casts put the wrong view in each field.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.base.view.textview.ITextView) bindings[9]
            , (com.base.view.textview.ITextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (com.calnodor.art.dorreto.free.base.view.IBackgroundImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (com.calnodor.art.dorreto.free.base.view.ZoomStickerView) bindings[7]
            , (android.view.View) bindings[13]
            , (com.zoomable.layout.zoomablelayout.ZoomableLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Clears the binding tags left in the layout once the views have been mapped.
        this.backgroundView.setTag(null);
        this.textTop.setTag(null);
        this.textBottom.setTag(null);
        this.previewImage.setTag(null);
        this.backgroundImageView.setTag(null);
        this.buttonLeft.setTag(null);
        this.buttonRight.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mDivider = (android.view.View) bindings[11];
        this.mDivider.setTag(null);
        this.mPreview = (android.widget.ImageView) bindings[2];
        this.mPreview.setTag(null);
        this.stickerView.setTag(null);
        this.zoomableLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mFeatureClickListener = new ClickHandler(this, 7);
        mDoneClickListener = new ClickHandler(this, 3);
        mLayerClickListener = new ClickHandler(this, 8);
        mHelpClickListener = new ClickHandler(this, 4);
        mUndoClickListener = new ClickHandler(this, 5);
        mBackClickListener = new ClickHandler(this, 1);
        mHideClickListener = new ClickHandler(this, 9);
        mSaveClickListener = new ClickHandler(this, 6);
        mImageClickListener = new ClickHandler(this, 2);
        // Runs last, after all listener fields exist, so the first binding pass attaches them and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x1000. That bit is in every section mask of
                // executeBindings, so every section runs, and it is the only bit that attaches the
                // click listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setActivity((com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800, which is outside 0x17ff and is not tested by any section, so the rebind it
     * requests changes no view. onClick reads this.activity at click time, so a new activity
     * applies to the next click without rebinding.
     */
    public void setActivity(com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which is part of all ten LiveData section masks but not of the listener
     * step. Every LiveData is fetched again from the new model and its slot is re-registered. With
     * a null model, every slot is registered with null, the mode flags become false and the
     * toolbar flag becomes false.
     */
    public void setViewModel(com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowToolsChanged((com.base.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVisibleChanged((com.base.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onModeChanged((com.base.livedata.ILiveData<CreatorMode>) object, fieldId);
            case 3 :
                return onPerspectiveChanged((com.base.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective>) object, fieldId);
            case 4 :
                return onLoadingChanged((com.base.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onLayerChanged((com.base.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer>) object, fieldId);
            case 6 :
                return onBlackWhiteChanged((com.base.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite>) object, fieldId);
            case 7 :
                return onBackgroundChanged((com.base.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackground>) object, fieldId);
            case 8 :
                return onFrameChanged((com.base.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundFrame>) object, fieldId);
            case 9 :
                return onHideChanged((com.base.livedata.ILiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with getCanRedo in executeBindings, so this sets 0x1 and the next pass
     * updates only buttonRight's activated state. Only field id 0, the whole-value change, sets
     * the bit; any other id returns false and schedules nothing.
     */
    private boolean onShowToolsChanged(com.base.livedata.ILiveData<java.lang.Boolean> ViewModelShowTools, int fieldId) {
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
    /**
     * Slot 1 holds getFilterEnabled; bit 0x2 reruns only the mPreview visibility step.
     */
    private boolean onVisibleChanged(com.base.livedata.ILiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds getFeatureMode; bit 0x4 updates the activation and text colour of both textTop
     * and textBottom.
     */
    private boolean onModeChanged(com.base.livedata.ILiveData<CreatorMode> ViewModelFeatureMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds getPerspective; bit 0x8 reruns bindPerspective on backgroundImageView.
     */
    private boolean onPerspectiveChanged(com.base.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective> ViewModelPerspective, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds getToolbarVisible; bit 0x10 updates the visibility of buttonLeft and
     * buttonRight.
     */
    private boolean onLoadingChanged(com.base.livedata.ILiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds getLayer; bit 0x20 reruns bindLayer.
     */
    private boolean onLayerChanged(com.base.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer> ViewModelLayer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds getBlackWhite; bit 0x40 reruns bindMask.
     */
    private boolean onBlackWhiteChanged(com.base.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite> ViewModelBlackWhite, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds getBackground; bit 0x80 reruns both bindBackgroundData and
     * fitStickerToBackground.
     */
    private boolean onBackgroundChanged(com.base.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackground> ViewModelBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 holds getFrame; bit 0x100 reruns bindFrame.
     */
    private boolean onFrameChanged(com.base.livedata.ILiveData<com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundFrame> ViewModelFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds getCanUndo; bit 0x200 updates buttonLeft's activated state.
     */
    private boolean onHideChanged(com.base.livedata.ILiveData<java.lang.Boolean> ViewModelHide, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int ViewModelLiveDataImpl1, android.view.View callbackArg_0) {
        switch(ViewModelLiveDataImpl1) {
            case 1: {
                // activity.onBackPressed();
                com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity activity = this.activity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 7: {
                // activity.changeMode(FEATURE)
                com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity activity = this.activity;
                if (activity != null) {
                    activity.changeMode(CreatorMode.FEATURE);
                }
                break;
            }
            case 3: {
                // activity.finishWorking
                com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity activity = this.activity;
                if (activity != null) {
                    activity.finishWorking();
                }
                break;
            }
            case 8: {
                // activity.changeMode(LAYER)
                com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity activity = this.activity;
                if (activity != null) {
                    activity.changeMode(CreatorMode.LAYER);
                }
                break;
            }
            case 4: {
                // activity.gotoHelpScreen
                com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity activity = this.activity;
                if (activity != null) {
                    activity.gotoHelpScreen();
                }
                break;
            }
            case 5: {
                // activity.undo
                com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity activity = this.activity;
                if (activity != null) {
                    activity.undo();
                }
                break;
            }
            case 2: {
                // activity.openImageGallery
                com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity activity = this.activity;
                if (activity != null) {
                    activity.openImageGallery();
                }
                break;
            }
            case 6: {
                // activity.gotoSavePreview
                com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity activity = this.activity;
                if (activity != null) {
                    activity.gotoSavePreview();
                }
                break;
            }
            case 9: {
                // activity.onHideClicked
                com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity activity = this.activity;
                if (activity != null) {
                    // The only branch that passes the clicked view on to the activity.
                    activity.onHideClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Takes the bits and zeroes them inside one lock, so a bit set while views are being
        // updated waits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel viewModel = this.viewModel;
        MutableLiveData viewModelCanRedoAndroidLiveDataValueBoolean1 = null;
        java.lang.Boolean viewModelCanRedoAndroidLiveDataValueBoolean = null;
        MutableLiveData viewModelFilterEnabled = null;
        java.lang.Boolean viewModelFilterEnabledBoolean1 = null;
        MutableLiveData viewModelFeatureModeAndroidLiveDataValue1 = null;
        CreatorMode viewModelFeatureModeAndroidLiveDataValue = null;
        boolean viewModelFeatureModeEqualsLAYER = false;
        boolean viewModelFeatureModeEqualsFEATURE = false;
        int colorTextButtonEnable = 0;
        int colorTextButtonDisable = 0;
        MutableLiveData viewModelPerspectiveAndroidLiveDataValue1 = null;
        com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective viewModelPerspectiveAndroidLiveDataValue = null;
        MutableLiveData viewModelShowToolsAndroidLiveDataValueBoolean1 = null;
        java.lang.Boolean viewModelShowToolsBoolean1 = null;
        boolean viewModelShowToolsEqualsNULL = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelShowToolsBoolean0 = false;
        MutableLiveData viewModelLayerAndroidLiveDataValue = null;
        com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer viewModelLayer = null;
        MutableLiveData viewModelBlackWhiteAndroidLiveDataValue1 = null;
        com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite viewModelBlackWhiteAndroidLiveDataValue = null;
        MutableLiveData viewModelBackgroundAndroidLiveDataValue1 = null;
        com.calnodor.art.dorreto.free.base.state.entities.StateBackground viewModelBackgroundAndroidLiveDataValue = null;
        MutableLiveData viewModelFrameAndroidLiveDataValue1 = null;
        com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundFrame viewModelFrameAndroidLiveDataValue = null;
        MutableLiveData viewModelCanUndoAndroidLiveDataValueBoolean1 = null;
        java.lang.Boolean viewModelCanUndoAndroidLiveDataValueBoolean = null;

        // 0x17ff is 0x1000 plus bits 0x1 through 0x400. A pass with only 0x800 set skips all the
        // LiveData reads.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Each section mask is its own bit plus 0x400 and 0x1000. For example, a canRedo
            // change sets 0x1 and matches 0x1401, while the other masks such as 0x1402 miss it, so
            // only this read and the buttonRight step run.
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCanRedo()
                        viewModelCanRedoAndroidLiveDataValueBoolean1 = viewModel.getCanRedo();
                    }
                    // Registers even when the value is null, so the slot drops the LiveData of a
                    // replaced or cleared view model.
                    updateLiveDataRegistration(0, viewModelCanRedoAndroidLiveDataValueBoolean1);


                    if (viewModelCanRedoAndroidLiveDataValueBoolean1 != null) {
                        // read viewModel.getCanRedo().getValue()
                        viewModelCanRedoAndroidLiveDataValueBoolean = (java.lang.Boolean) viewModelCanRedoAndroidLiveDataValueBoolean1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFilterEnabled()
                        viewModelFilterEnabled = viewModel.getFilterEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelFilterEnabled);


                    if (viewModelFilterEnabled != null) {
                        // read viewModel.getFilterEnabled().getValue()
                        viewModelFilterEnabledBoolean1 = (java.lang.Boolean) viewModelFilterEnabled.getValue();
                    }
            }
            // The mode is compared by identity with the enum constants. A null mode makes both
            // flags false, so both buttons are shown inactive in text_background_fill.
            if ((dirtyFlags & 0x1404L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFeatureMode()
                        viewModelFeatureModeAndroidLiveDataValue1 = viewModel.getFeatureMode();
                    }
                    updateLiveDataRegistration(2, viewModelFeatureModeAndroidLiveDataValue1);


                    if (viewModelFeatureModeAndroidLiveDataValue1 != null) {
                        // read viewModel.getFeatureMode().getValue()
                        viewModelFeatureModeAndroidLiveDataValue = (CreatorMode) viewModelFeatureModeAndroidLiveDataValue1.getValue();
                    }

                    // read viewModel.getFeatureMode().getValue() == CreatorMode.LAYER
                    viewModelFeatureModeEqualsLAYER = (viewModelFeatureModeAndroidLiveDataValue) == (CreatorMode.LAYER);
                    // read viewModel.getFeatureMode().getValue() == CreatorMode.FEATURE
                    viewModelFeatureModeEqualsFEATURE = (viewModelFeatureModeAndroidLiveDataValue) == (CreatorMode.FEATURE);
                if((dirtyFlags & 0x1404L) != 0) {
                    if(viewModelFeatureModeEqualsLAYER) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1404L) != 0) {
                    if(viewModelFeatureModeEqualsFEATURE) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // the active mode's button gets the first color, the other one the second
                    colorTextButtonEnable = ((viewModelFeatureModeEqualsLAYER) ? (getColorFromResource(textBottom, R.color.color_selected)) : (getColorFromResource(textBottom, R.color.text_background_fill)));
                    // Example: in FEATURE mode, textTop gets color_selected and textBottom
                    // text_background_fill; in LAYER mode it is the other way round. Each colour
                    // is resolved through the view it is applied to.
                    colorTextButtonDisable = ((viewModelFeatureModeEqualsFEATURE) ? (getColorFromResource(textTop, R.color.color_selected)) : (getColorFromResource(textTop, R.color.text_background_fill)));
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPerspective()
                        viewModelPerspectiveAndroidLiveDataValue1 = viewModel.getPerspective();
                    }
                    updateLiveDataRegistration(3, viewModelPerspectiveAndroidLiveDataValue1);


                    if (viewModelPerspectiveAndroidLiveDataValue1 != null) {
                        // read viewModel.getPerspective().getValue()
                        viewModelPerspectiveAndroidLiveDataValue = (com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective) viewModelPerspectiveAndroidLiveDataValue1.getValue();
                    }
            }
            // Both the LiveData and its value may be null here; the null case is settled just
            // below.
            if ((dirtyFlags & 0x1410L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getToolbarVisible()
                        viewModelShowToolsAndroidLiveDataValueBoolean1 = viewModel.getToolbarVisible();
                    }
                    updateLiveDataRegistration(4, viewModelShowToolsAndroidLiveDataValueBoolean1);


                    if (viewModelShowToolsAndroidLiveDataValueBoolean1 != null) {
                        // read viewModel.getToolbarVisible().getValue()
                        viewModelShowToolsBoolean1 = (java.lang.Boolean) viewModelShowToolsAndroidLiveDataValueBoolean1.getValue();
                    }

                    // read viewModel.getToolbarVisible().getValue() == null
                    viewModelShowToolsEqualsNULL = (viewModelShowToolsBoolean1) == (null);
                if((dirtyFlags & 0x1410L) != 0) {
                    if(viewModelShowToolsEqualsNULL) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLayer()
                        viewModelLayerAndroidLiveDataValue = viewModel.getLayer();
                    }
                    updateLiveDataRegistration(5, viewModelLayerAndroidLiveDataValue);


                    if (viewModelLayerAndroidLiveDataValue != null) {
                        // read viewModel.getLayer().getValue()
                        viewModelLayer = (com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer) viewModelLayerAndroidLiveDataValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBlackWhite()
                        viewModelBlackWhiteAndroidLiveDataValue1 = viewModel.getBlackWhite();
                    }
                    updateLiveDataRegistration(6, viewModelBlackWhiteAndroidLiveDataValue1);


                    if (viewModelBlackWhiteAndroidLiveDataValue1 != null) {
                        // read viewModel.getBlackWhite().getValue()
                        viewModelBlackWhiteAndroidLiveDataValue = (com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite) viewModelBlackWhiteAndroidLiveDataValue1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBackground()
                        viewModelBackgroundAndroidLiveDataValue1 = viewModel.getBackground();
                    }
                    updateLiveDataRegistration(7, viewModelBackgroundAndroidLiveDataValue1);


                    if (viewModelBackgroundAndroidLiveDataValue1 != null) {
                        // read viewModel.getBackground().getValue()
                        viewModelBackgroundAndroidLiveDataValue = (com.calnodor.art.dorreto.free.base.state.entities.StateBackground) viewModelBackgroundAndroidLiveDataValue1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFrame()
                        viewModelFrameAndroidLiveDataValue1 = viewModel.getFrame();
                    }
                    updateLiveDataRegistration(8, viewModelFrameAndroidLiveDataValue1);


                    if (viewModelFrameAndroidLiveDataValue1 != null) {
                        // read viewModel.getFrame().getValue()
                        viewModelFrameAndroidLiveDataValue = (com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundFrame) viewModelFrameAndroidLiveDataValue1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCanUndo()
                        viewModelCanUndoAndroidLiveDataValueBoolean1 = viewModel.getCanUndo();
                    }
                    updateLiveDataRegistration(9, viewModelCanUndoAndroidLiveDataValueBoolean1);


                    if (viewModelCanUndoAndroidLiveDataValueBoolean1 != null) {
                        // read viewModel.getCanUndo().getValue()
                        viewModelCanUndoAndroidLiveDataValueBoolean = (java.lang.Boolean) viewModelCanUndoAndroidLiveDataValueBoolean1.getValue();
                    }
            }
        }

        // a missing toolbar value counts as false
        if (((dirtyFlags & 0x1410L) != 0) && !viewModelShowToolsEqualsNULL) {
            // Unboxing only a non-null Boolean avoids the NullPointerException that unboxing null
            // would throw.
            androidDatabindingViewDataBindingSafeUnboxViewModelShowToolsBoolean0 = viewModelShowToolsBoolean1;
        }
        // Listeners are attached only on full invalidation, because the listener objects are final
        // and never change.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.backgroundView.setOnClickListener(mBackClickListener);
            this.textTop.setOnClickListener(mFeatureClickListener);
            this.textBottom.setOnClickListener(mLayerClickListener);
            this.previewImage.setOnClickListener(mUndoClickListener);
            this.buttonLeft.setOnClickListener(mDoneClickListener);
            this.buttonRight.setOnClickListener(mHelpClickListener);
            this.mDivider.setOnClickListener(mHideClickListener);
            this.mPreview.setOnClickListener(mImageClickListener);
            this.zoomableLayout.setOnClickListener(mSaveClickListener);
        }
        // Both buttons are re-evaluated together, because one mode value drives the activation and
        // colour of each.
        if ((dirtyFlags & 0x1404L) != 0) {

            app.binding.BindingAdapters.bindActivated(textTop, viewModelFeatureModeEqualsFEATURE);
            this.textTop.setTextColor(colorTextButtonDisable);
            app.binding.BindingAdapters.bindActivated(textBottom, viewModelFeatureModeEqualsLAYER);
            this.textBottom.setTextColor(colorTextButtonEnable);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // Several adapters write to backgroundImageView, each only when its own bit or a
            // 0x400/0x1000 bit is set.
            app.binding.BindingAdapters.bindBackgroundData(backgroundImageView, viewModelBackgroundAndroidLiveDataValue);
            app.binding.BindingAdapters.fitStickerToBackground(stickerView, viewModelBackgroundAndroidLiveDataValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            app.binding.BindingAdapters.bindFrame(backgroundImageView, viewModelFrameAndroidLiveDataValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            app.binding.BindingAdapters.bindLayer(backgroundImageView, viewModelLayer);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            app.binding.BindingAdapters.bindMask(backgroundImageView, viewModelBlackWhiteAndroidLiveDataValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            app.binding.BindingAdapters.bindPerspective(backgroundImageView, viewModelPerspectiveAndroidLiveDataValue);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            // The Boolean is passed as is and may be null when the LiveData or the model is
            // missing.
            app.binding.BindingAdapters.bindActivated(buttonLeft, viewModelCanUndoAndroidLiveDataValueBoolean);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // One unboxed value drives both toolbar buttons, so they are always passed the same
            // visibility flag.
            com.base.extensions.ViewExtensionsKt.setVisibilityView(buttonLeft, androidDatabindingViewDataBindingSafeUnboxViewModelShowToolsBoolean0, null);
            com.base.extensions.ViewExtensionsKt.setVisibilityView(buttonRight, androidDatabindingViewDataBindingSafeUnboxViewModelShowToolsBoolean0, null);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            app.binding.BindingAdapters.bindActivated(buttonRight, viewModelCanRedoAndroidLiveDataValueBoolean);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // The filterEnabled Boolean is passed without unboxing and may be null.
            com.base.extensions.ViewExtensionsKt.setVisibilityView(mPreview, viewModelFilterEnabledBoolean1, null);
        }
    }
}
