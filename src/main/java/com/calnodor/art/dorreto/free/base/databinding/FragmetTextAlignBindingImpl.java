/*
 * Wires three ItemView rows inside a LinearLayout to the listener fragment's onChangeAlignClicked,
 * passing left, centre and right alignment. The constructor takes the four views from the array
 * built by mapBindings, creates one click callback per row, and calls invalidateAll, which sets
 * bit 0x4 and requests a rebind. executeBindings consumes the dirty bits and attaches the
 * callbacks only when 0x4 is set. A click then reaches _internalCallbackOnClick with the row's
 * source id, which reads the current mListener. setListener raises bit 0x2, which no binding step
 * tests, so a new listener takes effect only through that click-time read.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmetTextAlignBindingImpl extends FragmetTextAlignBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // every bit set: all bindings are dirty until the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView1;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView2;
    @NonNull
    private final com.calnodor.art.dorreto.free.base.view.ItemView mboundView3;
    /**
     * Source id 2, attached to mboundView2, maps to ALIGN_CENTER. The field numbers 112 to 114 do
     * not follow the source ids 1 to 3, so match them through the constructor calls.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public FragmetTextAlignBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, indices 0 to 3, one for each of mboundView0 to
        // mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmetTextAlignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is watched, which is also why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        mCallback114 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 3);
        mCallback112 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4 and requests the first pass, so the click
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 routes to setVm and id 9 to setListener. Any other id returns false, so the caller
        // learns the variable is not part of this layout.
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.align.AlignViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.feature.text.align.AlignFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.align.AlignViewModel Vm) {
        // Only stores the reference. No dirty bit is raised and no rebind is requested, since
        // executeBindings reads nothing from the view model.
        this.mVm = Vm;
    }
    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.align.AlignFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 records the listener change. executeBindings tests only 0x4, so the
            // callbacks already attached stay as they are.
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
        // Copying and zeroing under the lock means a setter that runs during this pass raises
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after later
        // full invalidations, not on a listener change alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback112);
            this.mboundView2.setOnClickListener(mCallback113);
            this.mboundView3.setOnClickListener(mCallback114);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // getListener
                com.calnodor.art.dorreto.free.base.ui.creator.feature.text.align.AlignFragment getListener = mListener;
                // getListener != null
                boolean getListenerJavaLangObjectNull = false;

                // A null listener makes the click a no-op. Because the field is copied into a
                // local, the null check and the call see the same reference even if setListener
                // runs in between.
                getListenerJavaLangObjectNull = (getListener) != (null);
                if (getListenerJavaLangObjectNull) {
                    getListener.onChangeAlignClicked(android.text.Layout.Alignment.ALIGN_LEFT);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // getListener
                com.calnodor.art.dorreto.free.base.ui.creator.feature.text.align.AlignFragment getListener = mListener;
                // getListener != null
                boolean getListenerJavaLangObjectNull = false;

                getListenerJavaLangObjectNull = (getListener) != (null);
                if (getListenerJavaLangObjectNull) {
                    getListener.onChangeAlignClicked(android.text.Layout.Alignment.ALIGN_CENTER);
                }
                break;
            }
            // Source id 3 comes from mboundView3 and requests right alignment.
            case 3: {
                // localize variables for thread safety
                // getListener
                com.calnodor.art.dorreto.free.base.ui.creator.feature.text.align.AlignFragment getListener = mListener;
                // getListener != null
                boolean getListenerJavaLangObjectNull = false;

                getListenerJavaLangObjectNull = (getListener) != (null);
                if (getListenerJavaLangObjectNull) {
                    getListener.onChangeAlignClicked(android.text.Layout.Alignment.ALIGN_RIGHT);
                }
                break;
            }
        }
    }
}
