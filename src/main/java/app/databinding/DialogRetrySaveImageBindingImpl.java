/*
 * Wires the retry-save dialog's two buttons to a RetryDialog given as the listener variable. The
 * constructor maps three views (root, cancel, retry) and makes one ClickHandler per button, with
 * ids 1 and 2. It then requests a first pass, and that pass attaches both listeners. Each click
 * goes through onClick to whichever dialog is stored at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.dialog.RetryDialog;
import com.calnodor.art.dorreto.free.base.BR;

/** Binds dialog_retry_save_image: slot 1 calls the dialog's onCancel, slot 2 its onRetry. */
public class DialogRetrySaveImageBindingImpl extends ToolbarBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener retryClickListener;
    private final View cancelView;
    private final View retryView;
    /**
     * Starts at -1, with every bit set, so bindings report as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogRetrySaveImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogRetrySaveImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        cancelView = (View) bindings[1];
        cancelView.setTag(null);
        retryView = (View) bindings[2];
        retryView.setTag(null);
        setRootTag(root);
        cancelClickListener = new ClickHandler(this, 1);
        retryClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 means a full pass, and it is the only bit
            // executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.listener == variableId) {
            synchronized (this) {
                // A value that is not a RetryDialog fails here with ClassCastException. Bit 0x1
                // alone makes executeBindings do nothing; onClick reads the dialog on each click,
                // so the new one takes effect without a rebind.
                viewModel = (RetryDialog) variable;
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setVariable that runs during the
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            cancelView.setOnClickListener(cancelClickListener);
            retryView.setOnClickListener(retryClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        RetryDialog dialog = viewModel;
        // Clicks that come before the listener variable is set are dropped.
        if (dialog == null) return;
        // Id 1 is the cancel button. Any other id, which here can only be 2, means retry.
        if (sourceId == 1) dialog.onCancel();
        else dialog.onRetry();
    }
}
