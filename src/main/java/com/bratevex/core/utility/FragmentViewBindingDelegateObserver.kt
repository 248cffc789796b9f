/*
 * A lifecycle observer whose onCreate and onDestroy callbacks both throw NullPointerException when
 * the owner reaches either state.
 */
package com.bratevex.core.utility

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDelegateObserver() : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
