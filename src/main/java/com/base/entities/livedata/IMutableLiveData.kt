/*
 * Adds get/set/post shortcuts to MutableLiveData; a non-null constructor value is delivered by
 * postValue, so it is readable only after the main thread runs it.
 */
package com.base.entities.livedata

import androidx.lifecycle.MutableLiveData

class IMutableLiveData<T>(value: T? = null) : MutableLiveData<T>() {
    init {
        value?.also { postValue(value) }
    }

    fun hasData(): Boolean = getValue() != null
    fun get(): T? = value
    fun getNoNull(): T = value!!
    fun getNoNull(default: T): T {
        return value ?: default.also { setValue(default) }
    }

    fun post(value: T) {
        postValue(value)
    }

    fun set(value: T) {
        setValue(value)
    }

    fun notifyDataChanged() {
        postValue(value)
    }

    /**
     * action sees the current value, not one still pending from post.
     */
    fun change(action: (old: T?) -> T?) {
        postValue(action.invoke(value))
    }

}
