/*
 * Binds a list container whose visibility follows the nullable checked flag, and passes the
 * container and a recycler view to the base class. setChecked marks bit 0x1 and requests a rebind,
 * and executeBindings then works out the visibility and applies it to the container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.extensions.ViewExtensionsKt;
import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class VisibilityListBinding extends CheckableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view has no bound expression, so it is found by id into slot 1.
        sViewsWithIds.put(R.id.list, 1);
    }

    /**
     * 0x1 marks a new checked value and 0x2 a full refresh; 0x3 tests for either.
     */
    private long mDirtyFlags;

    public VisibilityListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VisibilityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass applies visibility even
        // if setChecked has not been called; the container is shown if checked is still null then.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field checked
        Boolean checked = this.checked;
        // field checked == null
        boolean checkedJavaLangObjectNull = false;
        // visibility
        boolean visibility = false;

        if ((dirtyFlags & 0x3L) != 0) {



            // The null test comes first so that the unboxing of checked below never meets null.
            checkedJavaLangObjectNull = (checked) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (checkedJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // visibility: shown when checked is null or true
        visibility = ((dirtyFlags & 0x3L) != 0) ? ((checkedJavaLangObjectNull) ? (true) : (checked)) : false;

        // Example: null gives true, Boolean.TRUE gives true and Boolean.FALSE gives false, which
        // hides the container.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensionsKt.setVisibilityView(this.rootView, visibility, null);
        }
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notified under the isShow id, which setVariable routes to this setter.
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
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
            // Overwrites rather than ORs; 0x2 alone passes the 0x3 test, so a pending 0x1 is still
            // covered.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the isShow id is accepted, and any other id returns false.
        if (BR.isShow == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
