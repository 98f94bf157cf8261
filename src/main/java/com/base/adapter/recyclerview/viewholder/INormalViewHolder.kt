/*
 * View holder built by inflating a layout resource against the given parent; subclasses override
 * bindData to render items.
 */
package com.base.adapter.recyclerview.viewholder

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.base.extensions.inflate

open class INormalViewHolder<T>(viewGroup: ViewGroup, @LayoutRes layoutResId: Int) : IViewHolder<T>(viewGroup.inflate(layoutResId))
