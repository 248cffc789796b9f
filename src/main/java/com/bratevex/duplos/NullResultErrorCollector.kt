/*
 * Maps each list of categories to an error Resource with a new IllegalStateException, used when
 * the network returned nothing; the list itself is still delivered.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DuploCategory
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.FlowCollector

class NullResultErrorCollector(
    val collector: FlowCollector<Resource<List<DuploCategory>>>
) : FlowCollector<List<DuploCategory>> {
    override suspend fun emit(value: List<DuploCategory>) {
        collector.emit(Resource.error(
        IllegalStateException("no tag defined" + ": Something went wrong fetching that data."), value))
    }
}
