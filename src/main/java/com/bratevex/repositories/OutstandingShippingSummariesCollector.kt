/*
 * Generic FlowCollector whose emit is called once for each value collected from a flow.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

class OutstandingShippingSummariesCollector <T> : FlowCollector<T> {
        override suspend fun emit(value: T) {
            TODO()
        }
}
