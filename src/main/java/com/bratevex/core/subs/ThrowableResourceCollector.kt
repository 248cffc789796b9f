package com.bratevex.core.subs

import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps upstream values in error resources carrying the given throwable.
 */
internal class ThrowableResourceCollector<T>(
    private val collector: FlowCollector<Resource<T>>,
    private val throwable: Throwable
) : FlowCollector<T> {
    /**
     * The value passes through unchanged beside the throwable, so stored rows still reach the
     * collector.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            Resource.error(
                throwable,
                value
            )
        )
    }
}
