/*
 * Converts a cover color list flow into success resources, collecting the source only when
 * downstream collects and routing emissions through SuccessResourceCollector.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessResourceFlow constructor(private val source: Flow<List<BookCoverColorSequence>>) : Flow<Resource<List<BookCoverColorSequence>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<BookCoverColorSequence>>>){
        source.collect(SuccessResourceCollector(collector))
    }
}
