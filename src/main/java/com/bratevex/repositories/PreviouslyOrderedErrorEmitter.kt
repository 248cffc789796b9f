/*
 * Wraps each list from an upstream flow in an error resource that carries the same fixed
 * throwable, then forwards it downstream, so cached data still arrives alongside the error.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import kotlinx.coroutines.flow.FlowCollector

internal class PreviouslyOrderedErrorEmitter(
    private val downstream: FlowCollector<Resource<List<PreviousOrderHomeGroup>>>,
    private val throwable: Throwable
) : FlowCollector<List<PreviousOrderHomeGroup>> {
    override suspend fun emit(value: List<PreviousOrderHomeGroup>) {
        downstream.emit(
            Resource.error(
                throwable,
                value
            )
        )
    }
}
