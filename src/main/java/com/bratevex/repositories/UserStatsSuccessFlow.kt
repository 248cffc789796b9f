/*
 * Flow that marks every stats value from the source as a network success through
 * UserStatsSuccessCollector. The source is collected anew each time this flow is collected.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.users.UserStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserStatsSuccessFlow
constructor(private val source: Flow<UserStats?>) : Flow<Resource<UserStats?>> {
    override suspend fun collect(collector: FlowCollector<Resource<UserStats?>>) {
        source.collect(UserStatsSuccessCollector(collector))
    }
}
