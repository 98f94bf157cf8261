/*
 * Connects a dialog layout's two clickable views to an OnDialogListener: clicks on the text view
 * at index 1 call onCancel, and clicks on the card at index 2 call onConfirm. The constructor maps
 * the view tree into an index array, keeps the bound views, creates two click callbacks with
 * source ids 1 and 2, and calls invalidateAll so the first executeBindings attaches them.
 * mDirtyFlags is shared state, guarded by synchronizing on this, and executeBindings copies and
 * clears it. Each click reads mListener at that moment, so a listener set later is used without
 * reattaching callbacks.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.listener.OnDialogListener;
import com.base.view.edittextview.IEditText;
import com.base.view.textview.ITextView;
import com.calnodor.art.addtext.dorreto.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;

public class DialogSupportBindingImpl extends DialogSupportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The edit text has an id but no binding expression, so it gets index 3, after the three
        // bound views; mapBindings puts it at bindings[3] for the superclass field.
        sViewsWithIds.put(R.id.edt, 3);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ITextView mboundView1;
    @NonNull
    private final CardView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;

    // item status array
    private long mDirtyFlags = -1L;

    public DialogSupportBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // Four slots: indices 0 to 2 for the bound views and 3 for the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogSupportBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (IEditText) bindings[3]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        // Must come after the callbacks exist, because the 0x2 bit it sets is the only one
        // executeBindings acts on; without it the callbacks would never be attached.
        invalidateAll();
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
        if (9 == variableId) {
            setListener((OnDialogListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable OnDialogListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 records the change, and executeBindings has no work for it because each
            // callback reads mListener when clicked.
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a flag set while bindings run stays
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        OnDialogListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // Source ids match those given to the OnClickListener instances; an unknown id or a null
        // listener makes the click do nothing.
        switch (sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCancel();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onConfirm();
                }
                break;
            }
        }
    }
}
