/*
 * Runs one load of active subscription groups. It emits a loading state with no data, then a
 * loading state with the current stored snapshot, then fetches a page from the network and stores
 * its groups. Finally it streams the stored rows, each wrapped by outcome: a null fetch result
 * gives error resources, a fetch with data gives network successes, and a thrown error gives error
 * resources carrying that throwable. The final emitAll keeps forwarding database changes until the
 * collector stops.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroupsResponse
import com.bratevex.utils.extension.greaterThan
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class ActiveSubsNetworkBoundFetch(
    private val loggingEnabled: Boolean,
    private val repository: GroupsRepository,
    private val count: Int,
    private val index: Int,
    private val limit: Int
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<List<HomeSubscriptionGroup>>>) {

        logd("networkBoundResource (line 23): first", loggingEnabled)
        collector.emit(Resource.loading(null))

        // first() takes a single snapshot, so cached rows can be shown while the network call
        // runs.
        val query = repository.homeSubDao.allFlowLimit(count)
            .first()
        logd("networkBoundResource (line 26): post query: $query", loggingEnabled)
        collector.emit(Resource.loading(query))

        val flow: Flow<Resource<List<HomeSubscriptionGroup>>> = try {

            logd("networkBoundResource (line 35): prefetch", loggingEnabled)
            val networkResponse = repository.groupsClient.getActiveSubscriptions(index, limit)
            // A null unwrapped result is handled as a failed fetch in its own branch, not as an
            // exception.
            val postFetch = networkResponse.invoke()
            logd("networkBoundResource (line 37): postFetch: $postFetch", loggingEnabled)
            if (postFetch == null) {
                val error = IllegalStateException("no tag defined: Something went wrong fetching that data.")
                loge("networkBoundResource (line 42) result null", null, loggingEnabled)
                ActiveSubsNullResultFlow(repository.homeSubDao.allFlowLimit(count))
            } else {
                logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
                val total: Int? = postFetch.total
                val result = postFetch.homeSubscriptionGroups
                if (result != null) {
                    // Groups get a one-based sortOrder from their position in the response, so the
                    // third group gets 3. A null total, or any greaterThan result other than true,
                    // leaves showAll false.
                    result.forEachIndexed { index, it ->
                        it.sortOrder = index + 1
                        it.showAll = total != null && total.greaterThan(3) == true
                        repository.homeSubDao.insertAsync(it)
                    }
                }
                ActiveSubsSuccessFlow(repository.homeSubDao.allFlowLimit(count))
            }
        } catch (throwable: Throwable) {
            loge("networkBoundResource (line 56): catch", throwable, loggingEnabled)
            ActiveSubsErrorFlow(repository.homeSubDao.allFlowLimit(count), throwable)
        }

        // The flow is built inside the try but collected outside it, so errors during collection
        // propagate to the caller instead of becoming error resources.
        collector.emitAll(flow)
    }
}
