/*
 * Declares the binding for a color-palette list item. It keeps the selection list, holder,
 * listener and ColorPalette that the subclass setters fill, exposes them through nullable getters,
 * and offers static inflate and bind entry points for the item_list_color layout. The
 * non-deprecated overloads forward to deprecated ones with the default component, and those
 * inflate or bind through the base class.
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
import com.calnodor.art.dorreto.free.base.entities.ColorPalette;

import java.util.List;

public abstract class ItemListColorBinding extends ViewDataBinding {
	/**
	 * The subclass passes this list, together with the holder's adapter position, to the select
	 * binding adapter.
	 */
	protected List<Integer> mSelections;
	protected IViewHolder mHolder;
	protected OnItemRecyclerViewListener mListener;
	protected ColorPalette mData;

	/**
	 * _localFieldCount is handed to the base class unchanged; the implementing subclass passes 0.
	 */
	protected ItemListColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	/**
	 * Abstract, so the subclass can pair storing each value with its own dirty bit and a rebind
	 * request.
	 */
	public abstract void setSelections(@Nullable List<Integer> Selections);
	public abstract void setHolder(@Nullable IViewHolder Holder);
	public abstract void setListener(@Nullable OnItemRecyclerViewListener Listener);
	public abstract void setData(@Nullable ColorPalette Data);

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
	public ColorPalette getData() {
		return mData;
	}

	@NonNull
	public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		// The non-deprecated overloads pass the component from DataBindingUtil.getDefaultComponent().
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemListColorBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates item_list_color; attachToRoot decides whether the new view is added to root.
		return ViewDataBinding.<ItemListColorBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.item_list_color, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static ItemListColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent and attachToRoot false, the view is returned detached.
		return ViewDataBinding.<ItemListColorBinding>inflateInternal(inflater, com.calnodor.art.dorreto.free.base.R.layout.item_list_color, null, false, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static ItemListColorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The base bind returns a general binding for the layout id, so it is cast here.
		return (ItemListColorBinding) bind(bindingComponent, view, com.calnodor.art.dorreto.free.base.R.layout.item_list_color);
	}
}
