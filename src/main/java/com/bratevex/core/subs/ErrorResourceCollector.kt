/*
 * Adapts a collector of resources into a collector of plain values. Each value is passed on as an
 * error resource carrying an IllegalStateException with a fixed message.
 */
package com.bratevex.core.subs

import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps upstream values in error resources.
 */
internal class ErrorResourceCollector<T>(private val collector: FlowCollector<Resource<T>>) :
    FlowCollector<T> {
    /**
     * A new exception is created for every emitted value.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            Resource.error(
                IllegalStateException("getCoverColorsByCategory" + ": Something went wrong fetching that data."),
                value
            )
        )
    }
}
