/*
 * Re-emits each upstream contributor list as an error resource by collecting it through
 * NullResultCollector, which builds a new exception each time.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.GroupContributor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NullResultFlow(private val upstream: Flow<List<GroupContributor>>) : Flow<Resource<List<GroupContributor>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<GroupContributor>>>) {
        upstream.collect(NullResultCollector(collector))
    }

}
