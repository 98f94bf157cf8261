/*
 * Binds a card dialog's layout to a listener so that its two clickable views forward clicks to
 * onConfirmClicked and onCancelClicked. The public constructor uses mapBindings to collect five
 * views into slots. It passes three of them to the parent class and keeps the root card and one
 * text view itself. Two click wrappers carry source ids 1 and 2, and executeBindings attaches them
 * when the full-rebind flag is set. A click then lands in _internalCallbackOnClick, which reads
 * mListener at the moment of the click. mDirtyFlags is the state shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings, and it is only changed under this
 * object's lock.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.calnodor.art.addtext.dorreto.R;

public class DialogAdsItemInformBindingImpl extends DialogAdsItemInformBinding implements com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have an id but no binding marker. Here those
     * are slots 3 and 4, which the private constructor casts to the parent's item and tvMessage
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.base.view.textview.ITextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public DialogAdsItemInformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: 0 to 2 come from tagged views, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAdsItemInformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.calnodor.art.dorreto.free.base.view.ItemView) bindings[3]
            , (com.base.view.textview.ITextView) bindings[4]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.buttonReload.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.base.view.textview.ITextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id. mCallback3 above carries 1, which matches the
        // onCancelClicked case, and this wrapper carries 2, which matches onConfirmClicked in
        // _internalCallbackOnClick.
        mCallback4 = new com.calnodor.art.dorreto.free.base.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit. That includes a lone 0x1 after setListener, even
            // though the next pass will change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable this binding accepts. Any other id returns false so the caller
        // knows nothing was set. A non-null object of another type passed for id 9 throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setListener((com.calnodor.art.dorreto.free.base.ui.dialog.AdsItemInformDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.dialog.AdsItemInformDialog Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only the listener bit is set, so the rebind requested below does not reattach the
            // click handlers. None is needed, because clicks read mListener when they happen.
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
            // Copies and clears the flags in one locked step, so a setter that runs after this
            // point marks a fresh pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so both handlers are set. After
        // only setListener they are 0x1, this test fails and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonReload.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calnodor.art.dorreto.free.base.ui.dialog.AdsItemInformDialog localListener = mListener;
        // localListener == null
        boolean androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener = false;

        // Source 2 comes from buttonReload and source 1 from mboundView1, as wired in
        // executeBindings. With a null listener either case does nothing, so clicks before
        // setListener are ignored.
        switch(sourceId) {
            case 2: {
                // localListener != null
                androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener = (localListener) != (null);
                if (androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener) {
                    // listener invoke
                    localListener.onConfirmClicked();
                }
                break;
            }
            case 1: {
                // localListener != null
                androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener = (localListener) != (null);
                if (androidxDatabindingViewdatabindingSafeUnboxJavaLangBooleanListener) {
                    // listener invoke
                    localListener.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L listener changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
