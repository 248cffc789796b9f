/*
 * Passes each category list received from upstream, null included, downstream as Resource.error,
 * always with the same IllegalStateException message and with the list kept as the resource's
 * data.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesErrorCollector constructor(private val collector: FlowCollector<Resource<List<CoverColorSequenceCategory>?>>) : FlowCollector<List<CoverColorSequenceCategory>?> {
    override suspend fun emit(value: List<CoverColorSequenceCategory>?) {
        collector.emit(Resource.error<List<CoverColorSequenceCategory>?>(IllegalStateException("getCoverColorCategories: Something went wrong fetching that data."), value))
    }
}
