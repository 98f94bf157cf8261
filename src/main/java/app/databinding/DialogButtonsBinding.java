/*
 * Binds a dialog layout with two clickable controls, a text that dismisses the dialog and a card
 * that confirms the selection, and passes a recycler view to the base class. Both clicks go
 * through ClickHandler instances that call onClick with fixed ids 1 and 2, and onClick reads the
 * current dialog at click time. Because of that, setting the dialog only marks a bit, and the
 * listeners are attached once, on the full-refresh pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

import app.callback.ClickHandler;
import app.dialog.LanguageDialog;

public class DialogButtonsBinding extends ViewModelListBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the recycler view in slot 3 of the bindings array, so mapBindings finds it by id
        // and the constructor can hand it to the base class.
        sViewsWithIds.put(R.id.lagRecyclerView, 3);
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ITextView mboundView1;

    @Nullable
    private final View.OnClickListener mboundView1androidViewViewOnClickListener;
    @NonNull
    private final CardView mboundView2;

    @Nullable
    private final View.OnClickListener mboundView2androidViewViewOnClickListener;
    /**
     * 0x1 marks a new dialog and 0x2 a full refresh; only 0x2 changes any view.
     */
    private long mDirtyFlags;

    public DialogButtonsBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mboundView1androidViewViewOnClickListener = new ClickHandler(this, 1);
        // In onClick, id 1 dismisses the dialog and id 2 confirms the selection; the same two
        // listener objects are reused on every pass.
        this.mboundView2androidViewViewOnClickListener = new ClickHandler(this, 2);
        // Replaces the all-ones starting flags with 0x2, so the first pass attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The clicked view is ignored and only the id picks the action; any id other than 1 or 2
        // does nothing.
        switch (sourceId) {
            case 2: {
                // viewModel.confirmSelection()
                LanguageDialog viewModel1 = this.mViewModel;
                // A click that comes before a dialog is set does nothing.
                if (viewModel1 != null) {
                    viewModel1.confirmSelection();
                }
                break;
            }
            case 1: {
                // viewModel.dismiss()
                androidx.appcompat.app.AppCompatDialog viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModel2.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable LanguageDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The dialog is published under the listener id, which setVariable routes back to this
        // setter.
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

        // Runs only on a full refresh; a new dialog (0x1) needs no listener change, because
        // onClick reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mboundView1androidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mboundView2androidViewViewOnClickListener);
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
            // Uses = rather than |=, so a pending 0x1 is dropped; nothing is lost, since 0x2 alone
            // drives every view update.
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
        if (BR.listener == variableId) {
            setViewModel((LanguageDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
