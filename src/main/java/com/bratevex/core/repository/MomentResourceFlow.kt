/*
 * Streams one moment as Resource values by pairing a one-time database read with a network
 * refresh. The collector first gets loading with no data, then loading with the stored row, then
 * every value of one flow chosen by how the fetch ends. Every database read uses momentId, while
 * the network call uses momentIdToFetch and groupIdToFetch.
 */
package com.bratevex.core.repository

import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentResponse
import com.bratevex.repositories.Resource
import com.bratevex.repositories.logd
import com.bratevex.repositories.loge
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

internal suspend fun FlowCollector<Resource<Moment>>.momentResource(
        repository: MomentsRepository,
        loggingEnabled: Boolean,
        momentId: Long,
        momentIdToFetch: Long,
        groupIdToFetch: Long,
        groupId: Long) {

    logd("networkBoundResource (line 23): first", loggingEnabled)
    emit(Resource.loading(null as Moment?))

    // Emit database content first.
    val postQueryMoment: Moment? = repository.dao.getMomentByIdFlow(momentId).first()
    logd("networkBoundResource (line 26): post query: $postQueryMoment", loggingEnabled)
    emit(Resource.loading(postQueryMoment))

    // emitAll forwards each value of the flow that the try or catch yields, so database changes to
    // the moment keep reaching the collector while that flow emits.
    emitAll(
            try {
                logd("networkBoundResource (line 35): prefetch", loggingEnabled)
                // Fetch the latest moment from the network; any failure is handled by the catch below.
                val postFetch: MomentResponse? =
                        repository.momentsClient
                                .getMomentSuspend(momentIdToFetch, groupIdToFetch)()
                logd("networkBoundResource (line 37): postFetch: $postFetch", loggingEnabled)

                when (postFetch) {
                    // A null response is not thrown; the stored row goes to
                    // MomentResourceLoadingFlow instead of the success wrapper.
                    null -> {
                        val exception = IllegalStateException(
                                "getMoment: Something went wrong fetching that data.")
                        loge("networkBoundResource (line 42) result null", null, loggingEnabled)

                        val fetchedMoment: Flow<Moment?> = repository.dao.getMomentByIdFlow(momentId)
                        MomentResourceLoadingFlow(fetchedMoment)
                    }

                    else -> {
                        logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
                        // A response without a moment saves nothing but still takes the success
                        // path over the existing row.
                        postFetch.moment?.let {
                            // The fetched moment is stored under groupId, whatever group it came
                            // back with.
                            it.groupId = groupId
                            repository.dao.deleteAndInsert(it)
                        }
                        val fetchedMoment: Flow<Moment?> = repository.dao.getMomentByIdFlow(momentId)
                        MomentResourceSuccessFlow(fetchedMoment)
                    }
                }
            } catch (e: Throwable) {
                // Any Throwable from the fetch or the save lands here, and it goes with the
                // database flow to MomentResourceErrorFlow.
                loge("networkBoundResource (line 56): catch", e, loggingEnabled)
                val errorFetchedMoment: Flow<Moment?> = repository.dao.getMomentByIdFlow(momentId)
                MomentResourceErrorFlow(errorFetchedMoment, e)
            }
    )
}
