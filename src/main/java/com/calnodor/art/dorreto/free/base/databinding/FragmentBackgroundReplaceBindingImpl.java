/*
 * Wires two click targets in the replace background layout to the listener fragment: clicks on
 * mboundView1 call onTemplatesClicked and clicks on mboundView2 call onGalleryClicked. Each click
 * listener carries a source id, 1 or 2, and forwards to _internalCallbackOnClick, which reads
 * mListener at that moment and does nothing when it is null. The click listeners are attached only
 * in a pass after invalidateAll sets bit 0x4. No LiveData is observed, and the view model is only
 * stored.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentBackgroundReplaceBindingImpl extends FragmentBackgroundReplaceBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are mapped by id, so the three slots come only from mapBindings walking the
        // layout.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;

    public FragmentBackgroundReplaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array for the root and the two inner LinearLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBackgroundReplaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.background.replace.ReplaceViewModel) variable);
        } else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.background.replace.ReplaceFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.background.replace.ReplaceViewModel Vm) {
        // Only stores the view model: no bit is set and no rebind follows.
        this.mVm = Vm;
    }

    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.background.replace.ReplaceFragment Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Sets bit 0x2 and requests a rebind. A new listener takes effect because the click
            // path reads mListener directly, not through executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the all bit reattaches the listeners, so a pass that is dirty only in 0x2 changes
        // nothing on the views.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.calnodor.art.dorreto.free.base.ui.creator.feature.background.replace.ReplaceFragment listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener is read once per click, so one set after the bindings ran is still used,
        // and a null listener makes the click a no-op.
        switch(sourceId) {
            // Source id 1 comes from mCallback7 on mboundView1.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onTemplatesClicked();
                }
                break;
            }
            // Source id 2 comes from mCallback8 on mboundView2.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onGalleryClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bits:
        0x2L: listener
        0x4L: all
    */
}
