/*
 * Exposes LiveData's protected setValue/postValue through public helpers; a non-null constructor
 * value is seeded via postValue, so it becomes readable only after the main thread runs that post.
 */
package com.base.entities.livedata

import androidx.lifecycle.LiveData

class ILiveData<T>(value: T? = null) : LiveData<T>() {
    init {
        value?.also { postValue(value) }
    }

    fun hasData(): Boolean = getValue() != null
    fun get(): T? = value
    fun getNoNull(): T = value!!
    fun getNoNull(default: T): T {
        // Stores the fallback via setValue, which must run on the main thread.
        return value ?: default.also { setValue(default) }
    }

    fun post(value: T) {
        postValue(value)
    }

    fun postIfNotNull(value: T?) {
        if (value != null) postValue(value)
    }

    fun set(value: T) {
        setValue(value)
    }

    fun setIfNotNull(value: T?) {
        if (value != null) setValue(value)
    }

    fun notifyDataChanged() {
        postValue(value)
    }

    fun change(action: (old: T?) -> T?) {
        postValue(action.invoke(value))
    }

}
