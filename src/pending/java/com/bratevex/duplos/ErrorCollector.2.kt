package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DevAccount
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(
    private val collector: FlowCollector<Resource<List<DevAccount>>>,
    private val throwable: Throwable
) : FlowCollector<List<DevAccount>> {
    override suspend fun emit(value: List<DevAccount>) {
        // The same throwable goes with every value; the list becomes the error's data.
        collector.emit(Resource.error(throwable, value))
    }

}
