/*
 * Connects the delete-imported-font confirmation layout to an OnDialogListener, routing a tap on
 * the text view to onCancel and a tap on the card to onConfirm. mapBindings finds all three views
 * by their binding tags. executeBindings sets two click wrappers, with source ids 1 and 2, when
 * the full-rebind bit is present, and _internalCallbackOnClick dispatches on that id. mDirtyFlags
 * is shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and each of them
 * uses it under the object's lock.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DialogConfirmDeleteImportedFontBindingImpl extends DialogConfirmDeleteImportedFontBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed, because all views used here are reached through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.base.view.textview.ITextView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;

    public DialogConfirmDeleteImportedFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the text view at 1 and the card at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogConfirmDeleteImportedFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tags mapBindings relied on to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.base.view.textview.ITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        // Source id 2 here, and 1 on mCallback23 above, select the onConfirm and onCancel branches
        // of _internalCallbackOnClick.
        mCallback24 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x2 in place of the all-ones initial value, so the first pass installs
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting discards a pending 0x1 bit. That bit causes no view work anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, even a 0x1 that will leave every view unchanged.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled, and others return false. A non-null value of the wrong type for 9
        // throws ClassCastException at the cast.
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
            // Only the listener bit is set. The click wiring stays as is, since handlers look up
            // mListener at click time.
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
            // Taking and resetting the flags together under the lock lets a concurrent setter's
            // bit carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2 and both listeners are set. After only
        // setListener they are 0x1, so this block does not run.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback24);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.base.listener.OnDialogListener localListener = mListener;
        // localListener == null
        boolean androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener = false;

        // Source 2 is the card mboundView2 and source 1 the text view mboundView1. A null listener
        // means the click is ignored.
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
