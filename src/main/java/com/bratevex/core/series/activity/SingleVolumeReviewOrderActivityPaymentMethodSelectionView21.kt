/*
 * Click handler that forwards the payment row click to the supplied callback.
 */
package com.bratevex.core.series.activity

internal class SingleVolumeReviewOrderActivityPaymentMethodSelectionView21(private val onClick: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onClick()
    }

}
