package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DuploCategory
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports each database list as success, tagged as coming from the network.
 */
class SuccessCollector(
    val collector: FlowCollector<Resource<List<DuploCategory>>>
) : FlowCollector<List<DuploCategory>> {
    override suspend fun emit(value: List<DuploCategory>) {
        collector.emit(Resource.success(value, Resource.Source.NETWORK))
    }
}
