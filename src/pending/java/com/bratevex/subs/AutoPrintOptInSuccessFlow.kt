/*
 * Turns a flow of AutoPrintOptIn rows into a Resource flow in which each row reaches the
 * downstream collector as a NETWORK success.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AutoPrintOptInSuccessFlow(
    private val source: Flow<AutoPrintOptIn>,
) : Flow<Resource<AutoPrintOptIn>> {
    override suspend fun collect(collector: FlowCollector<Resource<AutoPrintOptIn>>) =
        source.collect(AutoPrintOptInSuccessCollector(collector))
}
