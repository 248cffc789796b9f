/*
 * Stores loaded data sources on the activity and sets their loaded flag, then calls updateLoading
 * with the completion, so the flag is already set.
 */
package com.bratevex.core.series.settings.activity

import com.bratevex.models.room.model.sources.DataSource

internal class DataSourcesLoadedCallback(
    private val activity: SeriesSettingsActivity,
    private val completion: (() -> Unit)?
) : (List<DataSource>) -> Unit {
    override fun invoke(dataSources: List<DataSource>) {
        activity.dataSources = dataSources
        activity.seriesSettingsLoaded.datasources = true
        activity.updateLoading(completion)
    }
}
