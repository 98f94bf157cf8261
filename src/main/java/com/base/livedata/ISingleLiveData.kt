package com.base.livedata

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class ISingleLiveData<T> : LiveData<T>() {

    /**
     * One flag shared by all observers: the first to see a value clears it, so only one receives
     * it.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only logs; the second observer is still added.
        if (hasActiveObservers()) {
            Log.e("ISingleLiveData", "SingleLiveData can not have 2 observers at a same time")
        }
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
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

    @MainThread
    override fun setValue(value: T?) {
        // Set before dispatching so the wrapped observer accepts this value.
        pending.set(true)
        super.setValue(value)
    }
}
