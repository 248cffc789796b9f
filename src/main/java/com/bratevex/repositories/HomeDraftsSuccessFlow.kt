/*
 * Turns a draft-list flow into success Resources by collecting it through
 * HomeDraftsSuccessCollector. Nothing runs until collect is called, and each upstream list yields
 * one emission.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeDraft
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeDraftsSuccessFlow(
    private val flow: Flow<List<HomeDraft>>
) : Flow<Resource<List<HomeDraft>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<HomeDraft>>>) {
        flow.collect(
            HomeDraftsSuccessCollector(
                collector,
            )
        )
    }
}
