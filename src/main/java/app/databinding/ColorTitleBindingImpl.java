/*
 * Shows a ColorUI.Title's text resource in a text view inside a LinearLayout. setTitle (reached
 * through setVariable with BR.data) stores the title, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the flags, reads the title's int and passes it to
 * setText. invalidateAll sets bit 0x2, which takes the same path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI;

public class ColorTitleBindingImpl extends ColorTitleBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private final ITextView mboundView1;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Both views are located through their binding tags, so no id table is needed. That gives
        // the two slots in the bindings array.
        sViewsWithIds = null;
    }

    public ColorTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2,
                        sIncludes,
                        sViewsWithIds));
    }

    private ColorTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll narrows them to 0x2.
        mDirtyFlags = -1L;

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ITextView) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);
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
            // Bit 0x2 is the full-rebind bit. The 0x3 mask in executeBindings covers this bit and
            // the title bit 0x1.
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
        // The title is registered under the variable id BR.data. Any other id returns false.
        if (BR.data == variableId) {
            setTitle((ColorUI.Title) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable ColorUI.Title Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ColorUI.Title title = this.title;
        // When the title is null, 0 is passed on unchanged. The int goes to setText(int), the
        // resource-id overload.
        int int_title = 0;
        // For example, after setTitle alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // text is refreshed. After invalidateAll the flags are 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {
            if (title != null) {
                int_title = title.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(int_title);
        }
    }
}
