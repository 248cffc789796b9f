/*
 * A no-argument completion that reloads the activity's data with subscriptions refreshed.
 */
package com.bratevex.core.series.settings.activity

internal class CatchUpPlanReloadCallback(private val activity: SeriesSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.reloadData(refreshSubscriptions = true)
    }
}
