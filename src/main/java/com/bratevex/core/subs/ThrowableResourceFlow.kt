/*
 * Turns a flow of cover color lists into a flow of error resources. Collecting it collects the
 * upstream and routes each list through ThrowableResourceCollector, passing along the throwable
 * given at construction.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Delegates upstream values to a [ThrowableResourceCollector].
 */
internal class ThrowableResourceFlow(
    private val upstream: Flow<List<BookCoverColorSequence>>,
    private val throwable: Throwable
) : Flow<Resource<List<BookCoverColorSequence>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<BookCoverColorSequence>>>) {
        // The same throwable instance is attached to every list the upstream emits.
        upstream.collect(ThrowableResourceCollector(collector, throwable))
    }
}
