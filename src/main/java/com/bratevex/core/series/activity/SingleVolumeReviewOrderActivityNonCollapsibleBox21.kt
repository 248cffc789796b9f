/*
 * Click handler that delegates each invocation to the wrapped onClick callback.
 */
package com.bratevex.core.series.activity

internal class SingleVolumeReviewOrderActivityNonCollapsibleBox21(private val onClick: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onClick()
    }

}
