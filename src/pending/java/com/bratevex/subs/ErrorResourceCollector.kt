/*
 * Wraps each cover color list from upstream into Resource.error, attaching the single throwable
 * supplied at construction together with the list as data.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorResourceCollector constructor(private val collector: FlowCollector<Resource<List<BookCoverColorSequence>>>, private val error: Throwable) : FlowCollector<List<BookCoverColorSequence>> {
    override suspend fun emit(value: List<BookCoverColorSequence>){
        collector.emit(Resource.error<List<BookCoverColorSequence>>(error, value))
    }
}
