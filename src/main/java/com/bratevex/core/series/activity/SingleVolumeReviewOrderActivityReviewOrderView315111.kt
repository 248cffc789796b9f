/*
 * Dismiss callback that reports an unsuccessful transaction by calling onDismiss with false.
 */
package com.bratevex.core.series.activity

internal class SingleVolumeReviewOrderActivityReviewOrderView315111(private val onDismiss: (isSuccessfulTransaction: Boolean) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onDismiss(false)
    }

}
