/*
 * Binds the add-text screen layout and sends clicks on the back, confirm and done views to the
 * activity set through setActivity. The views are mapped from the inflated root into the parent's
 * public fields and this class's private fields. Each click listener is a ClickHandler built with
 * a source id, and onClick switches on that id. dirtyFlags is a bit set guarded by
 * synchronized(this): invalidateAll sets 0x4 and setActivity ORs in 0x2. executeBindings takes and
 * clears the flags, and attaches the three listeners only when 0x4 is present. The activity is
 * read at click time, so a later setActivity needs no listener rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextActivity;

import addtext.TextStateModel;

public class AddTextActivityBinding extends AddTextBinding implements app.callback.ClickHandler.ClickCallback {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings returns; slots 0 to 3 are not
     * listed here and are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.ImageView backButton;
    private final android.widget.ImageView confirmButton;
    private final androidx.cardview.widget.CardView doneButton;
    private final android.view.View.OnClickListener
            confirmClickListener;
    private final android.view.View.OnClickListener
            doneClickListener;
    private final android.view.View.OnClickListener
            backClickListener;
    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.editText2, 6);
        sViewsWithIds.put(R.id.valueText, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
    }

    public AddTextActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 10 slots, one more than the highest index used, 9 for the tab layout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AddTextActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 9, filled through sViewsWithIds, go to the parent's view fields in the order
        // its constructor expects; 0 means no observable fields are tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.base.view.edittextview.IEditText) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (android.view.View) bindings[5]
                , (com.base.view.textview.ITextView) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.confirmButton = (android.widget.ImageView) bindings[2];
        this.confirmButton.setTag(null);
        this.doneButton = (androidx.cardview.widget.CardView) bindings[3];
        this.doneButton.setTag(null);

        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);

        // listeners
        confirmClickListener = new app.callback.ClickHandler(this, 2);
        doneClickListener = new app.callback.ClickHandler(this, 3);
        backClickListener = new app.callback.ClickHandler(this, 1);
        // Sets bit 0x4, so the first executeBindings attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x4 is the bit executeBindings tests before attaching the
            // listeners, so a full invalidation always reattaches them.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 from setActivity, even though
            // executeBindings acts only on 0x4.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids it recognises, so callers can tell whether this layout
        // takes a given variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setTextState((TextStateModel) variable);
        } else if (BR.listener == variableId) {
            setActivity((AddTextActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTextState(TextStateModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setActivity(AddTextActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 marks the activity as changed; executeBindings does not test it, because the
            // listeners read this.activity only when a click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        // activity
        AddTextActivity activity = null;

        // Ids come from the ClickHandler constructions: 1 is back, 2 is confirm, 3 is done. Any
        // other id matches no case and does nothing.
        switch (sourceId) {
            case 2: {
                // The field is read once into a local, so the null check and the call see the same
                // reference; with no activity set, the click is ignored.
                activity = this.activity;
                if ((activity) != (null)) {
                    // activity != null
                    // activity.confirm()
                    activity.confirm();
                }
                break;
            }
            case 3: {
                activity = this.activity;
                if ((activity) != (null)) {
                    // activity != null
                    // activity.done()
                    activity.done();
                }
                break;
            }
            case 1: {
                activity = this.activity;
                if ((activity) != (null)) {
                    // activity != null
                    // activity.onBackPressed()
                    activity.onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set while bindings run are
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation attaches the listeners. For example, flags of 0x2 after
        // setActivity alone skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
            this.doneButton.setOnClickListener(doneClickListener);
        }
    }
}
