/*
 * Declares the binding for the online backgrounds list layout, shaped like the downloaded list
 * binding but with a BGStoreOnlineFragment listener and a BGStoreOnlineViewModel. It exposes a
 * RecyclerView and a StateView and holds the two variables for a subclass to set through the
 * abstract setters. It also offers static inflate and bind factories keyed by
 * R.layout.fragment_background_store_online.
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

public abstract class FragmentBackgroundStoreOnlineBinding extends ViewDataBinding {

    // variables
    protected com.calnodor.art.dorreto.free.base.ui.store.background.list.online.BGStoreOnlineFragment mListener;
    /**
     * Both variables stay null until a subclass setter stores them; the getters only return what
     * was stored.
     */
    protected com.calnodor.art.dorreto.free.base.ui.store.background.list.online.BGStoreOnlineViewModel mVm;

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.base.view.stateview.StateView stateView;

    /**
     * _localFieldCount tells ViewDataBinding how many LiveData slots the subclass will observe.
     */
    protected FragmentBackgroundStoreOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   androidx.recyclerview.widget.RecyclerView recyclerView, com.base.view.stateview.StateView stateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    /**
     * The subclass decides how a new listener or view model affects the views.
     */
    public abstract void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.store.background.list.online.BGStoreOnlineFragment Listener);


    @Nullable
    public com.calnodor.art.dorreto.free.base.ui.store.background.list.online.BGStoreOnlineFragment getListener() {
        return mListener;
    }

    public abstract void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.store.background.list.online.BGStoreOnlineViewModel Vm);


    @Nullable
    public com.calnodor.art.dorreto.free.base.ui.store.background.list.online.BGStoreOnlineViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentBackgroundStoreOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() passed as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackgroundStoreOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters to the inflated view.
        return ViewDataBinding.<FragmentBackgroundStoreOnlineBinding>inflateInternal(inflater, R.layout.fragment_background_store_online, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBackgroundStoreOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackgroundStoreOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, leaving the root detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentBackgroundStoreOnlineBinding>inflateInternal(inflater, R.layout.fragment_background_store_online, null, false, bindingComponent);
    }

    public static FragmentBackgroundStoreOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBackgroundStoreOnlineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of fragment_background_store_online; the cast assumes the view
        // came from that layout.
        return (FragmentBackgroundStoreOnlineBinding)bind(bindingComponent, view, R.layout.fragment_background_store_online);
    }
}
