/*
 * Turns a flow of previous-order lists into a flow of error resources. Each collect call
 * subscribes the upstream with a new error emitter bound to the caller's collector and the given
 * throwable.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviouslyOrderedErrorFlow(
    private val upstream: Flow<List<PreviousOrderHomeGroup>>,
    private val throwable: Throwable
) : Flow<Resource<List<PreviousOrderHomeGroup>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<PreviousOrderHomeGroup>>>) {
        upstream.collect(PreviouslyOrderedErrorEmitter(collector, throwable))
    }
}
