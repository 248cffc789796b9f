package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DuploCategory
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs every list with the same stored throwable, so each emission repeats it.
 */
class ErrorCollector(
    val throwable: Throwable,
    val collector: FlowCollector<Resource<List<DuploCategory>>>
) : FlowCollector<List<DuploCategory>> {
    override suspend fun emit(value: List<DuploCategory>) {
        collector.emit(Resource.error(throwable, value))
    }
}
