/*
 * Adapts a Flow of nullable Group so that each item, collected through
 * GroupSkinnyNoTagErrorCollector, arrives as an error Resource carrying that item.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.bratevex.models.room.model.groups.Group

class GroupSkinnyErrorFlow(val flow: Flow<Group?>)

    : Flow<Resource<Group>> {

    override suspend fun collect(collector: FlowCollector<Resource<Group>>) {

        flow.collect(GroupSkinnyNoTagErrorCollector(collector))
    }
}
