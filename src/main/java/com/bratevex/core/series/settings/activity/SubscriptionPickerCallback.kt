package com.bratevex.core.series.settings.activity

import android.app.Activity
import com.bratevex.core.series.sundry.SeriesSubscriptionPickerListener
import com.bratevex.models.room.model.orders.Order

/**
 * Respond to a subscription being picked, or to a request to add one.
 */
class SubscriptionPickerCallback(
    private val activity: SeriesSettingsActivity
) : SeriesSubscriptionPickerListener {
    /**
     * Adding a subscription is handed back to the caller by finishing with RESULT_OK.
     */
    override fun addSubscription() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun subscriptionPicked(subscription: Order?) {
        // A null pick is ignored.
        subscription?.let {
            activity.subscriptionId = it.id
            activity.reloadData()
        }
    }
}
