/*
 * Wires a layout of a linear root, a text view and a card to an OnDialogListener, turning a tap on
 * the text view into onCancel and a tap on the card into onConfirm. The views arrive from
 * mapBindings, two numbered click callbacks are created, and invalidateAll schedules the pass that
 * attaches them. Listener changes only store the reference and flag a pending binding, because
 * clicks look the listener up at tap time. All reads and writes of mDirtyFlags happen while
 * holding the instance lock.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;

public class DialogConfirmRestoreStateBindingImpl extends DialogConfirmRestoreStateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ITextView mboundView1;
    @NonNull
    private final CardView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    // bit 0: listener, bit 1: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogConfirmRestoreStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root's three tagged views in an array indexed 0 to 2, which the
        // private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogConfirmRestoreStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.base.view.textview.ITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 2);
        mCallback157 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, discarding bit 0, which is harmless because
                // executeBindings never tests bit 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and again after each
            // setListener until the following pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 6 is the "listener" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.listener == variableId) {
                setListener((com.base.listener.OnDialogListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.base.listener.OnDialogListener Listener) {
        // The reference is stored outside the lock; the next click reads it directly, so it
        // applies even before any rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Snapshot and reset happen together under the lock, so a concurrent setter's bit is
            // never lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback157);
            this.mboundView2.setOnClickListener(mCallback158);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.base.listener.OnDialogListener listener = mListener;
        // listener != null
        boolean listener_java_lang_Object_null = false;
        // listener != null
        boolean listener_java_lang_Object_null2 = false;



        // A null listener turns both sourceIds into no-ops; an unknown sourceId matches no case
        // and is ignored.
        switch(sourceId) {
            case 1: {
                // listener != null
                listener_java_lang_Object_null2 = (listener) != (null);
                if (listener_java_lang_Object_null2) {

                    listener.onCancel();
                }
                break;
            }
            case 2: {
                // listener != null
                listener_java_lang_Object_null = (listener) != (null);
                if (listener_java_lang_Object_null) {

                    listener.onConfirm();
                }
                break;
            }
        }
    }
}
