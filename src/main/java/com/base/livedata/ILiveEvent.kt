/*
 * LiveData that hands each new value to each observer at most once: observe wraps every observer,
 * and each wrapper keeps its own pending flag. Setting or posting raises every flag, and a wrapper
 * forwards only if it can lower its own flag, so an observer added after a value was set does not
 * receive it.
 */
package com.base.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class ILiveEvent<T> : LiveData<T>() {

    // One pending flag per wrapping observer, keyed by its hash code
    private val pending = hashMapOf<Int, AtomicBoolean>()

    // The wrapping observer registered for each observer passed to observe
    private val wrappers = hashMapOf<Observer<in T>, Observer<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, object : Observer<T> {

            init {
                // Starting false keeps a newly added observer from receiving the value already
                // held.
                pending[this.hashCode()] = AtomicBoolean(false)
            }

            override fun onChanged(value: T) {
                val booleanPoint = pending.getOrPut(hashCode()) { AtomicBoolean(false) }
                // Null values lower the flag but are never forwarded.
                if (booleanPoint.compareAndSet(true, false) && value != null) {
                    observer.onChanged(value)
                }
            }
        }.also { wrappers[observer] = it })
    }

    @MainThread
    fun invalidateValue(value: T?) {
        setValue(value)
    }

    @Suppress("UNCHECKED_CAST")
    @MainThread
    fun post() {
        pending.forEach { (_, u) -> u.set(true) }
        postValue(Unit as T)
    }

    @MainThread
    fun post(value: T?) {
        pending.forEach { (_, u) -> u.set(true) }
        postValue(value)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer.also { wrappers.values.remove(it) }
        super.removeObserver(wrapper)
        // Dropping the flag stops later sets from raising it for an observer that is gone.
        pending.remove(wrapper.hashCode())
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.forEach { (_, u) -> u.set(true) }
        super.setValue(value)
    }
}
