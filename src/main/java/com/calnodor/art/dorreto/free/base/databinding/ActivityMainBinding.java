/*
 * Abstract binding for the activity_main layout. It holds the drawer layout and the coordinator
 * root as public view fields and keeps the listener and view model variables for a subclass to
 * bind. The short inflate and bind overloads forward to their deprecated twins with the default
 * DataBindingComponent, and those twins resolve activity_main through the framework. The setters
 * are abstract, so whether a new value triggers a rebind is decided by the concrete subclass.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.art.dorreto.free.base.ui.main.MainActivity;
import com.calnodor.art.dorreto.free.base.ui.main.MainViewModel;

public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set through setListener and read by the subclass when binding; it stays null until set.
     */
    protected MainActivity mListener;

    protected MainViewModel mVm;

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drLayout;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the two views are stored as given.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drLayout = drLayout;
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is never attached.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.activity_main, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_main and casts the result to this type.
        return (ActivityMainBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.calnodor.art.dorreto.free.base.R.layout.activity_main);
    }

  public abstract void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.main.MainActivity listener);
    @Nullable
  public MainActivity getListener() {
        return mListener;
    }
  /**
   * The subclass decides whether setting the view model marks a dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.main.MainViewModel vm);
    @Nullable
  public MainViewModel getVm() {
        return mVm;
    }

}
