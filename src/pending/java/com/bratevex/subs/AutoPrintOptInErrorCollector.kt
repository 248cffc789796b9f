package com.bratevex.subs

import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every value, present or null, becomes an error with the same fixed message.
 */
class AutoPrintOptInErrorCollector(
    private val collector: FlowCollector<Resource<AutoPrintOptIn>>
) : FlowCollector<AutoPrintOptIn?> {
    override suspend fun emit(value: AutoPrintOptIn?) {
        collector.emit(Resource.error(IllegalStateException("no tag defined: Something went wrong fetching that data."),
            value))
    }
}
