/*
 * Rejects any emitted list by throwing, so a flow collected with it fails on its first emission.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import kotlinx.coroutines.flow.FlowCollector

class ActiveSubsUnusedCollector : FlowCollector<List<HomeSubscriptionGroup>> {

    override suspend fun emit(value: List<HomeSubscriptionGroup>) {
        throw NullPointerException()
    }
}
