/*
 * Adapts a downstream collector so that each category list it receives, including null, is
 * re-emitted as an error resource pairing the same throwable e with that list.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

class CoverColorCategoriesErrorCollector(
    private val collector: FlowCollector<Resource<List<CoverColorSequenceCategory>>>,
    private val e: Throwable,
) : FlowCollector<List<CoverColorSequenceCategory>?> {
    override suspend fun emit(value: List<CoverColorSequenceCategory>?) {
        collector.emit(Resource.error(e, value))
    }
}
