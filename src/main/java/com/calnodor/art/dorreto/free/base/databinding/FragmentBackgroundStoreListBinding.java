/*
 * Declares the binding for the background store list layout, exposing its TabLayout and ViewPager
 * as non-null fields. It has no variables and binds no data, so it only gives access to those two
 * views. Static inflate and bind factories create it from R.layout.fragment_background_store_list.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnodor.art.dorreto.free.base.R;

public abstract class FragmentBackgroundStoreListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The views arrive already looked up from the inflated layout; _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected FragmentBackgroundStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }


    @NonNull
    public static FragmentBackgroundStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() passed as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackgroundStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBackgroundStoreListBinding>inflateInternal(inflater, R.layout.fragment_background_store_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBackgroundStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackgroundStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached and has no
        // parent layout parameters.
        return ViewDataBinding.<FragmentBackgroundStoreListBinding>inflateInternal(inflater, R.layout.fragment_background_store_list, null, false, bindingComponent);
    }

    public static FragmentBackgroundStoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBackgroundStoreListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view of fragment_background_store_list that is already inflated; the cast
        // assumes the view came from that layout.
        return (FragmentBackgroundStoreListBinding)bind(bindingComponent, view, R.layout.fragment_background_store_list);
    }
}
