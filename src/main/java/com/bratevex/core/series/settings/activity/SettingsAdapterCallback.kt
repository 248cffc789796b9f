/*
 * Answers actions from the settings list. Adding a subscription ends the screen with RESULT_OK,
 * and choosing one opens the subscription picker, whose choice goes to SubscriptionPickerCallback.
 * A status tap shows the modal for an active or an inactive subscription.
 */
package com.bratevex.core.series.settings.activity

import android.app.Activity
import com.bratevex.core.series.settings.adapter.SeriesSettingsAdapterListener
import com.bratevex.core.series.sundry.SeriesSubscriptionPicker
import com.bratevex.models.room.model.orders.Order

/**
 * Open or show dialogs etc. when items in the settings list are clicked.
 */
class SettingsAdapterCallback(
    private val activity: SeriesSettingsActivity,
    private val pickerActivity: SeriesSettingsActivity
) : SeriesSettingsAdapterListener {
    override fun addAdditionSubscription() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun chooseSubscription() {
        // When the activity has no subscriptions loaded, the picker is not opened.
        activity.subscriptions?.let {
            // The picker is shown from pickerActivity, while its results report back to activity.
            SeriesSubscriptionPicker.pick(
                pickerActivity,
                it,
                SubscriptionPickerCallback(activity)
            )
        }
    }

    override fun showStatus(subscription: Order) {
        if (subscription.isActive())
            activity.showActiveSubscriptionStatusModal()
        else
            activity.showInactiveSubscriptionStatusModal()
    }
}
