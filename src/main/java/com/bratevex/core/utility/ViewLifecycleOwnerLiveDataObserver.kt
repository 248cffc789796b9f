/*
 * A lifecycle observer whose onDestroy throws NullPointerException once the observed owner is
 * destroyed.
 */
package com.bratevex.core.utility

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewLifecycleOwnerLiveDataObserver() : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
