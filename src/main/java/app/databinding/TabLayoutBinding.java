/*
 * Concrete binding for a NestedScrollView that contains a TabLayout and a ViewPager, both found by
 * id and exposed through the TabPagerBinding3 base. It holds an EffectViewModel and an
 * EffectTabsFragment. The setters only store them and executeBindings only clears the flags, so
 * binding changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calnodor.art.dorreto.free.base.BR;
import com.google.android.material.tabs.TabLayout;
import com.calnodor.art.dorreto.free.base.R;

import effects.EffectTabsFragment;
import effects.EffectViewModel;

public class TabLayoutBinding extends TabPagerBinding3 {

    // region Fields
    private static final ViewDataBinding.IncludedLayouts INCLUDES = (ViewDataBinding.IncludedLayouts) null;

    /**
     * Unlike the null maps in the other bindings here, this map lets mapBindings find the two
     * views by their ids.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    private final NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    // endregion Fields

    static {
        // The values are slot indexes: tabs lands in bindings[1] and view_pager in bindings[2].
        // Those are the indexes the private constructor passes to the base as the tab layout and
        // the pager.
        VIEWS_WITH_IDS.put(R.id.tabs, 1);
        VIEWS_WITH_IDS.put(R.id.view_pager, 2);
    }

    // region Constructor
    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion Constructor

    // region Bindings
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.vm goes to the tabs handler and BR.listener to the pager handler; any other id
        // returns false.
        if (BR.vm == variableId) {
            setTabsHandler((EffectViewModel) variable);
        } else if (BR.listener == variableId) {
            setPagerHandler((EffectTabsFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass and ends the pending state that invalidateAll
            // set.
            mDirtyFlags = 0;
        }
    }
    // endregion Bindings

    // region Has Pending Bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // endregion Has Pending Bindings

    // region Rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // endregion Rebind

    // region Setters
    public void setPagerHandler(EffectTabsFragment pagerHandler) {
        // Both setters store the reference only; no dirty bit, notification or rebind follows.
        this.pagerHandler = pagerHandler;
    }

    public void setTabsHandler(EffectViewModel tabsHandler) {
        this.tabsHandler = tabsHandler;
    }
    // endregion Setters
}
