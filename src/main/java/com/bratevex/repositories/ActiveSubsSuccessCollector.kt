/*
 * Forwards each group list downstream as a success resource tagged with the network source.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import kotlinx.coroutines.flow.FlowCollector

class ActiveSubsSuccessCollector(private val collector: FlowCollector<Resource<List<HomeSubscriptionGroup>>>) : FlowCollector<List<HomeSubscriptionGroup>> {

    /**
     * The network tag is applied regardless of which upstream produced the list.
     */
    override suspend fun emit(value: List<HomeSubscriptionGroup>) {
        collector.emit(Resource.success(value, Resource.Source.NETWORK))
    }
}
