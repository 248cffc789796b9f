/*
 * Wraps a flow of possibly null opt-ins so that collecting it feeds every value through
 * AutoPrintOptInErrorCollector, which turns each into an error resource.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoPrintOptInFlow(
    private val flow: Flow<AutoPrintOptIn?>
) : Flow<Resource<AutoPrintOptIn>> {
    override suspend fun collect(collector: FlowCollector<Resource<AutoPrintOptIn>>) =
        flow.collect(AutoPrintOptInErrorCollector(collector))
}
