/*
 * Fetches the activity-scoped ViewModel of the reified type, so every caller passing the same
 * activity gets the same instance.
 */
@file:JvmName("ViewModelHelperKt")

package com.base.helper.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

inline fun <reified T: ViewModel> getViewModelFromActivity(activity: FragmentActivity): T {
    return ViewModelProviders.of(activity)[T::class.java]
}
