/*
 * Click handler that forwards the address row click to the supplied callback.
 */
package com.bratevex.core.series.activity

internal class SingleVolumeReviewOrderActivityAddressSelectionView21(private val onClick: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onClick()
    }

}
