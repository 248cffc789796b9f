package com.bratevex.core.photosource.viewModel

import androidx.lifecycle.Observer

internal class AddMediaViewModelObserver(private val action: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        action(t)
    }

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean = other is AddMediaViewModelObserver && action == other.action

    /**
     * The hash follows action so it agrees with equals. Lambdas compare by identity, so removal
     * needs the same instance.
     */
    override fun hashCode(): Int = action.hashCode()
}
