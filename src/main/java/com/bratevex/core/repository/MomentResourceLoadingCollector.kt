package com.bratevex.core.repository

import com.bratevex.models.room.model.moments.Moment
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each emitted value in an error resource with a generic fetch failure message.
 **/
class MomentResourceLoadingCollector<T>( val collector:FlowCollector<Resource<Moment>>):FlowCollector<T> {
    /**
     * Every value becomes an error resource with the fixed message; the value travels along as its
     * data.
     */
    override suspend fun emit(value: T) {
        return collector.emit(
                Resource.error(
                        IllegalStateException(("getMoment: Something went wrong fetching that data.")),
                        value as Moment?
                )
        )
    }
}
