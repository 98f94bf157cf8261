/*
 * Binds the main navigation bar: a preview image, four ItemNavigation entries and a
 * ConstraintLayout root, all handed to the MainNavigationBinding base. The view model's loading
 * LiveData is observed as local field 0, and each change ORs a dirty bit. executeBindings reads
 * the current loading value to hide the second navigation item while it is true. Each nav item
 * gets its own ClickHandler, and onClick forwards the tap to the matching MainActivity method,
 * reading the activity at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.main.MainViewModel;

import com.base.extensions.ImageExtensionsKt;
import com.calnodor.art.dorreto.free.base.ui.main.MainActivity;
import com.calnodor.art.dorreto.free.base.view.ItemNavigation;

public class MainNavigationBinding2 extends MainNavigationBinding implements ClickHandler.ClickCallback {

    // region Fields
    private static final ViewDataBinding.IncludedLayouts INCLUDES = (ViewDataBinding.IncludedLayouts) null;

    private static final SparseIntArray VIEWS_WITH_IDS = (SparseIntArray) null;

    private final android.view.View.OnClickListener mCallback4;

    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 is the loading LiveData, 0x2 the view model, 0x4 the activity and 0x8 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    private final android.view.View.OnClickListener mCallback1;

    private final android.view.View.OnClickListener mCallback3;

    // endregion Fields

    // region Constructor
    public MainNavigationBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots, cast in the super call to one ImageView, four ItemNavigation views and the
        // ConstraintLayout root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainNavigationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that the loading LiveData
        // uses.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (ItemNavigation) bindings[4],
                (ItemNavigation) bindings[2],
                (ItemNavigation) bindings[5],
                (ItemNavigation) bindings[3],
                (ConstraintLayout) bindings[0]
        );
        this.previewImage.setTag(null);
        this.navItemOne.setTag(null);
        this.navItemTwo.setTag(null);
        this.navItemThree.setTag(null);
        this.navItemFour.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }
    // endregion Constructor

    // region Binding Impl
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Ids 18 and 9 are the same values that the two setters pass to notifyPropertyChanged.
        if (18 == variableId) {
            setViewModel((MainViewModel) variable);
        } else if (9 == variableId) {
            setActivity((MainActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the observed value itself. Marking 0x1 and returning true makes the
            // base class schedule a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so a bit set by a setter or the observer
        // during this pass survives for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // region Declare View Model Variable
        boolean viewModelLoading = false;
        // Mask 0xb covers the LiveData, the view model and a full invalidation. The activity bit
        // 0x4 is left out because the activity is read only in onClick.
        MutableLiveData viewModelLoadingGetValue = null;
        MainViewModel viewModel = this.viewModel;
        // endregion Declare View Model Variable

        if ((dirtyFlags & 0xbL) != 0) {

            // region View Model Value
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoadingGetValue = viewModel.getLoading();
            }
            // Registering on each pass moves the observer to the current view model's LiveData,
            // and a null view model drops the observer. safeUnbox turns a missing or null value
            // into false: true gives navItemTwo GONE (8), while false or no view model gives
            // VISIBLE (0).
            updateLiveDataRegistration(0, viewModelLoadingGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue != null ? (Boolean) viewModelLoadingGetValue.getValue() : null);
            // endregion View Model Value

            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelLoading) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // region Main Updater
        if ((dirtyFlags & 0x8L) != 0) {

            // The preview image and the four click listeners are set only on a full invalidation,
            // since none of them depends on a bound variable.
            ImageExtensionsKt.loadImage(this.previewImage, 2131230926);
            this.navItemOne.setOnClickListener(mCallback3);
            this.navItemTwo.setOnClickListener(mCallback1);
            this.navItemThree.setOnClickListener(mCallback4);
            this.navItemFour.setOnClickListener(mCallback2);
        }

        // region Custom Setter
        if ((dirtyFlags & 0xbL) != 0) {
            // viewModelLoading ? View.GONE : View.VISIBLE
            this.navItemTwo.setVisibility(viewModelLoading ? 8 : 0);
        }
        // endregion Custom Setter
        // endregion Main Updater
    }
    // endregion Binding Impl

    // region Listener Impl
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Trace: tapping navItemOne fires mCallback3, so sourceId 3 reaches onNavItemOneClick. A
        // null activity makes every tap a no-op.
        switch (sourceId) {
            case 1: {
                // activity
                MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onNavItemTwoClick();
                }
                break;
            }
            case 2: {
                // activity
                MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onNavItemFourClick();
                }
                break;
            }
            case 3: {
                // activity
                MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onNavItemOneClick();
                }
                break;
            }
            case 4: {
                // activity
                MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onNavItemThreeClick();
                }
                break;
            }
        }
    }
    // endregion Listener Impl

    // region Has Pending Bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // endregion Has Pending Bindings

    // region Rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x8, which passes both the 0x8 and the 0xb checks, so every view is
            // refreshed and the LiveData is registered again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // endregion Rebind

    // region Setters
    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls in the 0xb mask, so a new view model has its loading value re-read and
            // the observer re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setActivity(MainActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x4 matches no mask in executeBindings, so the rebind requested here changes no
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    // endregion Setters
}
