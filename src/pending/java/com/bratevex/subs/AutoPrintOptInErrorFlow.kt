/*
 * Turns a flow of AutoPrintOptIn rows into a Resource flow: each collection subscribes to the
 * source through an AutoPrintOptInErrorCollector built with the stored throwable.
 */
package com.bratevex.subs

import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AutoPrintOptInErrorFlow(
    private val source: Flow<AutoPrintOptIn>,
    private val throwable: Throwable,
) : Flow<Resource<AutoPrintOptIn>> {
    override suspend fun collect(collector: FlowCollector<Resource<AutoPrintOptIn>>) =
        source.collect(AutoPrintOptInErrorCollector(collector, throwable))
}
