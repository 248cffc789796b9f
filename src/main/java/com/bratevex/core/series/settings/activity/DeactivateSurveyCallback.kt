package com.bratevex.core.series.settings.activity

/**
 * When invoked, hands control straight to the activity's showSurvey.
 */
internal class DeactivateSurveyCallback(private val activity: SeriesSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.showSurvey()
    }
}
