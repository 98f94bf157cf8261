/*
 * Typed MutableLiveData with shorter names: get and set go through getValue and setValue, so set
 * must run on the main thread, while post goes through postValue and may be called from any
 * thread.
 */
package com.base.livedata;

import androidx.lifecycle.MutableLiveData;

public final class ILiveData<T> extends MutableLiveData<T> {
    public ILiveData() {
        super();
    }

    public ILiveData(T value) {
        super(value);
    }

    public final T get() {
        return super.getValue();
    }

    public final void set(T value) {
        super.setValue(value);
    }

    /**
     * A null value is dropped rather than posted, and setIfNotNull does the same for set.
     */
    public final void postIfNotNull(T value) {
        if (value != null) {
            post(value);
        }
    }

    public final void setIfNotNull(T value) {
        if (value != null) {
            set(value);
        }
    }

    public final void post(T value) {
        super.postValue(value);
    }
}
