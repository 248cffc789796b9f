/*
 * On each collect, subscribes the upstream with a success emitter, so every list the upstream
 * yields reaches the caller as a network-sourced success resource.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviouslyOrderedSuccessFlow(private val upstream: Flow<List<PreviousOrderHomeGroup>>) : Flow<Resource<List<PreviousOrderHomeGroup>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<PreviousOrderHomeGroup>>>) {
        upstream.collect(PreviouslyOrderedSuccessEmitter(collector))
    }
}
