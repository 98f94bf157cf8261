/*
 * Abstract base for the fragment_creator_filter_image layout binding. It exposes the TabLayout and
 * ViewPager as public final fields and holds the effect view model and tabs fragment for a
 * concrete binding. The short inflate fills in the default binding component, then the long one
 * casts what the runtime inflates to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calnodor.art.dorreto.free.base.R;
import com.google.android.material.tabs.TabLayout;

import effects.EffectTabsFragment;
import effects.EffectViewModel;

public abstract class TabPagerBinding3 extends ViewDataBinding {

    // region Fields
    protected EffectViewModel tabsHandler;
    protected EffectTabsFragment pagerHandler;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    // endregion Fields

    protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        // The two views are fixed at construction; a subclass passes them in from its own mapped
        // bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TabPagerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TabPagerBinding3)inflateInternal(inflater, R.layout.fragment_creator_filter_image, root, attachToRoot, bindingComponent);
    }
}
