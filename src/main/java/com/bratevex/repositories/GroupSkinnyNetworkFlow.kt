/*
 * Adapts a Flow of nullable Group into Resource items by collecting it through
 * GroupSkinnyNetworkCollector, so each arrives as a NETWORK-tagged success.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.bratevex.models.room.model.groups.Group

class GroupSkinnyNetworkFlow(val flow: Flow<Group?>)

    : Flow<Resource<Group>> {

    override suspend fun collect(collector: FlowCollector<Resource<Group>>) {

        flow.collect(GroupSkinnyNetworkCollector(collector))
    }
}
