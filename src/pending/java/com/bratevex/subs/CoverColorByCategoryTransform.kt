/*
 * Adapts a flow of cover color lists: collecting it passes each list through
 * CoverColorByCategoryCollector, which hands downstream an error resource still carrying that
 * list.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoverColorByCategoryTransform(
    private val source: Flow<List<BookCoverColorSequence>>
) : Flow<Resource<List<BookCoverColorSequence>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<BookCoverColorSequence>>>) {
        source
            .collect(CoverColorByCategoryCollector(collector))
    }
}
