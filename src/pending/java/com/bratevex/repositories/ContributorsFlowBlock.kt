/*
 * Loads a group's contributors as a sequence of Resource values sent to one collector. collect
 * emits an empty loading state, then a loading state holding the stored rows, then hands over to
 * the flow fetch returns. fetch refreshes the stored rows from the groups client and then follows
 * the table as success, or as errors when the response is null or anything throws.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.GroupContributor
import com.bratevex.utils.extension.invoke
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class ContributorsFlowBlock(
    private val loggingEnabled: Boolean,
    private val repository: GroupsRepository,
    private val groupId: Long,
    private val currentPersonId: String
) {

    suspend fun collect(collector: FlowCollector<Resource<List<GroupContributor>>>) {
        logd("networkBoundResource (line 23): first", loggingEnabled)
        collector.emit(Resource.loading(null))

        // first() takes a single snapshot of the stored rows, so cached data appears before the
        // network call starts.
        val startValue = repository.groupContributorDao.allFlowForGroupId(groupId).first()
        logd("networkBoundResource (line 26): post query: $startValue", loggingEnabled)
        collector.emit(Resource.loading(startValue))
        // emitAll keeps collecting the returned table flow, so later changes to the stored rows
        // keep reaching the collector.
        collector.emitAll(fetch())
    }

    private suspend fun fetch(): Flow<Resource<List<GroupContributor>>> = try {
        logd("networkBoundResource (line 35): prefetch", loggingEnabled)
        val groupContributorList = repository.groupsClient.getContributorsAsync(groupId)()
        logd("networkBoundResource (line 37): postFetch: $groupContributorList", loggingEnabled)

        if (groupContributorList == null) {
            loge("networkBoundResource (line 42) result null", null, loggingEnabled)
            NullResultFlow(repository.groupContributorDao.allFlowForGroupId(groupId))
        } else {
            logd("networkBoundResource (line 51): preSaveFetch", loggingEnabled)
            val contributorsList = ArrayList<GroupContributor>()
            // A missing owner id falls back to the current person, which makes that person count
            // as admin.
            val ownerPersonId = groupContributorList.contributorGroupData?.ownerId ?: currentPersonId
            val userCurrentlyAdmin = ownerPersonId == currentPersonId

            groupContributorList.contributorList?.contributors?.forEach { contributor ->
                val nullableId = contributor.personId
                val canBeRemoved =
                    repository.canBeRemoved(currentPersonId, nullableId, userCurrentlyAdmin)
                contributor.canBeRemoved = canBeRemoved

                val isMe = currentPersonId == contributor.personId
                contributor.name = repository.getPersonDescriptor(isMe, contributor)
                contributorsList.add(contributor)
            }

            // Trailing placeholder row used to invite a new contributor
            val inviteContributorItem = GroupContributor()
            inviteContributorItem.groupId = groupId
            // The placeholder is appended after all contributors, even when the contributor list
            // is empty or absent.
            inviteContributorItem.personId = "-1"
            inviteContributorItem.email = "Invite Contributor"
            contributorsList.add(inviteContributorItem)

            // The saved rows carry the computed names and removal flags along with the
            // placeholder.
            repository.groupContributorDao.deleteAndInsert(contributorsList)
            SuccessFlow(repository.groupContributorDao.allFlowForGroupId(groupId))
        }
    } catch (e: Throwable) {
        loge("networkBoundResource (line 56): catch", e, loggingEnabled)
        ErrorFlow(repository.groupContributorDao.allFlowForGroupId(groupId), e)
    }
}
