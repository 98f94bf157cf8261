/*
 * Concrete binding for the save screen that feeds five SaveViewModel LiveData values into views
 * and routes six click sources to SaveActivity or the view model. One long, mDirtyFlags, records
 * what changed: setters and LiveData observers OR bits into it. executeBindings copies and clears
 * it under the object lock, then recomputes only the sections whose bits are set. LiveData
 * observers are registered in slots 0 to 4 during executeBindings, and their changes come back
 * through onFieldChange, which maps each slot to its own bit. Click handlers read the activity and
 * view model at click time.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.save.SaveActivity;
import com.calnodor.art.dorreto.free.base.ui.save.SaveViewModel;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public class SaveActivityFullBinding extends SaveActivityBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id into slots 9 to 16, after the nine
        // tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.rootLayout, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.shareButton, 11);
        sViewsWithIds.put(R.id.saveSubtitleText, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.saveRecyclerView, 14);
        sViewsWithIds.put(R.id.toolbarContainer, 15);
        sViewsWithIds.put(R.id.adView, 16);
    }

    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;

    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public SaveActivityFullBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots cover the nine tagged views and the eight views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SaveActivityFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one for each LiveData slot 0 to 4 that
        // executeBindings registers.
        super(bindingComponent, root, 5
                , (CardView) bindings[6]
                , (CardView) bindings[7]
                , (ConstraintLayout) bindings[9]
                , (AppCompatImageView) bindings[11]
                , (FrameLayout) bindings[8]
                , (Group) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (View) bindings[13]
                , (PhShimmerBannerAdView) bindings[16]
                , (RecyclerView) bindings[14]
                , (LinearLayout) bindings[15]
                , (View) bindings[10]
                , (ITextView) bindings[12]
                , (ITextView) bindings[4]
        );
        // Clears the lookup tags of the views that carry binding expressions; the views found by
        // id are left as they are.
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.bannerContainer.setTag(null);
        this.emptyGroup.setTag(null);
        this.closeButton.setTag(null);


        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);


        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);


        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        this.titleText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        // Each callback's id matches one case in onClick; executeBindings pairs each callback with
        // its view.
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        // invalidate all to ensure all data is set to the binding fields
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Share, from closeButton: it needs both the activity and the view model and passes
            // the image URI's current value. A null LiveData skips the call.
            case 3: {
                SaveViewModel viewModel = this.viewModel;
                SaveActivity activity = this.activity;
                if (activity != null && viewModel != null) {
                    // read viewModel.getImageUri()
                    ILiveData<Uri> viewModelGetImageUri = viewModel.getImageUri();
                    if (viewModelGetImageUri != null) {
                        activity.onShareClick(viewModelGetImageUri.getValue());
                    }
                }
                break;
            }
            // From bannerContainer.
            case 6: {
                SaveActivity activity1 = this.activity;
                if (activity1 != null) {
                    activity1.onCloseAdClick();
                }
                break;
            }
            // From cardFirst.
            case 4: {
                SaveActivity activity = this.activity;
                if (activity != null) {
                    activity.onSaveAgainClick();
                }
                break;
            }
            // From mboundView1.
            case 1: {
                SaveActivity callback = this.activity;
                if (callback != null) {
                    callback.onBackPressed();
                }
                break;
            }
            // From cardSecond; it goes to the view model, so it works even when no activity is
            // set.
            case 5: {
                SaveViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.saveRenderedImage();
                }
                break;
            }
            // From mboundView2.
            case 2: {
                SaveActivity callback1 = this.activity;
                if (callback1 != null) {
                    callback1.onOpenInPicsartClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The view model is read once, so every section below uses the same instance.
        SaveViewModel viewModel = this.viewModel;
        // title text formatted with the project name
        String viewModelTitle = null;
        // viewModel.getHasFilePath().getValue()
        Boolean viewModelGetHasFilePathValue = null;
        // viewModel.getSaveEnabled().getValue()
        Boolean viewModelGetSaveEnabledValue = null;
        // viewModel.getImageUri().getValue()
        Uri viewModelGetImageUriValue = null;
        // viewModel.getSaved().getValue()
        Boolean viewModelGetSavedValue = null;

        // 0xbf is every bit except 0x40 (activity), so setting only the activity skips all reads:
        // 0x40 & 0xbf is 0.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is 0x80 (invalidate-all), 0x20 (viewModel) and 0x1 (projectName). Each later
            // section uses the same three-part pattern with its own LiveData bit.
            if ((dirtyFlags & 0xa1L) != 0) {
                    ILiveData<String> viewModelGetProjectName = null;
                    if (viewModel != null) {
                        // read viewModel.getProjectName()
                        viewModelGetProjectName = viewModel.getProjectName();
                    }
                    // Registers the LiveData in observer slot 0 so its changes return through
                    // onFieldChange case 0. When the view model is null the argument is null,
                    // which drops any earlier observer in that slot.
                    updateLiveDataRegistration(0, viewModelGetProjectName);

                    String projectName = null;
                    if (viewModelGetProjectName != null) {
                        // read viewModel.getProjectName().getValue()
                        projectName = viewModelGetProjectName.getValue();
                    }

                    // A null project name is still passed to String.format rather than skipped.
                    viewModelTitle = String.format(titleText.getResources().getString(R.string.format_location), projectName);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    ILiveData<Boolean> viewModelGetHasFilePath = null;
                    if (viewModel != null) {
                        // read viewModel.getHasFilePath()
                        viewModelGetHasFilePath = viewModel.getHasFilePath();
                    }
                    updateLiveDataRegistration(1, viewModelGetHasFilePath);

                    if (viewModelGetHasFilePath != null) {
                        // read viewModel.getHasFilePath().getValue()
                        viewModelGetHasFilePathValue = viewModelGetHasFilePath.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    ILiveData<Boolean> viewModelGetSaveEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.getSaveEnabled()
                        viewModelGetSaveEnabled = viewModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelGetSaveEnabled);

                    if (viewModelGetSaveEnabled != null) {
                        // read viewModel.getSaveEnabled().getValue()
                        viewModelGetSaveEnabledValue = viewModelGetSaveEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    ILiveData<Uri> viewModelGetImageUri = null;
                    if (viewModel != null) {
                        // read viewModel.getImageUri()
                        viewModelGetImageUri = viewModel.getImageUri();
                    }
                    updateLiveDataRegistration(3, viewModelGetImageUri);

                    if (viewModelGetImageUri != null) {
                        // read viewModel.getImageUri().getValue()
                        viewModelGetImageUriValue = viewModelGetImageUri.getValue();
                    }
            }
            // 0xb0 is 0x80, 0x20 and 0x10 (saved).
            if ((dirtyFlags & 0xb0L) != 0) {
                    ILiveData<Boolean> viewModelGetSaved = null;
                    if (viewModel != null) {
                        // read viewModel.getSaved()
                        viewModelGetSaved = viewModel.getSaved();
                    }
                    updateLiveDataRegistration(4, viewModelGetSaved);

                    if (viewModelGetSaved != null) {
                        // read viewModel.getSaved().getValue()
                        viewModelGetSavedValue = viewModelGetSaved.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs after invalidateAll, since nothing else in this class sets 0x80. Here each
            // click callback meets its view: 4 cardFirst, 5 cardSecond, 6 bannerContainer, 3
            // closeButton, 1 mboundView1, 2 mboundView2.
            this.cardFirst.setOnClickListener(mCallback4);
            this.cardSecond.setOnClickListener(mCallback5);
            this.bannerContainer.setOnClickListener(mCallback6);
            this.closeButton.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // Each view update below uses the same mask as the read above it, so a value is applied
        // only in a pass where it was actually read.
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewExtensionsKt.setVisibilityView(this.cardFirst, viewModelGetHasFilePathValue, null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewExtensionsKt.setVisibilityView(this.cardSecond, viewModelGetSaveEnabledValue, null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ViewExtensionsKt.setVisibilityView(this.emptyGroup, viewModelGetSavedValue, null);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The image URI drives closeButton, and shareButton is passed to the same adapter.
            BindingAdapters.loadUriWithFade(this.closeButton, viewModelGetImageUriValue, this.shareButton);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x80 is enough because 0x80 is in every mask of executeBindings. For
            // example, 0x80 & 0xa8 is nonzero, so the next pass recomputes everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 projectName, 1
        // hasFilePath, 2 saveEnabled, 3 imageUri, 4 saved.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ILiveData) object, fieldId);
            case 1:
                return onEnabledChanged((ILiveData) object, fieldId);
            case 2:
                return onLoadingChanged((ILiveData) object, fieldId);
            case 3:
                return onUriChanged((ILiveData) object, fieldId);
            case 4:
                return onVisibleChanged((ILiveData) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ILiveData<String> ProjectName, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled, the id reported for a whole-value LiveData change.
            // Returning true makes the binding request a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEnabledChanged(ILiveData<Boolean> HasFilePath, int fieldId) {
        switch (fieldId) {
            // Sets the hasFilePath bit 0x2, which drives cardFirst's visibility.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(ILiveData<Boolean> SaveEnabled, int fieldId) {
        switch (fieldId) {
            // Sets the saveEnabled bit 0x4, which drives cardSecond's visibility.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onUriChanged(ILiveData<Uri> ImageUri, int fieldId) {
        switch (fieldId) {
            // Sets the imageUri bit 0x8, which reloads closeButton's image.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onVisibleChanged(ILiveData<Boolean> Saved, int fieldId) {
        switch (fieldId) {
            // Sets the saved bit 0x10, which drives emptyGroup's visibility.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.listener carries the SaveActivity and BR.vm the view model; any other id returns
        // false.
        if (BR.listener == variableId) {
            setActivity((SaveActivity) variable);
        } else if (BR.vm == variableId) {
            setViewModel((SaveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(SaveActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // 0x40 is outside every executeBindings mask, so this rebind changes no view; the new
            // activity is simply read on the next click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setViewModel(SaveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 reruns every LiveData section, so the observers move to the new view model's
            // LiveData objects. For example, 0x20 & 0xa8 is nonzero for imageUri.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.projectName
        flag 1 (0x2L): viewModel.hasFilePath
        flag 2 (0x4L): viewModel.saveEnabled
        flag 3 (0x8L): viewModel.imageUri
        flag 4 (0x10L): viewModel.saved
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): activity
        flag 7 (0x80L): null
    flag mapping end*/
}
