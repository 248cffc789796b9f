package com.bratevex.repositories

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes the LiveData, destroying the initial observer after the first successful network
 * fetch.
 *
 * @param owner
 * @param observer
 */
fun <T : Resource<*>> LiveData<T>.observeResourceOnce(
    owner: LifecycleOwner,
    observer: Observer<T>? = null
) {
    observe(
        owner,
        object : Observer<T> {
            // Loading, error and cached emissions are ignored. The observer stays attached until a
            // network success, forwards that value once, then removes itself.
            override fun onChanged(t: T) {
                if (t.status == Resource.Status.SUCCESS && t.source == Resource.Source.NETWORK) {
                    if (observer != null) observer.onChanged(t)
                    this@observeResourceOnce.removeObserver(this)
                }
            }
        }
    )
}

/**
 * Observes the LiveData, destroying the initial observer after the first successful data load.
 *
 * @param owner
 * @param observer
 * @param dataPresent
 */
fun <T> LiveData<T>.observeOnce(
    owner: LifecycleOwner,
    observer: Observer<T>? = null,
    dataPresent: ((T) -> Boolean) = { it != null }
) {
    observe(
        owner,
        object : Observer<T> {
            // Values failing dataPresent are skipped. By default the first non-null value is
            // forwarded, then the observer detaches. A null observer still waits, then detaches.
            override fun onChanged(t: T) {
                if (dataPresent.invoke(t)) {
                    if (observer != null) observer.onChanged(t)
                    this@observeOnce.removeObserver(this)
                }
            }
        }
    )
}

/**
 * Converts this LiveData to a NonNullMediatorLiveData.
 *
 * @return NonNullMediatorLiveData<T>
 */
fun <T> LiveData<T?>.nonNull(): NonNullMediatorLiveData<T> {
    val nonNullLiveData = NonNullMediatorLiveData<T>()
    // Null values are dropped, so the result keeps its last non-null value.
    nonNullLiveData.addSource(this) {
        it?.let { nonNullLiveData.value = it }
    }
    return nonNullLiveData
}
