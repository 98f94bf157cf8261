/*
 * Wires the delete-palette confirmation layout to an OnDialogListener, so one text view triggers
 * onCancel and a card triggers onConfirm. All three views are found through binding tags, so no id
 * map is needed. Two click wrappers with source ids 1 and 2 are set on the views by
 * executeBindings when the full-rebind bit is set, and a click is routed by that id in
 * _internalCallbackOnClick. mDirtyFlags coordinates setListener, invalidateAll, hasPendingBindings
 * and executeBindings, always under the object's lock.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DialogConfirmDeleteColorPaletteBindingImpl extends DialogConfirmDeleteColorPaletteBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view this binding needs carries a binding tag, so none is looked up
        // by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.base.view.textview.ITextView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogConfirmDeleteColorPaletteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the text view and 2 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogConfirmDeleteColorPaletteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.base.view.textview.ITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        // Source id 2 here, and 1 on mCallback1 above, pick the onConfirm and onCancel cases in
        // _internalCallbackOnClick.
        mCallback2 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones field initialiser with 0x2, so the first executeBindings call
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit. That bit never triggers view work, so
                // nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including a 0x1 that leads to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 alone is accepted and maps to setListener, and other ids return false. A non-null
        // value of another type for 9 fails the cast with ClassCastException.
        if (9 == variableId) {
            setListener((com.base.listener.OnDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.base.listener.OnDialogListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets only the listener bit. Click handlers need no rewiring, because they read
            // mListener when a click arrives.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Reading and zeroing under the lock keeps a concurrent setter's bit for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both listeners are attached. After
        // only setListener they are 0x1, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.base.listener.OnDialogListener localListener = mListener;
        // localListener == null
        boolean androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener = false;

        // Source 2 is the card mboundView2 and source 1 the text view mboundView1. A null listener
        // makes the click a no-op.
        switch(sourceId) {
            case 2: {
                // localListener != null
                androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener = (localListener) != (null);
                if (androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener) {
                    // listener invoke
                    localListener.onConfirm();
                }
                break;
            }
            case 1: {
                // localListener != null
                androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener = (localListener) != (null);
                if (androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener) {
                    // listener invoke
                    localListener.onCancel();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L listener changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
