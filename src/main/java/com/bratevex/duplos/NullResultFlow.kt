/*
 * Wraps a category list flow so every emission arrives as an error Resource built by
 * NullResultErrorCollector instead of a success.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DuploCategory
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NullResultFlow(val source: Flow<List<DuploCategory>>) : Flow<Resource<List<DuploCategory>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<DuploCategory>>>) {
        source.collect(NullResultErrorCollector(collector))
    }
}
