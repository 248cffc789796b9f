package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DevAccount
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Relays each list from the wrapped flow as a network-sourced success.
 */
class SuccessFlow(private val flow: Flow<List<DevAccount>>) :
    Flow<Resource<List<DevAccount>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<DevAccount>>>) {
        flow.collect(SuccessCollector(collector))
    }

}
