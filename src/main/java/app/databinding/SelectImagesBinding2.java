/*
 * Binds an image selection screen to a SelectImagesViewModel and a SelectImagesActivity. The view
 * model's state LiveData is observed in local field slot 0, and its string value goes to the state
 * view through setDisplayState. A tap on the image view calls onBackPressed and a tap on the card
 * calls onCardClick on the activity. Both go by id through onClick and read the activity at tap
 * time, so changing the activity needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import com.base.extensions.ViewExtensionsKt;
import com.base.livedata.ILiveData;
import com.base.view.stateview.StateView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.collage.select_images.SelectImagesActivity;
import com.calnodor.art.dorreto.free.base.ui.collage.select_images.SelectImagesViewModel;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public class SelectImagesBinding2 extends SelectImagesBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no binding expression. They go to indexes 4 to 9 of the mapped
        // array and are passed to the superclass constructor.
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.labelView, 7);
        sViewsWithIds.put(R.id.recyclerViewPrimary, 8);
        sViewsWithIds.put(R.id.bannerAd, 9);
    }

    private long mDirtyFlags = -1L;

    private final FrameLayout rootFrame;

    private final View.OnClickListener mcallback17;
    private final View.OnClickListener mcallback18;

    public SelectImagesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SelectImagesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData slot registered in executeBindings.
        super(bindingComponent, root, 1, (PhShimmerBannerAdView) bindings[9], (CardView) bindings[3],
                (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[1], (RecyclerView) bindings[8],
                (RecyclerView) bindings[6], (StateView) bindings[2], (View) bindings[5], (TextView) bindings[7]);
        cardView.setTag(null);
        imageView.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        stateView.setTag(null);
        setRootTag(root);
        mcallback17 = new ClickHandler(this, 1);
        // Id 1 is the back action on the image view and id 2 is the card action, as attached in
        // executeBindings.
        mcallback18 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int viewId, View view) {
        switch(viewId) {
            case 1: {
                // The activity is widened to ComponentActivity to call onBackPressed. A tap before
                // setActivity does nothing.
                ComponentActivity activity = this.activity;
                if(activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                SelectImagesActivity activity = this.activity;
                if(activity != null) {
                    activity.onCardClick();
                }
                break;
            }
        }
    }

    public void setActivity(SelectImagesActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings, so this rebind changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setPresenter(SelectImagesViewModel Presenter) {
        this.viewModel = Presenter;
        synchronized(this) {
            // 0x2 is inside the 0xb mask, so a new view model re-reads and re-registers its state
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): presenter.displayText
        flag 1 (0x2L): presenter
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectImagesViewModel presenter = this.viewModel;
        LiveData<String> presenterDisplayText = null;
        String presenterDisplayTextGetValue = null;

        // 0xb joins the display text bit 0x1, the view model bit 0x2 and the full-refresh bit 0x8.
        // A LiveData emission sets only 0x1, which passes this mask but not 0x8, so the state view
        // updates and the listeners are not re-attached.
        if ((dirtyFlags & 0xbL) != 0) {
            if (presenter != null) {
                presenterDisplayText = presenter.getStateLiveData();
            }

            // Registering null when there is no view model removes the observer from the previous
            // LiveData.
            updateLiveDataRegistration(0, presenterDisplayText);

            if (presenterDisplayText != null) {
                presenterDisplayTextGetValue = presenterDisplayText.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(mcallback18);
            this.imageView.setOnClickListener(mcallback17);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The state view receives null when the view model, its LiveData or the current value
            // is null.
            ViewExtensionsKt.setDisplayState(this.stateView, presenterDisplayTextGetValue);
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

    /**
     * invalidates all binding fields
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks tested by executeBindings, so a full refresh attaches the
            // listeners and sets the display state.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    /**
     * invalidates single binding field when there is an change
     *
     * @param localFieldId field to invalidate
     * @return true when the field was invalidated
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterDisplayText((ILiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterDisplayText(ILiveData<String> PresenterDisplayText, int fieldId) {
            // Only BR._all, the id used for LiveData changes, marks the display text bit.
            if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * variable setter
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps BR.vm to the presenter and BR.listener to the activity. Any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setPresenter((SelectImagesViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setActivity((SelectImagesActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
