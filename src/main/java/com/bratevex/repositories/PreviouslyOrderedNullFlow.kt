/*
 * On each collect, passes upstream lists through a null emitter, so every list arrives downstream
 * as an error resource with a new exception.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviouslyOrderedNullFlow(private val upstream: Flow<List<PreviousOrderHomeGroup>>) : Flow<Resource<List<PreviousOrderHomeGroup>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<PreviousOrderHomeGroup>>>) {
        upstream.collect(PreviouslyOrderedNullEmitter(collector))
    }
}
