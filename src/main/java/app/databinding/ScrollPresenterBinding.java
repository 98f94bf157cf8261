/*
 * Binds a NestedScrollView holding two LinearLayouts that act as buttons. Each button gets a
 * ClickHandler once, on a full invalidation. onClick sends source 1 to the fragment's background
 * store launcher and source 2 to its image picker, reading the fragment at click time.
 * setPresenter marks a dirty bit and requests a rebind, while setViewModel only stores its
 * reference.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import com.calnodor.art.dorreto.free.base.BR;
import creator.background.CreatorBackgroundFragment;
import creator.background.CreatorBackgroundViewModel;

public class ScrollPresenterBinding extends ScrollContentBinding implements ClickHandler.ClickCallback {

    // region Fields
    private static final ViewDataBinding.IncludedLayouts INCLUDES = (ViewDataBinding.IncludedLayouts) null;

    private static final SparseIntArray VIEWS_WITH_IDS = (SparseIntArray) null;

    private final LinearLayout mBboundView1;

    private final LinearLayout mBboundView2;

    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x2 is the presenter and 0x4 a full invalidation. The constructor's invalidateAll
     * replaces the all-ones starting value.
     */
    private long mDirtyFlags = -1L;

    private final NestedScrollView mBboundView0;

    private final android.view.View.OnClickListener mCallback1;

    // endregion Fields

    // region Constructor
    public ScrollPresenterBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the NestedScrollView root at 0 and the two LinearLayouts at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ScrollPresenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mBboundView0 = (NestedScrollView) bindings[0];
        this.mBboundView0.setTag(null);
        this.mBboundView1 = (LinearLayout) bindings[1];
        this.mBboundView1.setTag(null);
        this.mBboundView2 = (LinearLayout) bindings[2];
        this.mBboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
    // endregion Constructor

    // region Bindings
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.vm carries the view model and BR.listener the fragment; any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((CreatorBackgroundViewModel) variable);
        } else if (BR.listener == variableId) {
            setPresenter((CreatorBackgroundFragment) variable);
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit set by a concurrent setter for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only 0x4 is checked. For example, setPresenter alone leaves 0x2, so that pass attaches
        // nothing; this is enough because the callbacks stay the same and read the presenter when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            // region Custom Setter
            this.mBboundView1.setOnClickListener(mCallback1);
            this.mBboundView2.setOnClickListener(mCallback2);
            // endregion Custom Setter
        }
    }
    // endregion Bindings

    // region Listener Impl
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A null presenter turns either click into a no-op.
        switch (sourceId) {
            case 1: {
                // presenter
                CreatorBackgroundFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.launchBackgroundStore();
                }
                break;
            }
            case 2: {
                // presenter
                CreatorBackgroundFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.pickImage();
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
            // Sets exactly 0x4, the one bit that executeBindings checks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // endregion Rebind

    // region Setters
    public void setViewModel(CreatorBackgroundViewModel viewModel) {
        // No dirty bit, notification or rebind follows, because no view in this binding reads the
        // view model.
        this.viewModel = viewModel;
    }

    public void setPresenter(CreatorBackgroundFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.listener, the id that setVariable routes here.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    // endregion Setters
}
