/*
 * Wraps a draft-list flow so that collecting it relabels every list as an error Resource.
 * Collection is passed upstream through HomeDraftsErrorCollector, which attaches the same
 * throwable to each item.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeDraft
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeDraftsErrorFlow(
    private val flow: Flow<List<HomeDraft>>,
    private val throwable: Throwable,
) : Flow<Resource<List<HomeDraft>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<HomeDraft>>>) {
        flow.collect(
            HomeDraftsErrorCollector(
                collector,
                throwable
            )
        )
    }
}
