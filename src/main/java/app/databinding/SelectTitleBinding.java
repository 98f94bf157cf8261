/*
 * Binds a section title: setTitle stores the value in a field of SelectImagesTitleBinding, sets
 * bit 0 and requests a rebind, and executeBindings then copies the title's text into the text
 * view. Construction sets bit 1, so the first pass writes the text even before any title is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.SelectImagesUI;

public class SelectTitleBinding extends SelectImagesTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = null;
    }
    // views
    @NonNull
    private final ITextView titleView;
    @NonNull
    private final LinearLayout container;
    // Dirty flags: bit 0 title, bit 1 full rebind
    private long dirtyFlags = -1;
    public SelectTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private SelectTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the title is not observed; later changes inside it show only
        // after setTitle is called again.
        super(bindingComponent, root, 0
            );
        this.titleView = (ITextView) bindings[1];
        this.titleView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is part of the 0x3 mask, so on its own it forces the text to be written.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setTitle((SelectImagesUI.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable SelectImagesUI.Title Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock so that a setTitle during this pass leaves its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field title
        SelectImagesUI.Title title = this.title;

        String titleTitle = null;

        // 0x3 matches either a new title (bit 0) or a full rebind (bit 1).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title passes null text to TextViewBindingAdapter.setText.
            if (title != null) {
                    // read title.getTitle()
                    titleTitle = title.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.titleView, titleTitle);
        }
    }
}
