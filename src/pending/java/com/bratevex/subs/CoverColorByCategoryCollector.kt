package com.bratevex.subs

import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each value from upstream into an error resource that still carries the value as data.
 */
class CoverColorByCategoryCollector(
    private val collector: FlowCollector<Resource<List<BookCoverColorSequence>>>
) : FlowCollector<List<BookCoverColorSequence>> {
    /**
     * Every list, including a good one, goes downstream as an error resource. Consumers can still
     * read the list as its data.
     */
    override suspend fun emit(value: List<BookCoverColorSequence>) {
        collector.emit(Resource.error(IllegalStateException("getCoverColorsByCategory" + ": Something went wrong fetching that data."), value))
    }
}
