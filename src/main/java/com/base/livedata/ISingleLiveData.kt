/*
 * LiveData meant for one observer at a time, delivering each set or posted value once. Every
 * observer is wrapped, and one shared flag, raised on each set or post, is lowered by the first
 * wrapper that gets the value. A second active observer only logs an error; with several
 * observers, only one receives each value.
 */
package com.base.livedata

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class ISingleLiveData<T> : LiveData<T>() {

    private val pending = AtomicBoolean(false)

    // The wrapping observer registered for each observer passed to observe
    private val wrappers = hashMapOf<Observer<in T>, Observer<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.e("ISingleLiveData", "SingleLiveData can not have 2 observers at a same time")
        }
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }.also { wrappers[observer] = it })
    }

    @MainThread
    fun invalidateValue(value: T?) {
        setValue(value)
    }

    @MainThread
    fun post(value: T?) {
        pending.set(true)
        postValue(value)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer.also { wrappers.values.remove(it) }
        super.removeObserver(wrapper)
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
