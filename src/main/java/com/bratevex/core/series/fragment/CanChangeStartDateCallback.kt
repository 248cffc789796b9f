/*
 * Callback that sets the fragment's canChangeStartDate flag from the loaded data sources.
 */
package com.bratevex.core.series.fragment

import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.room.model.sources.DataSource

class CanChangeStartDateCallback(private val fragment: SeriesFragment) :
    (List<DataSource>, DataSource) -> Unit {
    override fun invoke(dataSources: List<DataSource>, dataSource: DataSource) {
        // True only for exactly one source and an Instagram or Instagram Graph type; two sources,
        // or one local source, give false.
        fragment.canChangeStartDate = dataSources.size == 1 && (
                dataSource.type == DataSourceType.INSTAGRAM ||
                dataSource.type == DataSourceType.INSTAGRAM_GRAPH
            )
    }
}
