/*
 * Hands each new value to just one observer callback: setValue and post raise a shared pending
 * flag, and observe wraps every observer so it fires only if it wins the compareAndSet that clears
 * the flag. The wrappers map links each observer to its wrapper for removal.
 */
package com.base.entities.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 *@Description: 每次设置的数据只分发一次
 */
class ISingleLiveData<T> : LiveData<T>() {

    /**
     * 原子boolean
     */
    private val pending = AtomicBoolean(false)

    // The wrapping observer registered for each observer passed to observe
    private val wrappers = hashMapOf<Observer<in T>, Observer<in T>>()

    fun invalidateValue(value: T) {
        setValue(value)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> {
            if (pending.compareAndSet(true, false))
                observer.onChanged(it)
        }.also { wrappers[observer] = it })
    }

    fun post(value: T) {
        pending.set(true)
        postValue(value)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // A wrapper passed in directly, not as a key, is found and dropped among the map values
        // instead.
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer.also { wrappers.values.remove(it) }
        super.removeObserver(wrapper)
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
