/*
 * Ignores the returned string and reloads the activity's data, refreshing subscriptions too.
 */
package com.bratevex.core.series.settings.activity

internal class ActivityResultReloadCallbackOne(private val activity: SeriesSettingsActivity) : (String?) -> Unit {
    override fun invoke(value: String?) {
        activity.reloadData(refreshSubscriptions = true)
    }
}
