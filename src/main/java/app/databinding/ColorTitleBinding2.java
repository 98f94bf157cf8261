/*
 * Binds a color palette title to one text view, which is also the layout root. setTitle or
 * setVariable stores the title, marks a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the lock, then copies the title text into the view when the
 * title bit or the full-rebind bit is set. No observable fields are tracked, so a change inside an
 * existing title object shows only after the title is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.ColorPaletteUI;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ColorTitleBinding2 extends ColorTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ITextView mboundView0;
    private long mDirtyFlags = -1L;

    public ColorTitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of size 1, whose slot 0 holds the root
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ColorTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ITextView) bindings[0];
        this.mboundView0.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setTitle(@Nullable ColorPaletteUI.Title title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 1 marks the title. It is OR'd in so that bits set earlier and not yet bound
            // survive.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are cleared under the same lock the setters use, so a setter that runs
            // after this point sets its bit again and gets its own rebind.
            this.mDirtyFlags = 0L;
        }
        ColorPaletteUI.Title title = this.mTitle;
        String titleText = null;
        // title or a full rebind changed
        long titleDirtyFlags = dirtyFlags & 3L;
        if (titleDirtyFlags != 0L) {
            if (title != null) {
                // A null title leaves titleText null, and that null is still passed to the view.
                titleText = title.getTitle();
            }
        }

        if (titleDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, titleText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it replaces the -1 the field started with and
            // leaves only bit 2. Bit 2 is inside mask 3, so the first pass sets the text.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist (the constructor passes 0 to super), so there is
        // nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            this.setTitle((ColorPaletteUI.Title) variable);
        } else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }

        return variableSet;
    }
}
