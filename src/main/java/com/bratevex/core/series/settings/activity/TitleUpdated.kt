package com.bratevex.core.series.settings.activity

import com.bratevex.utils.extension.gone

/**
 * The title in the settings has been updated, so set the title on the local data and on the screen.
 */
class TitleUpdated(
    private val activity: SeriesSettingsActivity,
    private val title: String
) : (String) -> Unit {
    override fun invoke(success: String) {
        // The stored title is the one captured at construction, and the success string is not
        // used.
        activity.group.title = title
        activity.runOnUiThread {
            activity.spinnerAnimation?.stop()
            activity.binding.spinner.gone()
            activity.updateRows()
        }
    }
}
