/*
 * Binds a dialog layout with a cancel text view and a confirm card, and forwards their clicks to
 * the OnDialogListener given through setListener. All three views are found by binding tags, since
 * the id map is null. Each click listener is a ClickHandler carrying a source id that onClick
 * switches on. dirtyFlags, guarded by synchronized(this), gets 0x2 from invalidateAll and 0x1 from
 * setListener. executeBindings attaches both listeners only when 0x2 is set. The listener is read
 * at click time, so replacing it needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.base.listener.OnDialogListener;
import com.calnodor.art.dorreto.free.base.BR;

public class DialogBinding3 extends DialogBinding2 implements app.callback.ClickHandler.ClickCallback {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final com.base.view.textview.ITextView cancelButton;
    private final androidx.cardview.widget.CardView confirmButton;
    private final android.view.View.OnClickListener cancelClickListener;
    private final View.OnClickListener confirmClickListener;
    private long dirtyFlags = -1;

    public DialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: container 0, cancel 1, confirm 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.cancelButton = (com.base.view.textview.ITextView) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (androidx.cardview.widget.CardView) bindings[2];
        this.confirmButton.setTag(null);

        setRootTag(root);

        // These ids are the cases in onClick: 1 calls onCancel and 2 calls onConfirm.
        cancelClickListener = new app.callback.ClickHandler(this, 1);
        confirmClickListener = new app.callback.ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets only 0x2, the bit executeBindings checks before attaching
            // the click listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((OnDialogListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(OnDialogListener listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x1 records the listener change; onClick reads the field directly, so this bit by
            // itself reattaches nothing.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // listener
        OnDialogListener listener = this.listener;

        switch (sourceId) {
            case 2: {
                // listener != null
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // listener.onConfirm()
                    listener.onConfirm();
                }
                break;
            }
            case 1: {
                // listener != null
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // listener.onCancel()
                    listener.onCancel();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // For example, flags of 0x3 after construction and setListener give 0x3 & 0x2 != 0, so
        // both listeners are set; flags of 0x1 alone skip this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
    }
}
