package org.app.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Each value reaches each observer once; an observer added later gets only a value no observer
 * has seen yet, so re-subscribing does not replay old events.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private var version = 0
    private var deliveredVersion = 0
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        var seen = deliveredVersion
        return Observer<T> { value ->
            if (version > seen) {
                seen = version
                deliveredVersion = maxOf(deliveredVersion, version)
                observer.onChanged(value)
            }
        }.also { wrappers[observer] = it }
    }
}
