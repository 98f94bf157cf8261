/*
 * Binds a screen with a back control, two reload controls, a refresh card and two panels whose
 * visibility follows the view model's loading LiveData. Setting the view model raises bit 0x2, and
 * a change in the observed loading value raises 0x1. executeBindings then re-reads the LiveData,
 * re-registers it in observer slot 0 and recomputes both panels. Clicks go through four listeners
 * to the activity, which is read at click time, so setting the activity needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.google.android.material.tabs.TabLayout;
import com.calnodor.art.dorreto.free.base.ui.store.style.ValneLiaActivity;

import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import font.transition.FontImportViewModel;

public class ValneLiaBinding2 extends ValneLiaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views listed by id take slots 7 to 10; the bound views without id entries fill slots 0
        // to 6 of the eleven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ValneLiaBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ValneLiaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here reserves one observer slot, index 0. Both updateLiveDataRegistration
        // and onFieldChange use that slot for the loading LiveData.
        super(bindingComponent, root, 1
            , (CardView) bindings[6], (ConstraintLayout) bindings[7]
            , (ImageView) bindings[3], (TabLayout) bindings[9]
            , (View) bindings[8], (ViewPager) bindings[10]
            );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of mask 0xb, so the first bind both
                // attaches the listeners and evaluates the loading state.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((FontImportViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setActivity((ValneLiaActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in mask 0xb, so after a new view model the next bind reads its loading LiveData
     * and moves the observer to it.
     */
    public void setViewModel(@Nullable FontImportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside both masks used in executeBindings; the activity is read only when a
     * listener fires.
     */
    public void setActivity(@Nullable ValneLiaActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ValneLiaActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showRefreshing();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ValneLiaActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.reloadFonts();
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ValneLiaActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.reloadFonts();
                }
                break;
            }
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ValneLiaActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and its changes go to onChangeViewModel1Loading. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel1Loading((ILiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks bit 0x1 and tells the base class a rebind is needed. A change reported
     * for a single property id, instead of the whole value, is ignored.
     */
    private boolean onChangeViewModel1Loading(ILiveData<java.lang.Boolean> ViewModel1Loading, int fieldId) {
        // fieldId 0 means the whole observed value changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bits added below go into the local copy, not the field, so they affect only this
        // pass.
        FontImportViewModel viewModel = mViewModel;
        // viewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel.loading.getValue() == null
        boolean viewModelLoadingGetValueJavaLangObjectNull = false;
        // viewModel.loading.getValue() == null ? false : viewModel.loading.getValue()
        boolean viewModel1Loading1 = false;
        // !viewModel1Loading1
        boolean viewModelNotLoading = false;
        LiveData<java.lang.Boolean> viewModel1Loading = null;

        // Mask 0xb covers a full rebind (0x8), a new view model (0x2) and a loading change (0x1).
        if ((dirtyFlags & 0xbL) != 0) {
                    if(viewModel!= null) {
                        // read viewModel.loading
                        viewModel1Loading = viewModel.getLoading();
                    }
                    // Runs even when the view model is null, passing a null LiveData. Slot 0
                    // therefore follows the current view model's LiveData, or none.
                    updateLiveDataRegistration(0, viewModel1Loading);

                    if (viewModel1Loading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModel1Loading.getValue();
                    }
                    viewModelLoadingGetValueJavaLangObjectNull = viewModelLoadingGetValue == null;
            // Records in bits 0x20 and 0x10 of the local copy whether the loaded value was null or
            // not.
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelLoadingGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // A null value counts as not loading. For example, a null getValue() gives
        // viewModel1Loading1 false and viewModelNotLoading true, while TRUE gives true and false.
        if ((dirtyFlags & 0xbL) != 0) {
            if (!viewModelLoadingGetValueJavaLangObjectNull) {
                viewModel1Loading1 = viewModelLoadingGetValue;
            }
            viewModelNotLoading = !viewModel1Loading1;
        }
        // The listeners are attached only on a full rebind because they never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(mCallback4);
            this.imageView.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // Both panels are driven by the same value: mboundView4 receives the negated flag and
        // mboundView5 the flag itself.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewExtensionsKt.setInvisibleView(this.mboundView4, viewModelNotLoading, null);
            ViewExtensionsKt.setVisibilityView(this.mboundView5, viewModel1Loading1, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
