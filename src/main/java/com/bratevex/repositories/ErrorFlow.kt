/*
 * Re-emits each contributor list from upstream as an error resource carrying the given throwable,
 * by collecting upstream through ErrorCollector.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.GroupContributor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlow(
    private val upstream: Flow<List<GroupContributor>>,
    private val throwable: Throwable
) : Flow<Resource<List<GroupContributor>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<GroupContributor>>>) {
        upstream.collect(ErrorCollector(collector, throwable))
    }

}
