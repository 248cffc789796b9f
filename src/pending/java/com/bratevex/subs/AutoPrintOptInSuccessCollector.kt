/*
 * Wraps each incoming AutoPrintOptIn, null included, as a success Resource tagged with the NETWORK
 * source and forwards it to the downstream collector.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class AutoPrintOptInSuccessCollector(
    private val collector: FlowCollector<Resource<AutoPrintOptIn>>,
) : FlowCollector<AutoPrintOptIn?> {
    override suspend fun emit(value: AutoPrintOptIn?) {
        collector.emit(Resource.success(value, Resource.Source.NETWORK))
    }
}
