/*
 * Wraps a non-null category-list flow so that collecting it passes each list through
 * CoverColorCategoriesSuccessCollector; fetch uses it to follow the DAO after a response is saved.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoverColorCategoriesSuccessFlow(
    private val flow: Flow<List<CoverColorSequenceCategory>>
) : Flow<Resource<List<CoverColorSequenceCategory>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<CoverColorSequenceCategory>>>) =
        flow.collect(com.bratevex.subs.CoverColorCategoriesSuccessCollector(collector))
}
