/*
 * Adapts a Flow of nullable Group into Resource items by collecting it through
 * GroupSkinnyDbCollector, so each arrives as a DB-tagged success.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.bratevex.models.room.model.groups.Group

class GroupSkinnyDbFlow(val flow: Flow<Group?>)

    : Flow<Resource<Group>> {

    override suspend fun collect(collector: FlowCollector<Resource<Group>>) {

        flow.collect(GroupSkinnyDbCollector(collector))
    }
}
