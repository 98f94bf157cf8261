/*
 * Binds a dialog item layout to a DrawableActionDialog listener through two click callbacks. The
 * constructor maps the inflated views into a six-slot array, hands the tagged and id-mapped views
 * to ItemBinding2 and keeps the rest itself. The long mDirtyFlags records pending work: setters
 * and invalidateAll set bits under the lock, and executeBindings clears them and attaches the
 * click listeners. onClick routes each click by its source id to confirm or dismissDialog, and it
 * reads the listener field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ItemView;

import app.dialog.DrawableActionDialog;
import app.callback.ClickHandler;

public class ActionItemBindingImpl extends ItemBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final androidx.cardview.widget.CardView mboundView1;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final com.base.view.textview.ITextView mboundView2;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views found by resource id go into slots 3 to 5 of the bindings array. Slots 0 to 2 are
        // the views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.subtitleView2, 5);
    }

    public ActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        6,
                        sIncludes,
                        sViewsWithIds));
    }

    private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the inherited cardView and slots 3 to 5 become itemView, titleView and
        // subtitleView. Slot 0, the root CardView, stays in mboundView1.
        super(
                bindingComponent,
                root,
                0,
                (CardView) bindings[2],
                (ItemView) bindings[3],
                (ITextView) bindings[4],
                (ITextView) bindings[5]);
        // All bits start set until invalidateAll, at the end of the constructor, narrows them to
        // 0x2.
        mDirtyFlags = -1L;

        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        cardView.setTag(null);
        mboundView1 = (CardView) bindings[0];
        mboundView1.setTag(null);
        mboundView2 = (ITextView) bindings[1];
        mboundView2.setTag(null);

        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that onClick switches on.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "attach click listeners" and bit 0x1 means "listener changed". The
            // assignment replaces any bits already set rather than adding to them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((DrawableActionDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable DrawableActionDialog Listener) {
        this.listener = Listener;
        synchronized (this) {
            // executeBindings tests only bit 0x2. A new listener takes effect at the next click
            // because onClick reads the field then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the pass sets
        // bits for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A click on the card (id 2) dismisses the dialog, and a click on mboundView2 (id 1)
            // confirms.
            this.cardView.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // If the listener is null, the click is ignored. Any source id other than 1 or 2 falls
        // through with no action.
        switch (sourceId) {
            case 1: {
                final DrawableActionDialog listener = this.listener;
                final boolean listenerNotEmpty = (listener != null);
                if (listenerNotEmpty) {
                    listener.confirm();
                }
                break;
            }
            case 2: {
                final DrawableActionDialog listener = this.listener;
                final boolean listenerNotEmpty = (listener != null);
                if (listenerNotEmpty) {
                    listener.dismissDialog();
                }
                break;
            }
        }
    }
}
