/*
 * Feeds an adapter from LiveData: while the owner is active, each non-null list goes through
 * `updatePreviewData`. A null owner means nothing is observed.
 */
package com.base.adapter.recyclerview.adapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

open class ILiveDataAdapter<T> : IAdapter<T>(){

    fun setLiveDataOriginal(viewLifecycleOwner: LifecycleOwner?, newList: MutableLiveData<List<T>>) {
        viewLifecycleOwner?.also {
            newList.observe(it){ m ->
                m?.run {
                    updatePreviewData(m)
                }
            }
        }
    }

}
