/*
 * Binds a card item that has a title text view, a second text view and a CardView, each of the
 * last two acting as a button. setText stores the title and setPresenter stores a
 * DeleteConfirmDialog; each marks a dirty bit and requests a rebind. executeBindings writes the
 * title and, on a full invalidation, attaches two ClickHandler callbacks. onClick routes source 1
 * to the dialog's cancel action and source 2 to its delete confirmation, reading the dialog at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.dialog.DeleteConfirmDialog;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;

public class ItemTextCardBinding extends TitleDataBinding implements ClickHandler.ClickCallback {

    // region Fields
    private static final ViewDataBinding.IncludedLayouts INCLUDES = (ViewDataBinding.IncludedLayouts) null;

    private static final SparseIntArray VIEWS_WITH_IDS = (SparseIntArray) null;

    private final ITextView mBboundView1;

    private final ITextView mBboundView2;

    private final CardView mBboundView3;

    private final LinearLayout mBboundView0;

    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 is the presenter, 0x2 the title and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    private final android.view.View.OnClickListener mCallback2;

    // endregion Fields

    // region Constructor
    public ItemTextCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root LinearLayout, two ITextViews and the CardView, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mBboundView0 = (LinearLayout) bindings[0];
        this.mBboundView0.setTag(null);
        this.mBboundView1 = (ITextView) bindings[1];
        this.mBboundView1.setTag(null);
        this.mBboundView2 = (ITextView) bindings[2];
        this.mBboundView2.setTag(null);
        this.mBboundView3 = (CardView) bindings[3];
        this.mBboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }
    // endregion Constructor

    // region Bindings
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.data carries the title string and BR.listener the dialog. A value of the wrong type
        // fails its cast, and any other id returns false.
        if (BR.data == variableId) {
            setText((String) variable);
        } else if (BR.listener == variableId) {
            setPresenter((DeleteConfirmDialog) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Mask 0x6 (title or invalidation) rewrites the title text. For example, setText alone
        // sets 0x2, and 0x2 & 0x6 is nonzero; setPresenter alone sets 0x1 and updates no view.
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // region Fields Declaration
        String title = this.title;
        // endregion Fields Declaration

        if ((dirtyFlags & 0x6L) != 0) {

            // region Custom Setter
            TextViewBindingAdapter.setText(this.mBboundView1, title);
            // endregion Custom Setter
        }
        // region Main Updater
        if ((dirtyFlags & 0x4L) != 0) {

            // These run only on a full invalidation (0x4). The callbacks are fixed objects and
            // read the presenter when clicked, so attaching them once is enough.
            this.mBboundView2.setOnClickListener(mCallback1);
            this.mBboundView3.setOnClickListener(mCallback2);
        }
        // endregion Main Updater
    }
    // endregion Bindings

    // region Listener Impl
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 is the text view wired to mCallback1 and source 2 the CardView wired to
        // mCallback2. A null dialog makes both clicks do nothing.
        switch (sourceId) {
            case 1: {
                // presenter
                DeleteConfirmDialog presenter = this.data;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCancelClicked();
                }
                break;
            }
            case 2: {
                // presenter
                DeleteConfirmDialog presenter = this.data;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.confirmDelete();
                }
                break;
            }
        }
    }
    // endregion Listener Impl

    // region Has Pending Bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // endregion Has Pending Bindings

    // region Rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 0x4, which both masks in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // endregion Rebind

    // region Setters
    public void setText(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The title is announced under BR.data, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setPresenter(DeleteConfirmDialog data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.listener, the id that routes the dialog here. The 0x1 bit alone
        // changes no view.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    // endregion Setters
}
