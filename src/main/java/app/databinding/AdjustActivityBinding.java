/*
 * Binds the activity_adjust layout to an activity so that two views call back into it when tapped.
 * The constructor maps the view tree into an eight-slot array, hands six views to the base class,
 * clears their binding tags, creates two click callbacks and marks everything dirty. The first
 * executeBindings pass attaches the callbacks. Later clicks go through _internalCallbackOnClick,
 * which reads mActivity at click time, so setting a new activity needs no new listeners. Setters
 * and the binding pass share mDirtyFlags and only touch it under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;

public class AdjustActivityBinding extends AdjustActivityBaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are tagged views, and these ids fill slots 3 to 7. The constructor passes
        // each slot to the base field whose position it matches, so penBottomBar is the view with
        // id rootLayout and selectImageLayout is the one with id fragmentContainer.
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.gpuImageView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.fragmentContainer, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x2 marks a new activity and 0x4 a full rebind. The -1 start value is replaced with 0x4
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AdjustActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdjustActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (jp.co.cyberagent.android.gpuimage.GPUImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // initialize components
        this.saveLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, since 0x4 alone makes executeBindings do all
        // of its work.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.vm == variableId) {
            setPresenter((com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust.AdjustViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setActivity((com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust.AdjustActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust.AdjustActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        // The pass scheduled here finds only bit 0x2, which no mask in executeBindings tests, so
        // it changes no view. The click handler picks up the new activity by reading the field.
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust.AdjustViewModel Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during the pass
        // sets its bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners, so they are set once after construction or
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.saveLayout.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust.AdjustActivity activity = mActivity;


        // The activity is copied into a local once, so the null check and the call use the same
        // object even if setActivity runs in between. With a null activity, neither tap does
        // anything.
        switch(sourceId) {
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onSaveClick();
                }
                break;
            }
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull1 = false;



                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {


                    activity.onBackPressed();
                }
                break;
            }
        }
    }
}
