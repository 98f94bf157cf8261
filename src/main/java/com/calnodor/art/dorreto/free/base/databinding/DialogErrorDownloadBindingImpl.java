/*
 * Binds an error layout where a text view shows a message string and a card closes the dialog.
 * setData and setListener each set a dirty bit and request a rebind; executeBindings refreshes the
 * text whenever the data or initial-binding bit is set, showing the unknown_error_occurred string
 * when the message is null. The card's click handler is attached only during the initial-binding
 * pass and reads the current dialog when tapped, so a listener change alone triggers no view
 * updates.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener;

public class DialogErrorDownloadBindingImpl extends DialogErrorDownloadBinding implements OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback151;
    // bit 0: listener, bit 1: data, bit 2: initial binding, bits 3/4: data non-null / null
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogErrorDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogErrorDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback151 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes the text, because the text blocks test the 0x6
                // mask, which includes it.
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

    // variable id 6 is "listener", 3 is "data"
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 9 is routed to the dialog listener and id 3 to the message, matching the ids the
            // setters pass to notifyPropertyChanged.
            if (9 == variableId) {
                setListener((com.calnodor.art.dorreto.free.base.ui.dialog.ErrorDownloadDialog) variable);
            }
            else if (3 == variableId) {
                setData((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.dialog.ErrorDownloadDialog Listener) {
        // Bit 0x1 lies outside every mask tested in executeBindings, so a listener change leaves
        // the views untouched.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the new message reaches the text view on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        boolean dataIsNull = false;
        // data == null
        boolean dataJavaLangObjectNull1 = false;



        dataJavaLangObjectNull = (data) != (null);
        if ((dirtyFlags & 0x6L) != 0) {
            if(dataJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        dataJavaLangObjectNull1 = (data) == (null);

        // dataIsNull stays false unless bit 0x10 was set above, so the fallback applies only
        // during a pass that refreshes the text.
        if ((dirtyFlags & 0x10L) != 0) {

            dataIsNull = dataJavaLangObjectNull1;
        }
        // fall back to a generic message when no error text is set
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setData(null) gives flags 0x2, the null check adds 0x10 to make 0x12,
            // dataIsNull becomes true and the resource string is shown; a non-null message gives
            // 0x0A and is shown unchanged.
            if (dataIsNull) {
                data = mboundView1.getResources().getString(R.string.unknown_error_occurred);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // An empty string is not null, so it is displayed as blank text rather than replaced.
            TextViewBindingAdapter.setText(this.mboundView1, data);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Later passes triggered only by setData skip this, leaving the handler from the first
            // pass in place.
            this.mboundView2.setOnClickListener(mCallback151);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listener_java_lang_Object_null = false;
        // listener
        com.calnodor.art.dorreto.free.base.ui.dialog.ErrorDownloadDialog listener = mListener;



        // listener != null
        listener_java_lang_Object_null = (listener) != (null);
        // A tap before setListener, or after a null was set, does nothing.
        if (listener_java_lang_Object_null) {


            listener.dismiss();
        }
    }
}
