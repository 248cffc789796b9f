/*
 * A collector whose every emit throws NullPointerException, ending any collection at its first
 * value.
 */
package com.bratevex.duplos

import kotlinx.coroutines.flow.FlowCollector

internal class ProductTilesThrowingCollector<T>: FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
