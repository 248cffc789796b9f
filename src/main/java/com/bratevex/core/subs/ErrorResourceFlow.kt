/*
 * Turns a flow of cover color lists into a flow of error resources. Collecting it collects the
 * upstream and routes each list through ErrorResourceCollector, which attaches the fixed
 * exception.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Delegates upstream values to a [ErrorResourceCollector].
 */
internal class ErrorResourceFlow(private val upstream: Flow<List<BookCoverColorSequence>>) :
    Flow<Resource<List<BookCoverColorSequence>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<BookCoverColorSequence>>>) {
        upstream.collect(ErrorResourceCollector(collector))
    }
}
