package com.bratevex.subs

import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every value, present or null, becomes an error: the given throwable, else the fixed message.
 * The same throwable goes out with every value, so each cache update still carries the error.
 */
class AutoPrintOptInErrorCollector(
    private val collector: FlowCollector<Resource<AutoPrintOptIn>>,
    private val throwable: Throwable = IllegalStateException("no tag defined: Something went wrong fetching that data."),
) : FlowCollector<AutoPrintOptIn?> {
    override suspend fun emit(value: AutoPrintOptIn?) {
        collector.emit(Resource.error(throwable,
            value))
    }
}
