/*
 * Collector that throws NullPointerException on every emitted value.
 */
package com.bratevex.core.subs

import kotlinx.coroutines.flow.FlowCollector

class CoverColorCategoriesUnreachableCollector<T> : FlowCollector<T> { override suspend fun emit(value: T) {throw NullPointerException()} }
