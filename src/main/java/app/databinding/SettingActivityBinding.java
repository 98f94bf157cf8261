/*
 * Binds the settings screen: eleven click handlers forward taps on its cards, setting items and
 * back image to SettingActivity methods, and a SettingViewModel's isLoading LiveData hides the
 * footer text and itemFour while loading. Setters and the LiveData observer only OR bits into
 * mDirtyFlags and request a rebind. executeBindings applies the listeners on a full invalidation
 * and recomputes visibility whenever the loading state or the view model changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.setting.SettingActivity;
import com.calnodor.art.dorreto.free.base.view.ItemSetting;
import com.telriro.ads.banner.PhShimmerBannerAdView;

import app.callback.ClickHandler;
import viewmodel.SettingViewModel;

public class SettingActivityBinding extends ActivitySettingBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views are located by id rather than by binding tag, at indices 14 to 21, and their
     * tags are not cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.rootLayout, 15);
        sViewsWithIds.put(R.id.settingRootLayout, 16);
        sViewsWithIds.put(R.id.settingTitleText, 17);
        sViewsWithIds.put(R.id.settingCardView, 18);
        sViewsWithIds.put(R.id.settingSubtitleText, 19);
        sViewsWithIds.put(R.id.secondCard, 20);
        sViewsWithIds.put(R.id.settingBannerAd, 21);
    }
    /**
     * Bits: 0x1 isLoading value changed, 0x2 view model replaced, 0x4 activity replaced, 0x8 full
     * invalidation; all bits start set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final ItemSetting shadowSetting;
    @NonNull
    private final ItemSetting strokeSetting;
    @NonNull
    private final ItemSetting outlineSetting;
    @NonNull
    private final ItemSetting colorSetting;
    @NonNull
    private final ItemSetting alignSetting;
    // listeners
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;

    public SettingActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: indices 0 to 13 are the fourteen views whose tags are cleared below, and 14 to
        // 21 are the id-located ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SettingActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The count 1 reserves local field slot 0 for the isLoading observer.
        super(bindingComponent, root, 1
            , (PhShimmerBannerAdView) bindings[21]
            , (NestedScrollView) bindings[15]
            , (CardView) bindings[18]
            , (ItemSetting) bindings[8]
            , (ItemSetting) bindings[9]
            , (ItemSetting) bindings[4]
            , (ItemSetting) bindings[5]
            , (ItemSetting) bindings[6]
            , (CardView) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (View) bindings[14]
            , (ITextView) bindings[17]
            , (ITextView) bindings[19]
            , (ITextView) bindings[2]
            , (CardView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views leaves View.getTag free; the
        // views found by id are not touched.
        this.bottomCard.setTag(null);
        this.itemOne.setTag(null);
        this.itemThree.setTag(null);
        this.itemTwo.setTag(null);
        this.itemFive.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.shadowSetting = (ItemSetting) bindings[10];
        this.shadowSetting.setTag(null);
        this.strokeSetting = (ItemSetting) bindings[11];
        this.strokeSetting.setTag(null);
        this.outlineSetting = (ItemSetting) bindings[12];
        this.outlineSetting.setTag(null);
        this.colorSetting = (ItemSetting) bindings[13];
        this.colorSetting.setTag(null);
        this.alignSetting = (ItemSetting) bindings[7];
        this.alignSetting.setTag(null);
        this.footerText.setTag(null);
        this.itemFour.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickHandler(this, 9);
        mCallback7 = new ClickHandler(this, 7);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback11 = new ClickHandler(this, 11);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback10 = new ClickHandler(this, 10);
        mCallback8 = new ClickHandler(this, 8);
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        invalidateAll();
    }

    private boolean onChangeViewModelIsLoading(LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only BR._all, the id that LiveData changes arrive with, sets bit 0x1 and returns true so
        // a rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, @Nullable android.view.View callbackArg0) {
        // Each handler id maps to one activity method, and the view carrying each id is fixed in
        // executeBindings. For example, id 6 on bottomCard calls onBottomCardClick, and id 1 on
        // imageView calls onBackPressed. A tap before setActivity does nothing.
        switch(callbackId) {
            case 1: {
                // Same mActivity field, held as a ComponentActivity only to call onBackPressed.
                ComponentActivity activity = mActivity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.onItemThreeClick();
                }
                break;
            }
            case 3: {
                SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.onItemTwoClick();
                }
                break;
            }
            case 4: {
                SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.onItemFiveClick();
                }
                break;
            }
            case 5: {
                SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.onAlignSettingClick();
                }
                break;
            }
            case 6: {
                SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.onBottomCardClick();
                }
                break;
            }
            case 7: {
                SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.onItemOneClick();
                }
                break;
            }
            case 8: {
                SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.onShadowSettingClick();
                }
                break;
            }
            case 9: {
                SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.onStrokeSettingClick();
                }
                break;
            }
            case 10: {
                SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.onOutlineSettingClick();
                }
                break;
            }
            case 11: {
                SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.onColorSettingClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock means a setter called during the pass sets
            // fresh bits and requests another rebind.
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        // Mask 0xb joins bits 0x1, 0x2 and 0x8; an activity change alone (0x4) skips the loading
        // lookup.
        long viewModelFlags = dirtyFlags & 0xbL;
        // Defaults to 0, the value of View.VISIBLE, so both views stay visible unless loading is
        // true.
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;

        if (viewModelFlags != 0) {
            LiveData<java.lang.Boolean> viewModelIsLoading1;
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading1 = viewModel.isLoading();
            } else {
                viewModelIsLoading1 = null;
            }
            // Slot 0 now observes the current view model's isLoading; a null drops any earlier
            // observer.
            updateLiveDataRegistration(0, viewModelIsLoading1);

            // A missing view model, LiveData or value counts as not loading.
            boolean viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoading1 != null ? viewModelIsLoading1.getValue() : null);
            if (viewModelFlags != 0) {
                if (viewModelIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: isLoading true gives View.GONE for footerText and itemFour; false or null
            // keeps 0, which is VISIBLE.
            if (viewModelIsLoading) {
                viewModelIsLoadingViewGONEViewVISIBLE = View.GONE;
            }
        }
        // Listeners are attached only after invalidateAll; a new activity needs none, since
        // onClick reads mActivity at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bottomCard.setOnClickListener(mCallback6);
            this.itemOne.setOnClickListener(mCallback7);
            this.itemThree.setOnClickListener(mCallback2);
            this.itemTwo.setOnClickListener(mCallback3);
            this.itemFive.setOnClickListener(mCallback4);
            this.imageView.setOnClickListener(mCallback1);
            this.shadowSetting.setOnClickListener(mCallback8);
            this.strokeSetting.setOnClickListener(mCallback9);
            this.outlineSetting.setOnClickListener(mCallback10);
            this.colorSetting.setOnClickListener(mCallback11);
            this.alignSetting.setOnClickListener(mCallback5);
        }
        // Visibility is written whenever the loading lookup ran, so both views always share one
        // value.
        if ((dirtyFlags & 0xbL) != 0) {
            this.footerText.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.itemFour.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
    }

    public void setActivity(@Nullable SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is outside every mask that executeBindings tests, so setting the activity
            // updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isLoading from the new view model and
            // re-register the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because bit 0x8 alone already enters both the
                // listener and visibility blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm selects the view model and BR.listener the activity; other ids return false.
        if (BR.vm == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setActivity((SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
