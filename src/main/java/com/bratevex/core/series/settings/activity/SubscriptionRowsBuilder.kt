/*
 * Appends one subscription's block of rows to a list that the caller owns. The block holds the
 * subscription row, a header, and setting rows for nickname, shipping address, payment method and
 * currency. A catch-up plan row follows only for variable-speed products. It only adds and never
 * clears, so the caller decides what the list holds beforehand, and rows keep the order of the
 * calls.
 */
package com.bratevex.core.series.settings.activity

import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.series.settings.adapter.SeriesSettingCatchUpPlan
import com.bratevex.core.series.settings.adapter.SeriesSettingCurrency
import com.bratevex.core.series.settings.adapter.SeriesSettingNickname
import com.bratevex.core.series.settings.adapter.SeriesSettingPaymentMethod
import com.bratevex.core.series.settings.adapter.SeriesSettingShippingAddress
import com.bratevex.core.series.settings.adapter.SeriesSettingsHeaderRow
import com.bratevex.core.series.settings.adapter.SeriesSettingsRow
import com.bratevex.core.series.settings.adapter.SeriesSettingsSettingRow
import com.bratevex.core.series.settings.adapter.SeriesSettingsSubscriptionRow
import com.bratevex.models.room.model.groups.SeriesTimeline
import com.bratevex.models.room.model.orders.Order

/**
 * Adds a subscription row, header, and series of settings rows.
 */
class SubscriptionRowsBuilder(
    private val rows: ArrayList<SeriesSettingsRow>,
    private val activity: SeriesSettingsActivity
) : (Order, SeriesTimeline) -> Unit {
    /**
     * The subscription row is flagged when the activity holds more than one subscription: two
     * gives true, one gives false, and null gives false. The header's cast to BratevexActivity,
     * used to reach app.str, throws if the activity is not one.
     */
    override fun invoke(subscription: Order, seriesTimeline: SeriesTimeline) {
        // First add the subscription row
        rows.add(
            SeriesSettingsSubscriptionRow(
                subscription,
                activity.subscriptions?.run { size > 1 } ?: false
            ))

        // Then add a header
        rows.add(
            SeriesSettingsHeaderRow(
                (activity as BratevexActivity).app.str(
                    R.string.series_settings_subscription_header
                )
            ))

        // Add the settings rows
        rows.add(SeriesSettingsSettingRow(
            SeriesSettingNickname(
                activity.group,
                subscription.id,
                seriesTimeline
            )
        ))
        rows.add(SeriesSettingsSettingRow(
            SeriesSettingShippingAddress(subscription.shippingAddress)
        ))
        rows.add(SeriesSettingsSettingRow(
            SeriesSettingPaymentMethod(subscription.paymentMethod)
        ))
        rows.add(SeriesSettingsSettingRow(
            SeriesSettingCurrency(
                subscription.userMarket
            )
        ))
        // A null product or a fixed-speed product adds no catch-up row, so each block is six rows,
        // or seven with the catch-up plan.
        subscription.product?.let {
            if (it.isVariableShippingSpeed) {
                rows.add(SeriesSettingsSettingRow(SeriesSettingCatchUpPlan(it)))
            }
        }
    }
}
