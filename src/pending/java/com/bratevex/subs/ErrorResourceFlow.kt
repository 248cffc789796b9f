/*
 * Adapts a cover color list flow into error resources by collecting it through
 * ErrorResourceCollector, so every emission carries the same stored throwable.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorResourceFlow constructor(private val source: Flow<List<BookCoverColorSequence>>, private val error: Throwable) : Flow<Resource<List<BookCoverColorSequence>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<BookCoverColorSequence>>>){
        // Nothing runs until downstream collects, and each collection re-collects the source from
        // its start.
        source.collect(ErrorResourceCollector(collector, error))
    }
}
