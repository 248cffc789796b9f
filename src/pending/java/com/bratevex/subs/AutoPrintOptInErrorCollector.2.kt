package com.bratevex.subs

import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * The same throwable goes out with every value, so each cache update still carries the error.
 */
internal class AutoPrintOptInErrorCollector(
    private val collector: FlowCollector<Resource<AutoPrintOptIn>>,
    private val throwable: Throwable,
) : FlowCollector<AutoPrintOptIn?> {
    override suspend fun emit(value: AutoPrintOptIn?) {
        collector.emit(Resource.error(throwable, value))
    }
}
