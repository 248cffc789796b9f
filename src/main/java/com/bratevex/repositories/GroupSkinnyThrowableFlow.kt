/*
 * Adapts a Flow of nullable Group into error Resources by collecting it through
 * GroupSkinnyThrowableErrorCollector, pairing every item with the same supplied throwable.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.bratevex.models.room.model.groups.Group

class GroupSkinnyThrowableFlow(val flow: Flow<Group?>, val throwable: Throwable)

    : Flow<Resource<Group>> {

    override suspend fun collect(collector: FlowCollector<Resource<Group>>) {

        flow.collect(GroupSkinnyThrowableErrorCollector(collector, throwable))
    }
}
