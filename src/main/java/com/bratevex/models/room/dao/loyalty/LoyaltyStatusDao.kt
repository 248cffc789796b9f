/*
 * Room access to the loyalty_status table, treated as a single current status. deleteAndInsert
 * clears the table and writes the new status in one transaction, and current reads it back.
 */
package com.bratevex.models.room.dao.loyalty

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.loyalty.LoyaltyStatus

@Dao
interface LoyaltyStatusDao {
    @Insert
    suspend fun insertAsync(model: LoyaltyStatus): Long

    @Insert
    suspend fun insertAsync(models: List<LoyaltyStatus>): List<Long>

    /**
     * With no WHERE or LIMIT, Room returns the first row when several exist and null when the
     * table is empty.
     */
    @Query("SELECT * FROM `loyalty_status`")
    suspend fun current(): LoyaltyStatus?

    @Query("DELETE FROM `loyalty_status`")
    suspend fun deleteAllAsync(): Unit

    @Query("DELETE FROM `loyalty_status`")
    fun deleteAll(): Unit

    @Transaction
    suspend fun deleteAndInsert(models: List<LoyaltyStatus>) {
        deleteAllAsync()
        insertAsync(models)
    }

    @Transaction
    suspend fun deleteAndInsert(model: LoyaltyStatus) {
        deleteAllAsync()
        insertAsync(model)
    }
}
