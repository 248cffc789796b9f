/*
 * Forwards each upstream list downstream unchanged, wrapped in a success resource whose source is
 * marked as the network.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import kotlinx.coroutines.flow.FlowCollector

internal class PreviouslyOrderedSuccessEmitter(private val downstream: FlowCollector<Resource<List<PreviousOrderHomeGroup>>>) : FlowCollector<List<PreviousOrderHomeGroup>> {
    override suspend fun emit(value: List<PreviousOrderHomeGroup>) {
        downstream.emit(
            Resource.success(
                value,
                Resource.Source.NETWORK
            )
        )
    }
}
