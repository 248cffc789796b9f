/*
 * Turns a flow of nullable category lists into a flow of Resource values by routing every upstream
 * emission through CategoriesErrorCollector.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesErrorFlow constructor(private val source: Flow<List<CoverColorSequenceCategory>?>) : Flow<Resource<List<CoverColorSequenceCategory>?>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<CoverColorSequenceCategory>?>>) {
        // Collection is cold: the source starts only when a downstream collector calls collect,
        // and each of its emissions goes through a fresh CategoriesErrorCollector.
        source.collect(CategoriesErrorCollector(collector))
    }
}
