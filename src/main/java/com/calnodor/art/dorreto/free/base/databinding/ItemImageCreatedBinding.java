/*
 * Declares the binding for the created-image item layout. It holds the holder, listener and
 * Image.Created item that the subclass's setters fill, exposes them through nullable getters, and
 * offers static inflate and bind entry points. Each non-deprecated entry point forwards to a
 * deprecated overload with the default component, and that overload inflates or binds
 * item_image_created through the base class.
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
import com.calnodor.art.dorreto.free.base.entities.Image;
import com.calnodor.art.dorreto.free.base.listener.OnImageListener;

public abstract class ItemImageCreatedBinding extends ViewDataBinding {
	protected IViewHolder mHolder;
	protected OnImageListener mListener;
	protected Image.Created mData;

	/**
	 * _localFieldCount goes straight to the base class; the implementing subclass passes 0.
	 */
	protected ItemImageCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	/**
	 * The setters are abstract so the subclass can set its own dirty bit and request a rebind
	 * along with storing the value.
	 */
	public abstract void setHolder(@Nullable IViewHolder Holder);
	public abstract void setListener(@Nullable OnImageListener Listener);
	public abstract void setData(@Nullable Image.Created Data);

	@Nullable
	public IViewHolder getHolder() {
		return mHolder;
	}
	@Nullable
	public OnImageListener getListener() {
		return mListener;
	}
	@Nullable
	public Image.Created getData() {
		return mData;
	}

	@NonNull
	public static ItemImageCreatedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		// The non-deprecated overloads pass the component from DataBindingUtil.getDefaultComponent().
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemImageCreatedBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemImageCreatedBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemImageCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates item_image_created; attachToRoot decides whether the new view is added to root.
		return ViewDataBinding.<ItemImageCreatedBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.item_image_created, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static ItemImageCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent is given, so the view is inflated detached and without layout params from a
		// parent.
		return ViewDataBinding.<ItemImageCreatedBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.item_image_created, null, false, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static ItemImageCreatedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The base bind call returns a general binding for this layout id, so the result is cast
		// to this type.
		return (ItemImageCreatedBinding) bind(bindingComponent, view, com.calnodor.art.dorreto.free.base.R.layout.item_image_created);
	}
}
