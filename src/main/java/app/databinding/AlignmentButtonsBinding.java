/*
 * Concrete binding for a row of six image buttons that each pick one alignment. Each button gets a
 * ClickHandler with its own source id. onClick maps that id to an Alignment and forwards it to the
 * current AlignmentListener. mDirtyFlags is shared under the object's lock: the setters and
 * invalidateAll mark work, and executeBindings takes and clears it. The click listeners are
 * attached only on the initial pass. Later listener changes take effect without rebinding, because
 * onClick reads the handler field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.alignment.AlignmentListener;
import app.callback.ClickHandler;
import app.alignment.Alignment;
import com.calnodor.art.dorreto.free.base.BR;

public class AlignmentButtonsBinding extends ImageGridBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views found by id alone, so mapBindings finds every view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener6;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener1;

    /**
     * Starts as all bits set. The constructor's invalidateAll call replaces this with the
     * initial-binding bit before any binding runs.
     */
    private long mDirtyFlags = -1L;


    public AlignmentButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout and indices 1 to 6 are the image
        // views, in the order the superclass expects them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AlignmentButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
        );
        // Clears the tags that mapBindings used to find these views, so the tags do not stay on
        // the live views.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.imageSix.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener6 = new ClickHandler(this, 6);
        clickListener4 = new ClickHandler(this, 4);
        clickListener5 = new ClickHandler(this, 5);
        clickListener2 = new ClickHandler(this, 2);
        clickListener3 = new ClickHandler(this, 3);
        clickListener1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 initial-binding bit. Because this assigns rather than ORs, any
            // pending listener bit is dropped, which is harmless since binding never reads that
            // bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has consumed every flag, including the initial-binding
            // flag set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.listener is accepted. Any other id returns false, and the caller can use that to
        // try another binding.
        if (BR.listener == variableId) {
            setAlignmentListener((AlignmentListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener in the inherited handler field that onClick reads. A null listener makes
     * every click a no-op.
     */
    public void setAlignmentListener(@Nullable AlignmentListener AlignmentListener) {
        this.handler = AlignmentListener;
        synchronized (this) {
            // Marks the listener as changed. executeBindings does not test this bit, so the only
            // visible effect is a pending rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each case copies the handler into a local before the null check, so a concurrent setter
     * cannot clear it between the check and the call. An unknown source id does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                AlignmentListener handler = this.handler;
                if (handler != null) {
                    // Source ids 1 to 3 are the vertical choices TOP, CENTER_VERTICAL and BOTTOM.
                    // Ids 4 to 6 are the horizontal choices LEFT, CENTER_HORIZONTAL and RIGHT.
                    handler.onAlignmentSelected(Alignment.TOP);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AlignmentListener handler1 = this.handler;
                if (handler1 != null) {
                    handler1.onAlignmentSelected(Alignment.CENTER_VERTICAL);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AlignmentListener handler2 = this.handler;
                if (handler2 != null) {
                    handler2.onAlignmentSelected(Alignment.BOTTOM);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AlignmentListener handler3 = this.handler;
                if (handler3 != null) {
                    handler3.onAlignmentSelected(Alignment.LEFT);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                AlignmentListener handler4 = this.handler;
                if (handler4 != null) {
                    handler4.onAlignmentSelected(Alignment.CENTER_HORIZONTAL);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                AlignmentListener handler5 = this.handler;
                if (handler5 != null) {
                    handler5.onAlignmentSelected(Alignment.RIGHT);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so changes made while this runs schedule
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches listeners only on the initial pass (bit 0x2). They never need replacing because
        // they dispatch through the handler field.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageOne.setOnClickListener(clickListener1);
            this.imageTwo.setOnClickListener(clickListener2);
            this.imageThree.setOnClickListener(clickListener3);
            this.imageFour.setOnClickListener(clickListener4);
            this.imageFive.setOnClickListener(clickListener5);
            this.imageSix.setOnClickListener(clickListener6);
        }
    }
    /* flag mapping
        flag 0 (0x1L): AlignmentListener
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
