/*
 * Connects a LinearLayout root and the CardView inside it to an ErrorUnlockItemDialog, so that a
 * tap on the card dismisses that dialog. The views are taken from the mapBindings array in the
 * constructor. invalidateAll then schedules the first pass, which attaches the one click callback.
 * Replacing the listener later needs no rebinding, because the callback looks up mListener on each
 * tap. mDirtyFlags links the setters to executeBindings and is only changed under the instance
 * lock.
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
import com.calnodor.art.dorreto.free.base.ui.dialog.ErrorUnlockItemDialog;

public class DialogErrorUnlockItemBindingImpl extends DialogErrorUnlockItemBinding implements OnClickListener.Listener {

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
    private final View.OnClickListener mCallback77;

    public DialogErrorUnlockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With 2 bound views the array has the root at index 0 and the card at index 1, and there
        // are no includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogErrorUnlockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        // The marker tag that mapBindings used to find this view is cleared after lookup.
        this.mboundView1.setTag(null);
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches mCallback77 to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment, so pending flags collapse to 0x2, which is the only bit
            // executeBindings checks.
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
        // Variable id 9 maps to setListener. Other ids return false and change nothing.
        if (9 == variableId) {
            setListener((ErrorUnlockItemDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ErrorUnlockItemDialog Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x1 is cleared by the next pass without any view update, because the new
            // listener is read when a click arrives.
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
            // The snapshot and reset share one lock, so flags set concurrently after this are
            // picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation re-attaches the listener. With flags 0x1, the test 0x1 & 0x2
        // gives 0 and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback77);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ErrorUnlockItemDialog Listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull;



        // The single callback has source id 1, so sourceId is ignored. When no listener is set,
        // the tap is dropped.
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
