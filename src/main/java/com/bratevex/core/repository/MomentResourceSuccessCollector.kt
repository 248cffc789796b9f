package com.bratevex.core.repository

import com.bratevex.models.room.model.moments.Moment
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each emitted value in a success resource coming from the network.
 **/
class MomentResourceSuccessCollector<T>( val collector:FlowCollector<Resource<Moment>>):FlowCollector<T> {
    /**
     * Every value is marked as coming from the network, whatever the upstream flow actually read.
     */
    override suspend fun emit(value: T) {
        return collector.emit(
            Resource.success(value as Moment?,Resource.Source.NETWORK)
        )
    }
}
