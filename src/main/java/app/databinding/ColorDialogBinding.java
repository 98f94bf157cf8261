/*
 * Wires the two clickable views of an overwrite dialog layout to an OverwriteDialog: the text view
 * closes the dialog and the second card confirms the overwrite. No LiveData is observed, so the
 * only binding work is attaching both listeners on the first full rebind. The handler is read when
 * a click happens.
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

import app.callback.ClickHandler;
import app.dialog.OverwriteDialog;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;

public class ColorDialogBinding extends SimpleItemBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
    null;
    // views
    @NonNull
    private final LinearLayout cardFirst;
    @NonNull
    private final ITextView mboundView2;
    @NonNull
    private final CardView cardSecond;
    /**
     * Source 2 is attached to cardSecond and source 1 to the text view, and onClick uses these
     * numbers to choose the action.
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    /**
     * 0x1 means the handler was replaced and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ColorDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ColorDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent
                , view
                , 0
        );
        // The root LinearLayout gets no listener; only slots 1 and 2 are clickable.
        this.cardFirst = (LinearLayout) bindings[0];
        // initialize 
        this.cardFirst.setTag(null);
        this.mboundView2 = (ITextView) bindings[1];
        this.mboundView2.setTag(null);
        this.cardSecond = (CardView) bindings[2];
        this.cardSecond.setTag(null);
        // OnClickListener
        this.mCallback7 = new ClickHandler(this, 2);
        // OnClickListener
        this.mCallback6 = new ClickHandler(this, 1);
        setRootTag(view);
        invalidateAll();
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
            // The full-rebind bit is the only one that executeBindings checks.
            mDirtyFlags = 2L;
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
        if (BR.listener == variableId) {
            setHandler((OverwriteDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the handler only sets 0x1, which executeBindings ignores. The new handler takes
     * effect on the next click.
     */
    public void setHandler(@Nullable OverwriteDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback6);
            this.cardSecond.setOnClickListener(mCallback7);
        }
    }

    /**
     * Source 2 calls onOverwriteClicked and source 1 dismisses the dialog. A null handler turns
     * either click into a no-op. Case 1 calls dismiss through the handler's AppCompatDialog type.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {

        switch(sourceId) {
            case 2: {
                    OverwriteDialog Handler = mHandler;

                    if (Handler != null) {
                        // read Handler::onOverwriteClicked()
                        Handler.onOverwriteClicked();
                    }
                    break;
                }
            case 1: {
                    androidx.appcompat.app.AppCompatDialog Handler = mHandler;

                    if (Handler != null) {
                        // read Handler::dismiss()
                        Handler.dismiss();
                    }
                    break;
                }
        }
    }
}
