/*
 * Top-level form of ViewGroup.createBinding that takes the parent as an argument and inflates
 * without attaching.
 */
package com.base.extensions

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> createBinding(parent: ViewGroup, @LayoutRes layoutRes: Int): T = parent.createBinding(layoutRes)
