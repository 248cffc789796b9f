/*
 * Persists loyalty flow rows and reads one back by id, either once through a suspending query or
 * as a Flow that re-emits whenever loyalty_flow changes.
 */
package com.bratevex.models.room.dao.loyalty

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import kotlinx.coroutines.flow.Flow

@Dao
interface LoyaltyFlowDao {

    @Insert
    suspend fun insertAsync(list: List<LoyaltyFlow>): List<Long>

    @Insert
    suspend fun insertAsync(list: LoyaltyFlow): Long

    /**
     * Blocking insert that returns the new row id; like deleteAll, it must run off the main
     * thread.
     */
    @Insert
    fun insert(list: LoyaltyFlow): Long

    @Query("DELETE FROM loyalty_flow")
    fun deleteAll()

    @Query("DELETE FROM loyalty_flow")
    suspend fun deleteAllAsync()

    @Transaction
    suspend fun deleteAndInsert(list: List<LoyaltyFlow>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(flow: LoyaltyFlow) {
        deleteAllAsync()
        insertAsync(flow)
    }

    /**
     * Returns null when no row has this id.
     */
    @Query("Select * from loyalty_flow where id=:id")
    suspend fun getLoyaltyFlowByIdAsync(id: Long): LoyaltyFlow?

    @Query("Select * from loyalty_flow where id=:id")
    fun getLoyaltyFlowResponseByIdFlow(id: Long): Flow<LoyaltyFlow?>
}
