package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DevAccount
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Relays each list from the wrapped flow as an error with one shared throwable.
 */
class ErrorFlow(
    private val flow: Flow<List<DevAccount>>,
    private val throwable: Throwable
) : Flow<Resource<List<DevAccount>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<DevAccount>>>) {
        flow.collect(ErrorCollector(collector, throwable))
    }

}
