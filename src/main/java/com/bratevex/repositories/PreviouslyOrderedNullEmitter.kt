/*
 * Turns every upstream list into an error resource, so the list still reaches downstream. The
 * error's message says something went wrong fetching the data.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import kotlinx.coroutines.flow.FlowCollector

internal class PreviouslyOrderedNullEmitter(private val downstream: FlowCollector<Resource<List<PreviousOrderHomeGroup>>>) : FlowCollector<List<PreviousOrderHomeGroup>> {
    override suspend fun emit(value: List<PreviousOrderHomeGroup>) {
        // A new exception is built on each emission, so every emitted resource carries its own
        // instance.
        val message = "no tag defined".plus(": Something went wrong fetching that data.")
        val exception = IllegalStateException(message)
        downstream.emit(
            Resource.error(
                exception,
                value
            )
        )
    }
}
