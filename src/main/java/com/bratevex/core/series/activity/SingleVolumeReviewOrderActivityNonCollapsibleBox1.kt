/*
 * No-argument callback with an empty body, so invoking it does nothing.
 */
package com.bratevex.core.series.activity

internal object SingleVolumeReviewOrderActivityNonCollapsibleBox1 : (() -> Unit) {
    override fun invoke() {
    }

}
