/*
 * Finishes the activity whenever invoked, discarding the Boolean argument it receives.
 */
package com.bratevex.core.series.activity

class OnCreateFinishHandler(
    private val activity: SingleVolumeReviewOrderActivity
) : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) {
        activity.finish()
    }
}
