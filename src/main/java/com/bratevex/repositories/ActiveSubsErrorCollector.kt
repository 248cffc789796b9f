/*
 * Wraps each group list it receives in an error resource before forwarding it downstream.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import kotlinx.coroutines.flow.FlowCollector

class ActiveSubsErrorCollector(private val collector: FlowCollector<Resource<List<HomeSubscriptionGroup>>>,
                               private val throwable: Throwable) : FlowCollector<List<HomeSubscriptionGroup>> {

    /**
     * Every list, empty or not, goes out as the resource's data, paired with the same throwable.
     */
    override suspend fun emit(value: List<HomeSubscriptionGroup>) {
        collector.emit(Resource.error(throwable, value))
    }
}
