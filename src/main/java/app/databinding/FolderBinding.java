/*
 * Binds the folder screen layout to an ImportViewModel and a FolderActivity. The view model's
 * state LiveData drives the StateView's display state, and its count LiveData drives a formatted
 * counter label whose visibility flag is true only for a non-zero count. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits
 * under the lock and refreshes only the views those bits touch. The close button's click goes
 * through a ClickHandler into onClick, which calls onBackPressed on whatever activity is set at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;
import com.base.view.stateview.StateView;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.folder.FolderActivity;
import com.telriro.ads.banner.PhShimmerBannerAdView;

import app.callback.ClickHandler;
import app.upload.ImportViewModel;

public class FolderBinding extends FolderActivityBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so each is mapped by id to its slot in the
        // nine-entry bindings array.
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.bannerAd, 7);
        sViewsWithIds.put(R.id.fragmentView, 8);
    }
    private final FrameLayout container;
    private final ITextView counterText;
    private final ImageView closeButton;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public FolderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the state LiveData and slot 1 for
        // the count LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (PhShimmerBannerAdView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[8]
            , (RecyclerView) bindings[6]
            , (StateView) bindings[3]
            , (View) bindings[5]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.counterText = (ITextView) bindings[2];
        this.counterText.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 state LiveData changed, 0x2 count LiveData changed, 0x4 view model
            // replaced, 0x8 activity replaced, 0x10 full rebind. A full rebind sets only 0x10,
            // which both value masks in executeBindings include.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((ImportViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setActivity((FolderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ImportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActivity(FolderActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, because onClick reads mActivity when the click
            // happens rather than during a pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ILiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCounter((ILiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ILiveData<String> ViewModelTitle, int fieldId) {
        // Only a whole-value change, BR._all, marks the state bit; any other field id reports no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCounter(ILiveData<Integer> ViewModelCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter or LiveData callback
            // running during this pass marks its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImportViewModel viewModel = this.viewModel;
        String viewModelTitleGetValue = null;
        MutableLiveData viewModelCounter = null;
        String androidStringPhotoPickerContFormat = null;
        MutableLiveData viewModelTitle = null;
        Integer viewModelCounterGetValue = null;
        boolean viewModelCounterGetValueInt0Int0 = false;

        // 0x15 combines the state LiveData bit, the view model bit and the full-rebind bit; any of
        // them means the state value must be read again.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getState();
                }
                // Points slot 0 at the LiveData currently returned by getState, so later value
                // changes reach onFieldChange with id 0; with no view model this is null and the
                // state value stays null.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.counter
                    viewModelCounter = viewModel.getCount();
                }
                updateLiveDataRegistration(1, viewModelCounter);


                if (viewModelCounter != null) {
                    // read viewModel.counter.getValue()
                    viewModelCounterGetValue = (Integer) viewModelCounter.getValue();
                }

                // The count is passed boxed and may be null. With a count of 3 the text is
                // format_photo_count filled with 3 and the flag is true; with null or 0, safeUnbox
                // yields 0 and the flag is false.
                androidStringPhotoPickerContFormat = this.counterText.getResources().getString(R.string.format_photo_count, viewModelCounterGetValue);
                // read ViewDataBinding.safeUnbox(viewModel.counter.getValue()) != 0
                viewModelCounterGetValueInt0Int0 = ViewDataBinding.safeUnbox(viewModelCounterGetValue) != 0;
        }
        if ((dirtyFlags & 0x16L) != 0) {
                TextViewBindingAdapter.setText(this.counterText, androidStringPhotoPickerContFormat);
                ViewExtensionsKt.setVisibilityView(this.counterText, viewModelCounterGetValueInt0Int0, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                ViewExtensionsKt.setDisplayState(this.stateView, viewModelTitleGetValue);
            }
        if ((dirtyFlags & 0x10L) != 0) {
                this.closeButton.setOnClickListener(mCallback);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        // activity
        ComponentActivity activity = mActivity;

        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is read into a local first so the check and the call use the same
        // reference; with no activity set, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
}
