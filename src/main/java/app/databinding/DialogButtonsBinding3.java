/*
 * Binds a two-button dialog layout in which the title view acts as the cancel control and the card
 * as the confirm control. Both are wired once, on a full refresh in executeBindings, to
 * ClickHandler instances with source ids 1 and 2. onClick tells them apart by that id and forwards
 * each to the dialog listener set through setCallback. The listener is read only when a click
 * arrives, so replacing it needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.listener.OnDialogListener;
import com.base.view.textview.ITextView;

import app.callback.ClickHandler;
import com.calnodor.art.dorreto.free.base.BR;

public class DialogButtonsBinding3 extends AbstractDialogBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 callback, 0x2 full refresh. The starting -1 is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ITextView titleView;
    @NonNull
    private final CardView card;
    @NonNull
    private final View.OnClickListener cancelListener;
    @NonNull
    private final View.OnClickListener confirmListener;

    public DialogButtonsBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 container, 1 title view, 2 card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogButtonsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (ITextView) bindings[1];
        this.titleView.setTag(null);
        this.card = (CardView) bindings[2];
        this.card.setTag(null);
        setRootTag(root);

        this.cancelListener = new ClickHandler(this, 1);


        // Ids 1 and 2 must match the cases in onClick: 1 cancels and 2 confirms.
        this.confirmListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {

        switch (sourceId) {
            case 1: {


                OnDialogListener localDialogListener = callback;

                // A click while no listener is set is dropped.
                if (localDialogListener != null) {
                    localDialogListener.onCancel();
                }

                break;
            }
            case 2: {


                OnDialogListener localDialogListener = callback;

                if (localDialogListener != null) {
                    localDialogListener.onConfirm();
                }

                break;
            }
        }
    }

    public void setCallback(@Nullable OnDialogListener callback) {
        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit acts here. The callback bit 0x1 requests a rebind that changes
        // no view, because onClick reads callback directly.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleView.setOnClickListener(this.cancelListener);
            this.card.setOnClickListener(this.confirmListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.listener is the only variable this layout takes. Any other id returns false so the
        // caller can tell it was not applied.
        if (BR.listener == variableId) {
            setCallback((OnDialogListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
