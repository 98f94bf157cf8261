/*
 * Declares the navigation drawer layout's binding type: public references to its header image,
 * four navigation items and root, plus the MainActivity listener that click handling reads. Every
 * static inflate and bind method resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_navigator, which return the concrete binding for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses
 * supply setListener and the click routing.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.main.MainActivity;
import com.calnodor.art.dorreto.free.base.view.ItemNavigation;

public abstract class LayoutNavigatorBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imHeader;
	@NonNull
	public final ItemNavigation navMoreApp;
	@NonNull
	public final ItemNavigation navRate;
	@NonNull
	public final ItemNavigation navRemoveAds;
	@NonNull
	public final ItemNavigation navShare;
	@NonNull
	public final ConstraintLayout rootNav;
	/**
	 * Marked bindable so setListener can announce changes with notifyPropertyChanged;
	 * LayoutNavigatorBindingImpl reads it at tap time, and null means taps do nothing.
	 */
	@Bindable
	protected MainActivity mListener;

	/**
	 * _localFieldCount is the number of observable fields the subclass tracks;
	 * LayoutNavigatorBindingImpl passes 0.
	 */
	protected LayoutNavigatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imHeader,
									 ItemNavigation navMoreApp, ItemNavigation navRate, ItemNavigation navRemoveAds,
									 ItemNavigation navShare, ConstraintLayout rootNav) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imHeader = imHeader;
		this.navMoreApp = navMoreApp;
		this.navRate = navRate;
		this.navRemoveAds = navRemoveAds;
		this.navShare = navShare;
		this.rootNav = rootNav;
	}

	@NonNull
	public static LayoutNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
												 boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LayoutNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
												 boolean attachToRoot, @Nullable Object component) {
		return (LayoutNavigatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_navigator, root,
				attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static LayoutNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and unattached, so no parent supplies layout params for the root
		// view.
		return (LayoutNavigatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_navigator, null,
				false, component);
	}

	@Nullable
	public static LayoutNavigatorBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated
	public static LayoutNavigatorBinding bind(@NonNull View view, @Nullable Object component) {
		// For a view already inflated from layout_navigator, this creates or fetches its binding
		// instead of inflating a new tree.
		return (LayoutNavigatorBinding) ViewDataBinding.bind(component, view, R.layout.layout_navigator);
	}

	public abstract void setListener(@Nullable MainActivity Listener);

	@Nullable
	public MainActivity getListener() {
		return mListener;
	}
}
