/*
 * Wraps an account-list flow so that collecting it runs the inner flow through
 * ErrorOnNullCollector, turning each list into an error resource downstream.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DevAccount
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorOnNullFlow(private val flow: Flow<List<DevAccount>>): Flow<Resource<List<DevAccount>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<DevAccount>>>) {
        flow.collect(ErrorOnNullCollector(collector))
    }

}
