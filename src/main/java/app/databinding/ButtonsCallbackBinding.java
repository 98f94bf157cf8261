/*
 * Wires two click targets in a text panel to a ColorListDialog: one click switches the dialog to
 * the old color list and the other switches it to the new one. Both listeners are built once in
 * the constructor. executeBindings attaches them only when bit 2, the full-refresh bit, is set.
 * setCallback only swaps the dialog, and onClick reads it at click time, so replacing it needs no
 * re-attachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;

import app.dialog.ColorListDialog;
import app.callback.ClickHandler;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class ButtonsCallbackBinding extends TextPanelBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by id at binding indices 3 to 5. Indices 0 to 2 are found
     * through their layout tags, with the root card at 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mNextClickListener;
    private final View.OnClickListener mPrevClickListener;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.valueText, 3);
        sViewsWithIds.put(R.id.recyclerViewColor, 4);
        sViewsWithIds.put(R.id.titleView, 5);
    }

    public ButtonsCallbackBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots, one per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ButtonsCallbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ITextView) bindings[1], (CardView) bindings[2], (CardView) bindings[0], (RecyclerView) bindings[4], (ITextView) bindings[5], (ITextView) bindings[3]);
        this.titleView.setTag(null);
        this.colorCard.setTag(null);
        this.shadowCard.setTag(null);
        setRootTag(root);
        // listeners
        this.mNextClickListener = new ClickHandler(this, 2);
        // Ids 1 and 2 are the values onClick switches on: 1 selects the old list and 2 the new
        // one.
        this.mPrevClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        // Any id other than 1 or 2 does nothing. A click while no dialog has been set also does
        // nothing.
        if (i != 1) {
            if (i == 2) {
                ColorListDialog colorListDialog = this.viewModel;
                if (!(colorListDialog == null)) {
                    colorListDialog.setUseNewColorList(true);
                }
            }
        } else {
            ColorListDialog colorListDialog2 = this.viewModel;
            if (!(colorListDialog2 == null)) {
                colorListDialog2.setUseNewColorList(false);
            }
        }
    }

    public void setCallback(ColorListDialog colorListDialog) {
        this.viewModel = colorListDialog;
        synchronized (this) {
            // Bit 1 alone makes executeBindings do nothing, because that pass only checks bit 2.
            // The new dialog is used from the next click on.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after construction j is 2, so titleView gets the listener for id 1 and
        // colorCard the one for id 2. A later setCallback leaves j at 1, and this step is skipped.
        if ((j & 2) != 0) {
            this.titleView.setOnClickListener(this.mPrevClickListener);
            this.colorCard.setOnClickListener(this.mNextClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 2 alone, the only bit executeBindings tests, so a full refresh
            // re-attaches both listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Other ids return false to report the variable as unknown to this layout. A value of the
        // wrong type fails the cast.
        if (BR.listener != i) {
            return false;
        }
        setCallback((ColorListDialog) obj);
        return true;
    }
}
