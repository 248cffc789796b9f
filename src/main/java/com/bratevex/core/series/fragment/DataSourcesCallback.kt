/*
 * Receives the user's data sources during a grouped load, stores them on the fragment and then
 * leaves the dispatch group. On the first delivery only, each local source whose JSON metadata has
 * the type "chinder" is recorded and triggers a storage permission check.
 */
package com.bratevex.core.series.fragment

import android.Manifest
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.models.room.model.sources.LocalDataSourceMetadata

class DataSourcesCallback(
    private val fragment: SeriesFragment,
    private val group: DispatchGroup
) : (List<DataSource>) -> Unit {
    override fun invoke(dataSources: List<DataSource>) {
        if (fragment.dataSources == null) {
            dataSources.forEach { dataSource ->
                if (dataSource.type == DataSourceType.LOCAL) {
                    // The local source's metadata is parsed from its JSON string; a null result or
                    // a null type skips the source.
                    val metadata = Bratevex.sGson().fromJson(dataSource.local?.metadata, LocalDataSourceMetadata::class.java)
                    if (metadata != null && metadata.type != null && metadata.type == "chinder") {
                        // If several local sources match, the last one's id is kept and the
                        // permission check runs once for each match.
                        fragment.chinderDataSourceId = dataSource.id
                        (fragment.activity as BratevexActivity).checkPermissions(
                            BratevexActivity.Permission(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                fragment.app.str("permission_access_photos", R.string.permission_access_photos),
                                "BOOK_INFO_ACTIVITY_WRITE_EXTERNAL_STORAGE"
                            ))
                    }
                }
            }
        }
        fragment.dataSources = dataSources
        // Leaving the group is the last step, after the sources are stored on the fragment.
        group.leave()
    }
}
