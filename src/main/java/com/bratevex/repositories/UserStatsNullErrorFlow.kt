/*
 * Flow that relabels every value of the stats source as an error by collecting it through
 * UserStatsNullErrorCollector. Nothing runs until the flow is collected.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.users.UserStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserStatsNullErrorFlow
constructor(private val source: Flow<UserStats?>) : Flow<Resource<UserStats?>> {
    override suspend fun collect(collector: FlowCollector<Resource<UserStats?>>) {
        source.collect(UserStatsNullErrorCollector(collector))
    }
}
