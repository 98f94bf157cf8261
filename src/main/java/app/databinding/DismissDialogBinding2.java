/*
 * Binds a small dialog layout to a RestoreErrorDialog: clicking the card in bindings slot 1
 * dismisses the dialog held in viewState. No LiveData is observed. The constructor maps the root
 * and the card, then invalidates so that the first binding pass attaches the single click
 * listener.
 */
package app.databinding;

import android.view.View;

import app.callback.ClickHandler;

import app.dialog.RestoreErrorDialog;
import com.calnodor.art.dorreto.free.base.BR;

@SuppressWarnings("unchecked")
public class DismissDialogBinding2 extends PanelBinding2 implements ClickHandler.ClickCallback{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mRoot;
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mDismissListener;
    /**
     * Bit 0x1 marks a new dialog holder and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DismissDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sBindingComponent, sViewsWithIds));
    }
    private DismissDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mDismissListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setDialogHolder((RestoreErrorDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests. The click handler reads viewState when
     * clicked, so a new holder applies without rebinding.
     */
    public void setDialogHolder(RestoreErrorDialog DialogHolder) {
        this.viewState = DialogHolder;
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
    public final void onClick(int ViewModelLiveDataImpl1, android.view.View callbackArg_0) {
        // dialogHolder.dismiss
        androidx.appcompat.app.AppCompatDialog dialogHolder = this.viewState;
        if (dialogHolder != null) {
            dialogHolder.dismiss();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on full invalidation, because the listener object never
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mDismissListener);
        }
    }
}
