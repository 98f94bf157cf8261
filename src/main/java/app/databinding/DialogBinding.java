/*
 * Binds a dialog layout with a root LinearLayout, a title text view and a card view to an
 * ActionConfirmDialog handler. The handler arrives through setHandler or setVariable, and a full
 * rebind attaches two ClickHandler listeners, one on the title and one on the card. A click
 * reaches onClick with that listener's source id and goes to the handler current at that moment:
 * id 1 calls dismiss and id 2 calls confirm. Flags kept under the instance lock record what
 * changed since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.base.view.textview.ITextView;

import app.dialog.ActionConfirmDialog;
import com.calnodor.art.dorreto.free.base.BR;

public class DialogBinding extends ScreenBinding implements app.callback.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final ITextView titleView;
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener dismissListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener confirmListener;

    public DialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns three slots, root at 0, title at 1 and card at 2, which the private
        // constructor casts in that order.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (ITextView) bindings[1];
        this.titleView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[2];
        this.cardView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the keys onClick switches on, so changing one here means changing
        // the matching case.
        this.dismissListener = new app.callback.ClickHandler(this, 1);
        this.confirmListener = new app.callback.ClickHandler(this, 2);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first
        // executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit; assigning it rather than OR-ing drops any handler
                // bit, which needs no view work anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setHandler((ActionConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@androidx.annotation.Nullable final ActionConfirmDialog Handler) {
        this.viewModel = Handler;
        synchronized (this) {
            // 0x1 marks a new handler; executeBindings does nothing for it because onClick reads
            // the handler when tapped.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(dismissListener);
            this.cardView.setOnClickListener(confirmListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelObjectNull = false;
                // viewModel
                ActionConfirmDialog viewModel = this.viewModel;



                // The handler was copied to a local once, so a concurrent setHandler(null) cannot
                // clear it between this check and the call; with no handler the tap does nothing.
                viewModelObjectNull = (viewModel) != (null);
                if (viewModelObjectNull) {



                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelObjectNull = false;
                // viewModel
                ActionConfirmDialog viewModel = this.viewModel;



                viewModelObjectNull = (viewModel) != (null);
                if (viewModelObjectNull) {



                    viewModel.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
