/*
 * Connects the load-failed dialog's layout to its listener, so a tap on the reload card calls
 * onReloadClicked and a tap on the other text view calls onLaterClicked. mapBindings fills five
 * slots, and the constructor hands the reload card, progress bar and message text to the parent.
 * Two click wrappers with source ids 2 and 1 are attached in executeBindings when the full-rebind
 * bit is set. At click time _internalCallbackOnClick picks the listener method by source id. All
 * reads and writes of mDirtyFlags happen under this object's lock.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.addtext.dorreto.R;

public class DialogAdsLoadFailedBindingImpl extends DialogAdsLoadFailedBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views found by id: tvMessage goes to 3 and progress to 4. The private constructor
     * passes slot 4 before slot 3 to match the parent's parameter order of buttonReload, progress,
     * tvMessage.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.base.view.textview.ITextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;

    public DialogAdsLoadFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indexes 0 to 2 hold tagged views and 3 to 4 hold the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAdsLoadFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.base.view.textview.ITextView) bindings[3]
            );
        // Removes the marker tags that mapBindings relied on to find these views.
        this.buttonReload.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.base.view.textview.ITextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        // Source id 1 here, and 2 on mCallback87 above, select the onLaterClicked and
        // onReloadClicked cases in _internalCallbackOnClick.
        mCallback86 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x2, so the first pass wires both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears any pending listener bit. This is harmless, because only
                // 0x2 drives executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, even a 0x1 that will change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is recognised, and others return false. A non-null value of another type for
        // id 9 fails the cast with ClassCastException.
        if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.dialog.AdsLoadFailedDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.dialog.AdsLoadFailedDialog Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks only the listener bit, so the requested pass leaves the click wiring alone.
            // The new listener still takes effect because each click reads mListener.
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
            // Snapshot and reset in one locked step, so bits set by a later setter survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2 and both handlers are attached. After
        // setListener alone they are 0x1, and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonReload.setOnClickListener(mCallback87);
            this.mboundView1.setOnClickListener(mCallback86);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calnodor.art.dorreto.free.base.ui.dialog.AdsLoadFailedDialog localListener = mListener;
        // localListener == null
        boolean androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener = false;

        // Source 2 is buttonReload and source 1 is mboundView1, per executeBindings. A null
        // listener turns both cases into no-ops.
        switch(sourceId) {
            case 2: {
                // localListener != null
                androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener = (localListener) != (null);
                if (androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener) {
                    // listener invoke
                    localListener.onReloadClicked();
                }
                break;
            }
            case 1: {
                // localListener != null
                androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener = (localListener) != (null);
                if (androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener) {
                    // listener invoke
                    localListener.onLaterClicked();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L listener changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
