/*
 * Shows the text of a BackgroundTemplateUI.Title in a text view inside a root LinearLayout. The
 * title arrives through setVariable or setTitle, which sets a dirty bit under the instance lock
 * and requests a rebind; executeBindings then reads getTitle() and passes it to
 * TextViewBindingAdapter.setText. A full rebind does the same read, so both paths give the same
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextBinding3 extends BackgroundTemplateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final com.base.view.textview.ITextView titleView;

    public TitleTextBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the title view at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.base.view.textview.ITextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass sets the text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
            || mDirtyFlags != 0
            ;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 marks a new title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false without touching the title.
        if (BR.data == variableId) {
            setTitle((BackgroundTemplateUI.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@androidx.annotation.Nullable BackgroundTemplateUI.Title Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setTitle during the pass sets 0x1
            // again for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title != null
        boolean titleJavaLangObjectNull = false;
        // title.title
        java.lang.String titleTitle = null;
        // title
        BackgroundTemplateUI.Title title = this.title;

        // 0x3 means a new title or a full rebind. Example: setTitle(null) sets 0x1, the check
        // finds no title, and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read title != null
                titleJavaLangObjectNull = (title) != (null);
                if (titleJavaLangObjectNull) {


                    // read title.title
                    titleTitle = title.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same 0x3 condition as the read, so the null default from a skipped read
            // never reaches the view.
            TextViewBindingAdapter.setText(this.titleView, titleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
