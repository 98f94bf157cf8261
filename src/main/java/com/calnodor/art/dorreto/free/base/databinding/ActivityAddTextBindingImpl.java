/*
 * Implements the add-text binding: it finds the views, wires two click callbacks and sends clicks
 * to the listener activity. The constructor maps the inflated tree into a nine-slot array, gives
 * six views with ids to the base class, keeps the root and two image views itself, and calls
 * invalidateAll. The first executeBindings pass attaches the callbacks; a later click reaches
 * _internalCallbackOnClick with a source id, which reads the listener current at that moment.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.addtext.dorreto.R;

public class ActivityAddTextBindingImpl extends ActivityAddTextBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array; slots 0 to 2 hold the root and the
        // two image views bound by this class.
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.toolbarContainer, 4);
        sViewsWithIds.put(R.id.edt, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;

    public ActivityAddTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8 read below; mapBindings fills them by walking the tree
        // under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.base.view.edittextview.IEditText) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (com.base.view.textview.ITextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // setTag(null) clears the marker tag that binding left on each bound view once mapping is
        // done.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback10 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        // The integer is the source id that _internalCallbackOnClick switches on; mCallback9 (id
        // 1) goes on the first image and mCallback10 (id 2) on the second.
        mCallback9 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops the all-ones starting value; 0x4 is the
                // only bit executeBindings tests.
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

    /**
     * Returns false for any id other than 18 or 9, so the caller can tell this layout lacks that
     * variable; a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: vm, 6: listener
        if (18 == variableId) {
            setVm((com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextViewModel Vm) {
        // The view model is only stored: no dirty bit is set and no rebind is requested, and no
        // binding in this class reads it.
        this.mVm = Vm;
    }
    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is recorded but executeBindings never tests it; a new listener takes effect
            // anyway because the callbacks read mListener when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no change is ever reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the invalidateAll pass; swapping the listener needs no rebind because
            // the callback objects never change.
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextActivity listener = mListener;

        switch(sourceId) {
            case 1: {
                // A click before any listener is set, or after it is set to null, does nothing.
                if (listener != null) {
                    listener.onBackPressed();
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    listener.onDoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
