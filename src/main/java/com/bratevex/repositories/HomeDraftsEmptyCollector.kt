/*
 * Collector that fails on every emission: any list pushed to it, empty or not, raises
 * NullPointerException.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeDraft
import kotlinx.coroutines.flow.FlowCollector

class HomeDraftsEmptyCollector : FlowCollector<List<HomeDraft?>> {
    override suspend fun emit(value: List<HomeDraft?>) {
        throw NullPointerException()
    }
}
