/*
 * Declares the abstract binding for the activity_folder layout: it holds six of the layout's views
 * as public final fields, along with the FolderActivity listener and FolderViewModel variables,
 * with getters here and setters left abstract for a subclass. Every static inflate and bind
 * overload ends in the base class's inflateInternal or bind with R.layout.activity_folder, uses
 * DataBindingUtil's default component when none is given, and casts the result to this type.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.stateview.StateView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.folder.FolderActivity;
import com.calnodor.art.dorreto.free.base.ui.folder.FolderViewModel;

public abstract class ActivityFolderBinding extends ViewDataBinding {

    public final ConstraintLayout contentView;

    public final FrameLayout frReplace;

    public final LinearLayout llRootAds;

    public final RecyclerView recyclerView;

    public final StateView stateView;

    public final View toolbarContainer;

    /**
     * Written by the subclass's setListener and returned by getListener; it may be null.
     */
    protected FolderActivity mListener;

    protected FolderViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the six views are stored as the subclass
     * passes them.
     */
    protected ActivityFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentView, FrameLayout frReplace, LinearLayout llRootAds,
            RecyclerView recyclerView, StateView stateView, View toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.frReplace = frReplace;
        this.llRootAds = llRootAds;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.toolbarContainer = toolbarContainer;
    }

    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public FolderActivity getListener() {
        return mListener;
    }

    @Nullable
    public FolderViewModel getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable FolderActivity listener);

    public abstract void setVm(@Nullable FolderViewModel vm);

    @NonNull
    @Deprecated
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads all reach this method or the one below, and both cast
        // whatever inflateInternal returns for this layout.
        return (ActivityFolderBinding)inflateInternal(inflater, R.layout.activity_folder, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (ActivityFolderBinding)inflateInternal(inflater, R.layout.activity_folder, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_folder, using the default component.
     */
    public static ActivityFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFolderBinding)bind(component, view, R.layout.activity_folder);
    }
}
