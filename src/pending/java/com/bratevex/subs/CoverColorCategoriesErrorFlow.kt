/*
 * Wraps a category-list flow so that collecting it runs the source through
 * CoverColorCategoriesErrorCollector, and every list, null included, arrives downstream as an
 * error resource carrying throwable e.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoverColorCategoriesErrorFlow(
    private val flow: Flow<List<CoverColorSequenceCategory>?>,
    private val e: Throwable) : Flow<Resource<List<CoverColorSequenceCategory>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<CoverColorSequenceCategory>>>) =
        flow.collect(com.bratevex.subs.CoverColorCategoriesErrorCollector(collector, e))
}
