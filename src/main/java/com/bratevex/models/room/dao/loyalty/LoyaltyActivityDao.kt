/*
 * Keeps loyalty activity rows in the loyalty_Activity table. Inserts return the new row ids, and a
 * delete-then-insert pair replaces the whole table.
 */
package com.bratevex.models.room.dao.loyalty

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.loyalty.LoyaltyActivity

@Dao
interface LoyaltyActivityDao {

    @Insert
    suspend fun insertAsync(list: List<LoyaltyActivity>): List<Long>

    @Insert
    suspend fun insertAsync(list: LoyaltyActivity): Long

    /**
     * This blocking variant is rejected by Room on the main thread unless main-thread queries are
     * allowed.
     */
    @Query("DELETE FROM loyalty_Activity")
    fun deleteAll()

    @Query("DELETE FROM loyalty_Activity")
    suspend fun deleteAllAsync()

    @Transaction
    suspend fun deleteAndInsert(list: List<LoyaltyActivity>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(activity: LoyaltyActivity) {
        deleteAllAsync()
        insertAsync(activity)
    }
}
