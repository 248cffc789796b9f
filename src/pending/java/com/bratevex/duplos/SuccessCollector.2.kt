package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DevAccount
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

class SuccessCollector(private val collector: FlowCollector<Resource<List<DevAccount>>>) :
    FlowCollector<List<DevAccount>> {
    override suspend fun emit(value: List<DevAccount>) {
        // Tagged NETWORK for every value, including later re-emissions of the wrapped flow.
        collector.emit(Resource.success(value, Resource.Source.NETWORK))
    }
}
