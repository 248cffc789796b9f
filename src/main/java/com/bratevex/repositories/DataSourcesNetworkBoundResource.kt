/*
 * Loads data sources for one group, or for all when groupId is null, and supplies the hooks of
 * NetworkBoundResource: database query, fetch decision, server call and save step. Whether to
 * fetch rests only on the fromServer flag.
 */
package com.bratevex.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.models.room.model.sources.DataSources
import com.bratevex.network.utils.ApiResponse

class DataSourcesNetworkBoundResource(
    private val groupId: Long?,
    private val groupsRepository: GroupsRepository,
    private val fromServer: Boolean,
    private val context: Context,

    executors: AppExecutors
) : NetworkBoundResource<List<DataSource>, DataSources>(executors) {

    override fun loadFromDb(): LiveData<List<DataSource>> {
        // A null groupId reads every stored data source; otherwise only that group's.
        return when (groupId) {
            null -> groupsRepository.dataSourceDao.getAll()
            else -> groupsRepository.dataSourceDao.getDataSources(groupId)
        }
    }

    override fun shouldFetch(data: List<DataSource>?): Boolean {
        return fromServer
    }

    override fun createCall(): LiveData<ApiResponse<DataSources>> {
        return groupsRepository.dataSourcesClient.getDataSourcesLive(groupId)
    }

    override fun saveCallResult(item: DataSources) {
        val dataSources = item.dataSources
        // A null list saves nothing; otherwise each entry is inserted in list order.
        if (dataSources != null) {
            fun chinderMeAndOnDeleteCascadeRelationships(dataSource: DataSource) {

                // LOCAL sources get chinderMetaDataStuff with the context before their insert.
                if (dataSource.type == DataSourceType.LOCAL) {
                    groupsRepository.chinderMetaDataStuff(context, dataSource)
                }
                groupsRepository.dataSourceDao.insert(dataSource)
            }
            dataSources.forEach { d -> chinderMeAndOnDeleteCascadeRelationships(d) }
        }
    }

    override fun hasData(data: List<DataSource>): Boolean {
        // Returns true for any list, empty included.
        return true
    }
}
