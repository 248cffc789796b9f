/*
 * Subscription row; the order and multiple flag go to its view holder's bind.
 */
package com.bratevex.core.series.settings.adapter

import com.bratevex.models.room.model.orders.Order

data class SeriesSettingsSubscriptionRow(val subscription: Order,val multiple:Boolean):SeriesSettingsRow(SeriesSettingsRowType.SUBSCRIPTION)
