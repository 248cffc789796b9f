/*
 * Turns a flow of cover color lists into a flow of success resources. Collecting it collects the
 * upstream and routes each list through SuccessResourceCollector, which marks it as coming from
 * the network.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Delegates upstream values to a [SuccessResourceCollector].
 */
internal class SuccessResourceFlow(private val upstream: Flow<List<BookCoverColorSequence>>) :
    Flow<Resource<List<BookCoverColorSequence>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<BookCoverColorSequence>>>) {
        upstream.collect(SuccessResourceCollector(collector))
    }
}
