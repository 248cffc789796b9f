/*
 * Ignores the value and throws NullPointerException on its first emission, which propagates out of
 * the upstream collect call.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import kotlinx.coroutines.flow.FlowCollector

internal class PreviouslyOrderedThrowingEmitter : FlowCollector<List<PreviousOrderHomeGroup>> {
    override suspend fun emit(value: List<PreviousOrderHomeGroup>) {
        throw NullPointerException()
    }
}
