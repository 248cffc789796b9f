/*
 * Re-emits each cover color list unchanged as Resource.success, always tagged with
 * Resource.Source.NETWORK, whatever actually produced the list.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessResourceCollector constructor(private val collector: FlowCollector<Resource<List<BookCoverColorSequence>>>) : FlowCollector<List<BookCoverColorSequence>> {
    override suspend fun emit(value: List<BookCoverColorSequence>){
        collector.emit(Resource.success<List<BookCoverColorSequence>>(value, Resource.Source.NETWORK))
    }
}
