/*
 * Completion after a nickname save: reloads the activity's data, refreshing subscriptions.
 */
package com.bratevex.core.series.settings.activity

internal class NicknameChangeReloadCallback(private val activity: SeriesSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.reloadData(refreshSubscriptions = true)
    }
}
