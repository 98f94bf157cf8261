/*
 * Concrete binding for the rename dialog that turns clicks into calls on an InputNameDialog. The
 * root card, a text view and a save card are found by tag, and the edit text by its R.id into slot
 * 3. Two ClickHandler callbacks, with ids 1 and 2, are attached to the text view and the save card
 * on the first rebind. onClick dispatches on that id, either submitting the edit text's contents
 * or dismissing the dialog. It reads the callback at click time, so setCallback needs no view
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.dialog.InputNameDialog;
import com.base.view.edittextview.IEditText;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class RenameDialogBinding extends EditTextDialogBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id editText into slot 3 of the bindings array, after the three tagged
        // views in slots 0 to 2.
        sViewsWithIds.put(R.id.editText, 3);
    }

    private final CardView cardContainer;
    private final ITextView textView;
    private final CardView saveCard;

    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    private long mDirtyFlags = -1L;

    public RenameDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are needed: three tagged views plus the edit text found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RenameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IEditText) bindings[3]
        );
        this.cardContainer = (CardView) bindings[0];
        this.cardContainer.setTag(null);


        this.textView = (ITextView) bindings[1];
        this.textView.setTag(null);

        this.saveCard = (CardView) bindings[2];
        this.saveCard.setTag(null);

        setRootTag(root);
        // listeners
        mCallback8 = new ClickHandler(this, 2);
        // onClick switches on these ids: 2 belongs to mCallback8, which executeBindings sets on
        // saveCard, and 1 belongs to mCallback7, which it sets on textView.
        mCallback7 = new ClickHandler(this, 1);
        // invalidate all to ensure all data is set to the binding fields
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Save action: it submits only when the callback, the edit text and its text are all
            // non-null. An empty field still submits an empty string.
            case 2: {
                // callback
                InputNameDialog callback = this.callback;
                if (callback != null) {
                    EditText editText = this.editText;
                    if (editText != null) {
                        editText.getText();
                        if (this.editText.getText() != null) {
                            this.editText.getText().toString();
                            // callback.submitName(editText.text.toString())
                            callback.submitName(this.editText.getText().toString());
                        }
                    }
                }
                break;
            }
            // Cancel action from the text view: it closes the dialog and submits nothing.
            case 1: {
                // callback
                InputNameDialog callback1 = this.callback;

                if (callback1 != null) {
                    callback1.dismiss();
                }
                break;
            }
        }
    }

    public void setCallback(InputNameDialog Callback) {
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The callback is published under BR.listener, the same id that setVariable accepts for
        // it.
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
        // 0x2 is set only by invalidateAll, so the two click listeners are attached once.
        // setCallback's 0x1 bit never reaches this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView.setOnClickListener(mCallback7);
            this.saveCard.setOnClickListener(mCallback8);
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
        // No fields are observed (the local field count is 0), so this never flags a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.listener is the only id this layout accepts, and it sets the InputNameDialog
        // callback. Any other id returns false.
        if (BR.listener == variableId) {
            setCallback((InputNameDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
