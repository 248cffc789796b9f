/*
 * Re-emits every value of the wrapped flow as a Moment error resource carrying the given
 * throwable.
 */
package com.bratevex.core.repository

import com.bratevex.models.room.model.moments.Moment
import com.bratevex.repositories.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MomentResourceErrorFlow(val flow : Flow<*>, val throwable: Throwable): Flow<Resource<Moment>> {
    override suspend fun collect(collector: FlowCollector<Resource<Moment>>) {
        // The cast lets the typed collector take the star-projected flow's values.
        return this.flow.collect( MomentResourceErrorCollector<Any?>(collector,throwable) as FlowCollector<Any?>)
    }

}
