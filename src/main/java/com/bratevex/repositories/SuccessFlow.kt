/*
 * Re-emits each upstream contributor list as a success resource by collecting it through
 * SuccessCollector; nothing runs until collected.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.GroupContributor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFlow(private val upstream: Flow<List<GroupContributor>>) : Flow<Resource<List<GroupContributor>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<GroupContributor>>>) {
        upstream.collect(SuccessCollector(collector))
    }

}
