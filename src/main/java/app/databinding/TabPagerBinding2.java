/*
 * Binds a tabbed screen whose image view clears the background when clicked, and passes the image
 * view, a tab layout and a view pager to the base class. The click goes through a ClickHandler to
 * onClick, which reads the editor controller at click time, so setting the controller marks a bit
 * but needs no listener change. The listener is attached once, on the full-refresh pass, and
 * setEditorTarget only stores its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calnodor.art.dorreto.free.base.BR;
import com.google.android.material.tabs.TabLayout;
import com.calnodor.art.dorreto.free.base.R;

import app.background.frame.BackgroundFrameFragment;
import app.background.frame.BackgroundFrameViewModel;
import app.callback.ClickHandler;

public class TabPagerBinding2 extends TabPagerBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab layout and the view pager have no bound expressions, so they are found by id
        // into slots 2 and 3 of the bindings array.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @Nullable
    private final View.OnClickListener mboundView1androidViewViewOnClickListener;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * 0x2 marks a new controller and 0x4 a full refresh; only 0x4 changes a view.
     */
    private long mDirtyFlags;

    public TabPagerBinding2(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view in slot 1 and the tab layout and pager found by id go to the base class,
        // while the root container in slot 0 is kept in this class.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mboundView1androidViewViewOnClickListener = new ClickHandler(this, 1);
        // Replaces the all-ones starting flags with 0x4, so the first pass attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // pagerViewModel
        BackgroundFrameFragment pagerViewModel = mPagerViewModel;
        // pagerViewModel.clearBackground()
        if (pagerViewModel != null) {
            // Only one clickable view exists, so sourceId is not checked; a click that comes
            // before a controller is set does nothing.
            pagerViewModel.clearBackground();
        }
    }

    public void setEditorController(@Nullable BackgroundFrameFragment EditorController) {
        this.mPagerViewModel = EditorController;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Published under the listener id, which setVariable routes back to this setter.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full refresh attaches the listener; a new controller takes effect through onClick
        // without a rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mboundView1androidViewViewOnClickListener);
        }
    }

    /**
     * This stores the value without marking a bit or requesting a rebind; no expression in
     * executeBindings reads viewModel.
     */
    public void setEditorTarget(@Nullable BackgroundFrameViewModel EditorTarget) {
        this.viewModel = EditorTarget;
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
            // Overwrites rather than ORs and drops a pending 0x2, a bit that executeBindings never
            // tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The vm id sets the target and the listener id sets the controller; any other id returns
        // false.
        if (BR.vm == variableId) {
            setEditorTarget((BackgroundFrameViewModel) variable);
        } else if (BR.listener == variableId) {
            setEditorController((BackgroundFrameFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
