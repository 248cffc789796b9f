/*
 * Adapts a collector so that every category list it receives is re-emitted as a success resource
 * tagged Resource.Source.NETWORK, whichever flow supplies the list.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

class CoverColorCategoriesSuccessCollector(
    private val collector: FlowCollector<Resource<List<CoverColorSequenceCategory>>>
) : FlowCollector<List<CoverColorSequenceCategory>> {
    override suspend fun emit(value: List<CoverColorSequenceCategory>) {
        collector.emit(Resource.success(value, Resource.Source.NETWORK))
    }
}
