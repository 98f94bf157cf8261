/*
 * Declares the binding for the item_none layout. It stores the selection list, holder, listener
 * and None item that subclass setters fill, exposes them through nullable getters, and provides
 * static inflate and bind entry points. The non-deprecated overloads forward to deprecated ones
 * with the default component, and those inflate or bind the layout through the base class.
 */
package com.calnodor.art.dorreto.free.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.base.listener.OnItemRecyclerViewListener;
import com.calnodor.art.dorreto.free.base.entities.None;

import java.util.List;

public abstract class ItemNoneBinding extends ViewDataBinding {
	protected List<Integer> mSelections;
	protected IViewHolder mHolder;
	protected OnItemRecyclerViewListener mListener;
	protected None mData;

	/**
	 * The local field count is passed unchanged to the base class.
	 */
	protected ItemNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	/**
	 * Abstract, so an implementation decides how storing each value marks the binding dirty and
	 * schedules a rebind.
	 */
	public abstract void setSelections(@Nullable List<Integer> Selections);
	public abstract void setHolder(@Nullable IViewHolder Holder);
	public abstract void setListener(@Nullable OnItemRecyclerViewListener Listener);
	public abstract void setData(@Nullable None Data);

	@Nullable
	public List<Integer> getSelections() {
		return mSelections;
	}
	@Nullable
	public IViewHolder getHolder() {
		return mHolder;
	}
	@Nullable
	public OnItemRecyclerViewListener getListener() {
		return mListener;
	}
	@Nullable
	public None getData() {
		return mData;
	}

	@NonNull
	public static ItemNoneBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		// The non-deprecated overloads pass the component from DataBindingUtil.getDefaultComponent().
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemNoneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemNoneBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates item_none; attachToRoot decides whether the new view is added to root.
		return ViewDataBinding.<ItemNoneBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.item_none, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static ItemNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent is given, so the view is inflated detached and without parent layout params.
		return ViewDataBinding.<ItemNoneBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.item_none, null, false, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static ItemNoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The base bind call returns a general binding for item_none, so the result is cast to
		// this type.
		return (ItemNoneBinding) bind(bindingComponent, view, com.calnodor.art.dorreto.free.base.R.layout.item_none);
	}
}
