/*
 * Routes a tapped settings row to the SeriesSettingsActivity method for that row, choosing by the
 * row's type tag rather than by its class.
 */
package com.bratevex.core.series.settings.activity

import com.bratevex.core.series.settings.adapter.SeriesSetting
import com.bratevex.core.series.settings.adapter.SeriesSettingNickname
import com.bratevex.core.series.settings.adapter.SeriesSettingType

/**
 * Handle clicks for each different setting type.
 */
class SettingClickHandler(
    private val activity: SeriesSettingsActivity
) : (SeriesSetting) -> Unit {
    override fun invoke(setting: SeriesSetting) {
        // Types with no branch here fall to else and are ignored, so a new setting type needs its
        // own branch before taps on it do anything.
        when (setting.type) {
            SeriesSettingType.NICKNAME -> {
                // This cast assumes every NICKNAME row is a SeriesSettingNickname, and any other
                // class throws ClassCastException. After the cast, a smart cast gives access to
                // group, subscriptionId and seriesTimeline.
                setting as SeriesSettingNickname
                activity.changeNickname(
                    setting.group,
                    setting.subscriptionId,
                    setting.seriesTimeline
                )
            }
            SeriesSettingType.SHIPPING_ADDRESS -> activity.updateShippingAddress()
            SeriesSettingType.PAYMENT_METHOD -> activity.updatePaymentMethod()
            SeriesSettingType.CURRENCY -> activity.updateCurrency()
            SeriesSettingType.CATCH_UP_PLAN -> activity.updateCatchUpPlan()
            SeriesSettingType.SOURCES -> activity.manageSources()
            SeriesSettingType.TITLE -> activity.updateTitle()
            SeriesSettingType.OPTIONS -> activity.manageOptions()
            SeriesSettingType.LAYOUT -> activity.manageLayout()
            SeriesSettingType.CONTRIBUTORS -> activity.manageContributors()
            else -> Unit
        }
    }
}
