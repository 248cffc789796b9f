/*
 * Flow that pairs each stats value from the source with the throwable caught during the fetch. It
 * emits them as error Resources through UserStatsThrowableCollector.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.users.UserStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserStatsThrowableFlow
constructor(private val source: Flow<UserStats?>,
            private val throwable: Throwable) : Flow<Resource<UserStats?>> {
    override suspend fun collect(collector: FlowCollector<Resource<UserStats?>>) {
        source.collect(UserStatsThrowableCollector(collector, throwable))
    }
}
