/*
 * Emits each value of the wrapped flow as a Moment error resource holding a fixed
 * IllegalStateException about a failed fetch.
 */
package com.bratevex.core.repository

import com.bratevex.models.room.model.moments.Moment
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MomentResourceLoadingFlow(val flow : Flow<*>): Flow<Resource<Moment>> {
    override suspend fun collect(collector: FlowCollector<Resource<Moment>>) {
        // Each collect call creates its own collector.
        return this.flow.collect( MomentResourceLoadingCollector<Any?>(collector) as FlowCollector<Any?>)
    }

}
