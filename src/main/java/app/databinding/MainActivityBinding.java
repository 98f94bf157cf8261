/*
 * Base binding for the main activity layout. It holds the drawer, the coordinator and the included
 * app-bar and navigation bindings, plus nullable activity and view-model variables for a subclass
 * to bind. The inflate methods build it from a layout resource with no parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.MainViewModel;

public abstract class MainActivityBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * The app bar and navigation are bindings of included layouts, so their own views are reached
     * through these fields.
     */
    public final MainBinding appBar;
    public final MainNavigationBinding navigation;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @Nullable
    protected com.calnodor.art.dorreto.free.base.ui.main.MainActivity activity;
    @Nullable
    protected MainViewModel viewModel;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.drawerlayout.widget.DrawerLayout drawerLayout, MainBinding appBar,
                                  MainNavigationBinding navigation, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.appBar = appBar;
        this.navigation = navigation;
        this.coordinator = coordinator;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which stays null unless one has been
        // set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout with the given numeric resource id, with no parent and without
        // attaching, then casts the result to this type.
        return (MainActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558443, null, false, component);
    }
}
