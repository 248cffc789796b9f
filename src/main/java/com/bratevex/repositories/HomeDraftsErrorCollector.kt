/*
 * Adapts a plain draft-list collector onto a Resource collector, turning each emitted list into an
 * error Resource that carries the captured throwable.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeDraft
import kotlinx.coroutines.flow.FlowCollector

class HomeDraftsErrorCollector(
    private val collector: FlowCollector<Resource<List<HomeDraft>>>,
    private val throwable: Throwable
) : FlowCollector<List<HomeDraft>> {
    override suspend fun emit(value: List<HomeDraft>) {
        val errorMessage = Resource.error(throwable, value)
        collector.emit(errorMessage)
    }
}
