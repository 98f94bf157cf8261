/*
 * Binds a two-card dialog layout so that a tap on firstCard dismisses the dialog supplied through
 * setDialog or setVariable. A ClickHandler built in the constructor routes taps to onClick, which
 * reads the dialog field at tap time. executeBindings attaches that handler only on a pass started
 * by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;

import app.callback.ClickHandler;
import app.dialog.ColorListNoticeDialog;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class DismissDialogBinding extends CardTextBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by id rather than by binding tag; titleText lands at index 2
     * of the three slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.titleText, 2);
    }

    public DismissDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DismissDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[0]
            , (ITextView) bindings[2]
            );
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int callbackId, @Nullable android.view.View callbackArg0) {
        // The field is copied to a local before the null check; with no dialog set, the tap does
        // nothing.
        androidx.appcompat.app.AppCompatDialog dialog = mViewModel;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setDialog(@Nullable ColorListNoticeDialog Dialog) {
        this.mViewModel = Dialog;
        synchronized(this) {
            // Bit 0x1 marks the dialog as changed, but no step in executeBindings is keyed to it,
            // because onClick reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the listener is attached on the first pass
        // after construction or after a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstCard.setOnClickListener(mCallback1);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            // A value of any other type throws ClassCastException here.
            setDialog((ColorListNoticeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
