/*
 * Maps each emitted draft list to an error Resource built from a new IllegalStateException, then
 * forwards it to the wrapped Resource collector.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeDraft
import kotlinx.coroutines.flow.FlowCollector

class HomeDraftsNullResultCollector(
    private val collector: FlowCollector<Resource<List<HomeDraft>>>
) : FlowCollector<List<HomeDraft>> {
    override suspend fun emit(value: List<HomeDraft>) {
        val errorMessage = Resource.error(IllegalStateException(getTBDErrorMessage()), value)
        collector.emit(errorMessage)
    }
}
