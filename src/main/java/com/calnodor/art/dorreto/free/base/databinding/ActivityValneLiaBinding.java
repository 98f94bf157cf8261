/*
 * Abstract binding for the activity_font_store layout. It exposes the reload card, content
 * constraint layout, tab layout, toolbar container and view pager as public fields, and it keeps
 * the listener and view model variables for the concrete subclass to bind. The static inflate and
 * bind overloads resolve activity_font_store through the framework. The short overloads forward to
 * the deprecated variants with the default DataBindingComponent. setListener and setVm are left to
 * the subclass.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.ValneLiaActivity;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.ValneLiaViewModel;

public abstract class ActivityValneLiaBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Read by the subclass when a click arrives; it stays null until setListener is called.
     */
    protected ValneLiaActivity mListener;

    /**
     * Source of the LiveData the subclass observes; it stays null until setVm is called.
     */
    protected ValneLiaViewModel mVm;

    @NonNull
    public final androidx.cardview.widget.CardView buttonReload;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.view.View toolbarContainer;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; each view
     * argument is stored as given.
     */
    protected ActivityValneLiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView buttonReload
        , androidx.constraintlayout.widget.ConstraintLayout contentView
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.view.View toolbarContainer
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonReload = buttonReload;
        this.contentView = contentView;
        this.tabLayout = tabLayout;
        this.toolbarContainer = toolbarContainer;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityValneLiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the result is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityValneLiaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityValneLiaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityValneLiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityValneLiaBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.activity_font_store, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityValneLiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return androidx.databinding.ViewDataBinding.<ActivityValneLiaBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.activity_font_store, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityValneLiaBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_font_store.
        return androidx.databinding.ViewDataBinding.<ActivityValneLiaBinding>bind(component, view, com.calnodor.art.dorreto.free.base.R.layout.activity_font_store);
    }

  public abstract void setListener(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.ValneLiaActivity listener);
    @Nullable
  public ValneLiaActivity getListener() {
        return mListener;
    }
  /**
   * In the subclass, setVm marks the view-model bit, notifies observers and requests a rebind.
   */
  public abstract void setVm(@Nullable com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.ValneLiaViewModel vm);
    @Nullable
  public ValneLiaViewModel getVm() {
        return mVm;
    }

}
