/*
 * Builds the stats stream for one person. It emits loading with no data, then loading with the
 * first stored row, and then calls the stats endpoint. A null reply, a successful reply and a
 * thrown error each pick a wrapper flow over the same DAO query. emitAll then forwards each later
 * table value, labelled as an error or as a network success. personId selects the rows that are
 * read, while statsPersonId is set on fetched stats before they are saved.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.users.UserStats
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class UserStatsFetchBlock constructor(
        private val loggingEnabled: Boolean,
        private val repository: UserRepository,
        private val personId: Long,
        private val statsPersonId: Long,
) {
    private fun getErrorWithTag() = "no tag defined: Something went wrong fetching that data."

    suspend fun collectInto(collector: FlowCollector<Resource<UserStats?>>) {
        logd("networkBoundResource (line 23): first", loggingEnabled)
        collector.emit(Resource.loading(null))

        // first() takes one snapshot of the stored stats, so the second loading state shows stored
        // data before the fetch starts.
        val data = repository.userStatsDao.getUserStatsByPersonIdFlowAsync(personId)
                .first()

        logd("networkBoundResource (line 26): post query: $data", loggingEnabled)
        collector.emit(Resource.loading(data))

        val result = try {
            logd("networkBoundResource (line 35): prefetch", loggingEnabled)
            val result = repository.usersClient.getUserStats().invoke()

            logd("networkBoundResource (line 37): postFetch: $result", loggingEnabled)
            if (result == null) {
                // Built but never thrown; the log below carries no throwable
                IllegalStateException(getErrorWithTag())
                loge("networkBoundResource (line 42) result null", null, loggingEnabled)

                UserStatsNullErrorFlow(
                        repository.userStatsDao.getUserStatsByPersonIdFlowAsync(personId)
                )
            } else {
                logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
                // When the reply has no stats nothing is saved, but the success flow is still
                // chosen.
                result.stats?.let { stats ->
                    stats.personId = statsPersonId
                    repository.userStatsDao.insertAsync(stats)
                }

                UserStatsSuccessFlow(
                        repository.userStatsDao.getUserStatsByPersonIdFlowAsync(personId)
                )
            }
        } catch (th: Throwable) {
            loge("networkBoundResource (line 56): catch", th, loggingEnabled)

            UserStatsThrowableFlow(
                    repository.userStatsDao.getUserStatsByPersonIdFlowAsync(personId),
                    th
            )
        }

        // emitAll keeps forwarding values for as long as the chosen DAO flow emits.
        collector.emitAll(result)
    }
}
