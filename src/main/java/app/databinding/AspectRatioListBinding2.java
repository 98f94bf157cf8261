/*
 * Binds a layout whose only mapped view is an AspectRatioRecyclerView and which has no variables,
 * so all binding work is dirty-flag bookkeeping. The constructor maps the view, clears its lookup
 * tag and calls invalidateAll, which schedules one executeBindings pass that just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lyrebirdstudio.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;

public class AspectRatioListBinding2 extends AspectRatioListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 until the
     * first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public AspectRatioListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, since the recycler view at index 0 is the only view tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AspectRatioListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (AspectRatioRecyclerView) bindings[0]
            );
        this.aspectRatioList.setTag(null);
        // setRootTag links the root view to this binding so the binding can be recovered from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the class keeps no variable fields.
        return true;
    }
}
