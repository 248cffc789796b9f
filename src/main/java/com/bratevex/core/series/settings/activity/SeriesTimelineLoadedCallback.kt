/*
 * Stores the loaded series timeline on the activity and sets its loaded flag, then calls
 * updateLoading with the completion, so the flag is already set.
 */
package com.bratevex.core.series.settings.activity

import com.bratevex.models.room.model.groups.SeriesTimeline

internal class SeriesTimelineLoadedCallback(
    private val activity: SeriesSettingsActivity,
    private val completion: (() -> Unit)?
) : (SeriesTimeline) -> Unit {
    override fun invoke(value: SeriesTimeline) {
        activity.seriesTimeline = value
        activity.seriesSettingsLoaded.seriesTimeline = true
        activity.updateLoading(completion)
    }
}
