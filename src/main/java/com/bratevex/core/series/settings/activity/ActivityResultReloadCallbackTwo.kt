/*
 * Ignores the returned string and reloads the activity's data, with subscriptions refreshed.
 */
package com.bratevex.core.series.settings.activity

internal class ActivityResultReloadCallbackTwo(private val activity: SeriesSettingsActivity) : (String?) -> Unit {
    override fun invoke(value: String?) {
        activity.reloadData(refreshSubscriptions = true)
    }
}
