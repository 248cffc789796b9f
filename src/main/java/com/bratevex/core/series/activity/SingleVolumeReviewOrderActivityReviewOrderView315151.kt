package com.bratevex.core.series.activity

/**
 * Error callback that discards the message; one shared object instance.
 */
internal object SingleVolumeReviewOrderActivityReviewOrderView315151 : ((String?) -> Unit) {
    override fun invoke(error: String?) {
    }

}
