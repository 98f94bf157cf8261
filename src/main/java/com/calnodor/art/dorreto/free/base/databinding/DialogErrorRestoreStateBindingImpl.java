/*
 * Connects a two-view layout, a LinearLayout root holding a CardView, to an
 * ErrorRestoreStateDialog so that tapping the card calls dismiss() on it. The constructor takes
 * both views from the array that mapBindings builds. It then calls invalidateAll, which schedules
 * the first executeBindings pass, and that pass attaches the single click callback to the card.
 * setListener only swaps the stored dialog, because the click handler reads mListener at tap time.
 * mDirtyFlags is the state shared between the setters and executeBindings, and every method
 * touches it under the instance lock.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;
import com.calnodor.art.dorreto.free.base.ui.dialog.ErrorRestoreStateDialog;

public class DialogErrorRestoreStateBindingImpl extends DialogErrorRestoreStateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    // listeners
    private final View.OnClickListener mCallback76;

    public DialogErrorRestoreStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: the root sits at index 0 and the card at index 1,
        // with no included layouts or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogErrorRestoreStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings locates bound views by their marker tags, so the tag is cleared once the
        // view is taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 1);
        // Leaves flag 0x2 set, so the first executeBindings pass wires the card's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a full invalidation replaces any pending flags with
            // 0x2, the only flag that executeBindings acts on.
            mDirtyFlags = 0x2L;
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
        // Id 9 is the only variable accepted here. Any other id returns false, which tells the
        // caller nothing was applied.
        if (9 == variableId) {
            setListener((ErrorRestoreStateDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ErrorRestoreStateDialog Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks flag 0x1. executeBindings clears it without binding anything, since taps read
            // mListener directly.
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under one lock means a flag set by another thread after this
            // point starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation re-attaches the callback. For example, after setListener the
        // flags are 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback76);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ErrorRestoreStateDialog Listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull;



        // sourceId is not checked because the one callback was built with id 1. A null listener
        // makes the tap do nothing.
        listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {


            Listener.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
