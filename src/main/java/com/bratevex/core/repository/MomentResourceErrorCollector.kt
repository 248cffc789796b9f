/*
 * Turns each value of an untyped flow into a Moment error resource that carries the stored
 * throwable.
 */
package com.bratevex.core.repository

import com.bratevex.models.room.model.moments.Moment
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each emitted value in an error resource carrying [throwable].
 **/
class MomentResourceErrorCollector<T>( val collector:FlowCollector<Resource<Moment>>, val throwable: Throwable):FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a Moment or null; anything else makes the cast throw
        // ClassCastException.
        return collector.emit(
                Resource.error(
                        throwable,
                        value as Moment?
                )
        )
    }
}
