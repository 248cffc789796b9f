/*
 * Rejects every emitted value by throwing NullPointerException.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

class ProductThrowingCollector<T> : FlowCollector<T> {
  override suspend fun emit(value: T) {
    throw NullPointerException()
  }
}
