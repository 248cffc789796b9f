/*
 * Wires one group's series timeline, optionally narrowed by an order id, into the network-bound
 * cache. The same groupId and orderId select both the database query and the API call.
 */
package com.bratevex.repositories

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.groups.SeriesTimeline
import com.bratevex.models.room.model.groups.SeriesTimelineResponse
import com.bratevex.network.utils.ApiResponse

/**
 * NetworkBoundResource to query the rest api and utilize the database cache.
 *
 * @property groupId
 * @property orderId
 * @property repository
 */
class SeriesTimelineNetworkResource(
    private val groupId: Long,
    private val orderId: Long?,
    private val repository: GroupsRepository,
    appExecutors: AppExecutors
) : NetworkBoundResource<SeriesTimeline, SeriesTimelineResponse>(appExecutors) {

    override fun saveCallResult(item: SeriesTimelineResponse) {
        // Old rows for the group are deleted first so that a refreshed timeline replaces the
        // stored one. Each book and the timeline are stamped with groupId before they are
        // inserted.
        repository.timelineDao.deleteByGroupIdSync(groupId)
        item.seriesTimeline.let { seriesTimeline ->
            seriesTimeline.books?.forEach {
                it.groupId = groupId
                repository.timelineBookDao.insert(it)
            }
            seriesTimeline.groupId = groupId
            repository.timelineDao.insert(seriesTimeline)
        }
    }

    /**
     * Returns true for any cached data, including null.
     */
    override fun shouldFetch(data: SeriesTimeline?): Boolean {
        return true
    }

    override fun loadFromDb(): LiveData<SeriesTimeline> {
        // A null orderId falls back to the query that filters by group only.
        return orderId?.let {
            repository.timelineDao.getSeriesTimelineByGroupIdOrderId(groupId, it)
        } ?: run {
            repository.timelineDao.getSeriesTimelineByGroupId(groupId)
        }
    }

    override fun createCall(): LiveData<ApiResponse<SeriesTimelineResponse>> {
        return repository.groupsClient.getSeriesTimeline(groupId, orderId)
    }

    override fun hasData(data: SeriesTimeline?): Boolean {
        return data != null
    }
}
