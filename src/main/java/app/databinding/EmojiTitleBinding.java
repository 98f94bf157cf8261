/*
 * Shows an EmojiUI.Title in a single ITextView that is also the layout root. The title's text
 * becomes the view's text, and the title's tag becomes the view's tag. setTitle marks flag 0x1 and
 * requests a rebind; executeBindings reads both properties and applies them whenever that flag or
 * the initial 0x2 flag is pending.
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
import com.calnodor.art.dorreto.free.base.entities.ui.EmojiUI;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EmojiTitleBinding extends AbstractEmojiTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ITextView mboundView0;

    // runtime
    private long mDirtyFlags = -1L;

    public EmojiTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EmojiTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // initialize fields
        this.mboundView0 = (ITextView) bindings[0];
        this.mboundView0.setTag(null);
        // The root is the bound text view itself, so the binding is attached to the same view
        // whose tag was just cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The title is bound through BR.data; any other id returns false.
        if (BR.data == variableId) {
            setTitle((EmojiUI.Title) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Notifies BR.data after marking the flag, so observers and the next bind both see the new
     * title.
     */
    public void setTitle(@Nullable EmojiUI.Title Title) {
        this.mTitle = Title;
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
            mDirtyFlags = 0;
        }
        java.lang.String titleTag = null;
        com.calnodor.art.dorreto.free.base.entities.ui.EmojiUI.Title title = mTitle;
        java.lang.String titleTitle = null;
        boolean titleJavaLangObjectNull = false;

        // The mask 0x3 is flag 0x1 (title) or 0x2 (full invalidation). A null title leaves both
        // strings null, which clears the view's text and tag.
        if ((dirtyFlags & 0x3L) != 0) {


            // null title
            titleJavaLangObjectNull = (title) == (null);
            if (titleJavaLangObjectNull) {
            } else {
                // read title.tag
                titleTag = title.getTag();
                // read title.title
                titleTitle = title.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text goes through TextViewBindingAdapter.setText, which skips the update when
            // the text is unchanged. The plain view tag is replaced with the title's tag on every
            // pass.
            TextViewBindingAdapter.setText(this.mboundView0, titleTitle);
            this.mboundView0.setTag(titleTag);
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
            // 0x2 alone matches the 0x3 mask, so a full invalidation redraws the text and tag even
            // before any title is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
