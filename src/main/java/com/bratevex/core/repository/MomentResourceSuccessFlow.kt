/*
 * Emits each value of the wrapped flow as a Moment success resource marked as coming from the
 * network.
 */
package com.bratevex.core.repository

import com.bratevex.models.room.model.moments.Moment
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MomentResourceSuccessFlow(val flow : Flow<*>): Flow<Resource<Moment>> {
    override suspend fun collect(collector: FlowCollector<Resource<Moment>>) {
        // Values that are neither a Moment nor null fail the cast inside the collector.
        return this.flow.collect( MomentResourceSuccessCollector<Any?>(collector) as FlowCollector<Any?>)
    }

}
