/*
 * Exposes a draft-list flow as Resource values. Collecting it collects the upstream flow through
 * HomeDraftsNullResultCollector, so every list arrives downstream marked as an error.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeDraft
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeDraftsNullResultFlow(
    private val flow: Flow<List<HomeDraft>>
) : Flow<Resource<List<HomeDraft>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<HomeDraft>>>) {
        flow.collect(
            HomeDraftsNullResultCollector(
                collector,
            )
        )
    }
}
