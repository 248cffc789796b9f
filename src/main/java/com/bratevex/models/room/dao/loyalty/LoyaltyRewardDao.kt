/*
 * Room access to the loyalty_reward table. deleteAndInsert swaps the whole set of rows in one
 * transaction, and allAsync reads every row back without an ORDER BY, so row order is not
 * guaranteed.
 */
package com.bratevex.models.room.dao.loyalty

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.loyalty.LoyaltyReward

@Dao
interface LoyaltyRewardDao {
    @Insert
    suspend fun insertAsync(model: LoyaltyReward): Long

    /**
     * Under Room's default ABORT strategy, a primary-key clash throws and the whole list insert is
     * rolled back.
     */
    @Insert
    suspend fun insertAsync(models: List<LoyaltyReward>): List<Long>

    @Query("SELECT * FROM `loyalty_reward`")
    suspend fun allAsync(): List<LoyaltyReward>

    @Query("DELETE FROM `loyalty_reward`")
    suspend fun deleteAllAsync(): Unit

    @Query("DELETE FROM `loyalty_reward`")
    fun deleteAll(): Unit

    @Transaction
    suspend fun deleteAndInsert(models: List<LoyaltyReward>) {
        deleteAllAsync()
        insertAsync(models)
    }

    @Transaction
    suspend fun deleteAndInsert(model: LoyaltyReward) {
        deleteAllAsync()
        insertAsync(model)
    }
}
