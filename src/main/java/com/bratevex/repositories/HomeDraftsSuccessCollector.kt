/*
 * Forwards each emitted draft list downstream unchanged, wrapped as a success Resource tagged with
 * the NETWORK source.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeDraft
import kotlinx.coroutines.flow.FlowCollector

class HomeDraftsSuccessCollector(
    private val collector: FlowCollector<Resource<List<HomeDraft>>>
) : FlowCollector<List<HomeDraft>> {
    override suspend fun emit(value: List<HomeDraft>) {
        collector.emit(Resource.success(value, Resource.Source.NETWORK))
    }
}
