/*
 * Captures a tab layout and a view pager under a root linear layout and hands them to the base
 * binding. The two setters store the sticker view model and fragment in mPageAdapter and
 * mTabAdapter. They mark no flag and request no rebind. executeBindings only clears the flags, so
 * this class updates no view from those values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.BR;
import com.calnodor.art.dorreto.free.base.R;

public class TabLayoutBinding2 extends TabViewPager2BaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The tab layout and view pager carry no binding tag, so they are found by id and put at
        // slots 1 and 2. Slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabLayout, 1);
        viewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TabLayoutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TabLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings reports true until the first executeBindings pass
        // clears the flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm expects a StickerViewModel and BR.listener a StickerFragment. A wrong type makes
        // the cast throw ClassCastException, and an unknown id returns false.
        if (BR.vm == variableId) {
            setPageData((app.sticker.ui.StickerViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setTabData((app.sticker.ui.StickerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageData(@Nullable app.sticker.ui.StickerViewModel PageData) {
        // Only stored. No flag is set and no rebind follows.
        this.mPageAdapter = PageData;
    }
    public void setTabData(@Nullable app.sticker.ui.StickerFragment TabData) {
        this.mTabAdapter = TabData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag under the lock. There are no views to update here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
