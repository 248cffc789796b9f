/*
 * Loads one group cache-first, then from the network, and streams Resource states to a collector
 * the caller supplies. It emits loading(null), takes a single snapshot of the stored group, and
 * then either streams the database directly or fetches, saves and streams the database through a
 * wrapper picked by the outcome. Database reads use groupId, while the fetch uses fetchGroupId and
 * the save uses saveGroupId.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class GroupSkinnyNetworkBoundFlow(
    private val loggingEnabled: Boolean,
    private val repository: GroupsRepository,
    private val groupId: Long,
    private val fromServer: Boolean,
    private val fetchGroupId: Long,
    private val saveGroupId: Long) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Group?>>) {
        logd("networkBoundResource (line 23): first", loggingEnabled)
        collector.emit(Resource.loading(null))

        // Takes only the first value of the database flow as a snapshot; in the no-fetch path it
        // is only logged.
        val post = repository.groupDao.getGroupByIdFlow(groupId).first()
            .also {
                logd("networkBoundResource (line 26): post query: $it", loggingEnabled)
            }

        if (!fromServer) {
            logd("networkBoundResource (line 61): no fetch requested", loggingEnabled)
            collector.emitAll(GroupSkinnyDbFlow(repository.groupDao.getGroupByIdFlow(groupId)))
            return
        }
        collector.emit(Resource.loading(post))

        // The try only guards building the inner flow; exceptions raised later while emitAll
        // collects the chosen flow are not caught here.
        collector.emitAll(
            try {
                logd("networkBoundResource (line 35): prefetch", loggingEnabled)
                val networkResponse = repository.groupsClient.getGroupSkinny(
                    groupId = fetchGroupId,
                    ignoreCache = true
                )
                val postFetch = networkResponse.invoke()
                logd("networkBoundResource (line 37): postFetch: $postFetch", loggingEnabled)
                if(postFetch == null) {
                    // Built but not passed on; the log below carries no throwable
                    val result = IllegalStateException(getTBDErrorMessage())
                    loge("networkBoundResource (line 42) result null", null, loggingEnabled)
                    GroupSkinnyErrorFlow(repository.groupDao.getGroupByIdFlow(groupId))
                } else {
                    logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
                    // The save finishes before the database flow is built, so the flow collected
                    // next starts after the reply is stored.
                    repository.handleGroupResponse(
                        saveGroupId,
                        postFetch
                    )
                    GroupSkinnyNetworkFlow(repository.groupDao.getGroupByIdFlow(groupId))
                }
            } catch (throwable: Throwable) {
                loge("networkBoundResource (line 56): catch", throwable, loggingEnabled)
                GroupSkinnyThrowableFlow(repository.groupDao.getGroupByIdFlow(groupId), throwable)
            }
        )
    }

}
