/*
 * Binds the activity_main layout, which has no direct expressions but nests two included layouts:
 * layout_main inside the drawer layout and layout_navigator inside a frame layout. The parent
 * keeps a child binding for each include and forwards invalidation, pending-work checks and the
 * lifecycle owner to both. On each pass it pushes its listener down to the children and then runs
 * their bindings. The dirty bits are 0x2 for a new listener and 0x4 for a full pass.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calnodor.art.dorreto.free.base.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the drawer, 2 the frame, and 3 and 4 hold the bindings
        // created for the two includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_main"},
            new int[] {3},
            new int[] {com.calnodor.art.dorreto.free.base.R.layout.layout_main});
        sIncludes.setIncludes(2, 
            new String[] {"layout_navigator"},
            new int[] {4},
            new int[] {com.calnodor.art.dorreto.free.base.R.layout.layout_navigator});
        // No views are looked up by id; every slot comes from a tag or an include.
        sViewsWithIds = null;
    }

    // views
    private final com.calnodor.art.dorreto.free.base.databinding.LayoutMainBinding mboundView1;

    private final android.widget.FrameLayout mboundView2;

    @Nullable
    private final com.calnodor.art.dorreto.free.base.databinding.LayoutNavigatorBinding mboundView21;

    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5 ,sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no LiveData is ever registered and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                );
        this.drLayout.setTag(null);
        this.mboundView1 = (com.calnodor.art.dorreto.free.base.databinding.LayoutMainBinding) bindings[3];
        // Registers the child as contained, so its rebind requests are routed through this parent
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.calnodor.art.dorreto.free.base.databinding.LayoutNavigatorBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask, so the next pass forwards the listener again;
                // the children are also invalidated so that they rebind fully.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as well, because executeBindings runs the children.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: vm, 9: listener
        if (BR.vm == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.main.MainViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.main.MainViewModel Vm) {
        // Stores the view model only: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mVm = Vm;
    }

    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.main.MainActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 makes the next pass forward the listener, even a null one, to both includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner, which any LiveData observers inside
        // them rely on.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.calnodor.art.dorreto.free.base.ui.main.MainActivity listener = mListener;

        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on a full pass or after setListener; a null listener is forwarded as null.
            this.mboundView1.setListener(listener);
            this.mboundView21.setListener(listener);
        }
        // Runs the pending child bindings inside this pass, so the parent and its includes update
        // together.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView21);
    }
}
