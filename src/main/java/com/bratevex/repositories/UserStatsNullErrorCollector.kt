/*
 * Turns each stored value into an error Resource that carries the value and a new
 * IllegalStateException with a fixed message. UserStatsNullErrorFlow uses it when the stats reply
 * was null.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

internal class UserStatsNullErrorCollector<T>
constructor(private val collector: FlowCollector<Resource<T>>) : FlowCollector<T?> {

    private val errorWithTag = "no tag defined: Something went wrong fetching that data."

    override suspend fun emit(value: T?) {
        IllegalStateException(errorWithTag).let {
            collector.emit(Resource.error(it, value))
        }
    }
}
