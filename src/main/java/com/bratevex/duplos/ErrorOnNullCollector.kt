/*
 * Adapts a resource collector so that every plain account list it receives is forwarded as an
 * error resource carrying that list and a fixed IllegalStateException.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DevAccount
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

class ErrorOnNullCollector(private val collector: FlowCollector<Resource<List<DevAccount>>>) :
    FlowCollector<List<DevAccount>> {
    override suspend fun emit(value: List<DevAccount>) {
        collector.emit(
            Resource.error(
                IllegalStateException("no tag defined: Something went wrong fetching that data."), value)
        )
    }

}
