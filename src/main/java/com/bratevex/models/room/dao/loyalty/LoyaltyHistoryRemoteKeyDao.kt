/*
 * Room access to the loyalty_history_remote_key table, where the history paging keys are kept.
 * Writes replace every row inside one transaction, and reads take only the row with the highest
 * id.
 */
package com.bratevex.models.room.dao.loyalty

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.loyalty.LoyaltyHistoryRemoteKey

@Dao
interface LoyaltyHistoryRemoteKeyDao {
    @Insert
    suspend fun insertAsync(model: LoyaltyHistoryRemoteKey): Long

    /**
     * The key the last page stored (the history mediator's next start index); null before the
     * first page.
     */
    @Query("SELECT * FROM `loyalty_history_remote_key` ORDER BY id DESC LIMIT 1")
    suspend fun latestAsync(): LoyaltyHistoryRemoteKey?

    @Insert
    suspend fun insertAsync(models: List<LoyaltyHistoryRemoteKey>): List<Long>

    @Query("DELETE FROM `loyalty_history_remote_key`")
    suspend fun deleteAllAsync(): Unit

    @Query("DELETE FROM `loyalty_history_remote_key`")
    fun deleteAll(): Unit

    /**
     * Delete and insert share one transaction, so a failed insert rolls back the delete and no
     * reader ever sees the table empty between the two steps.
     */
    @Transaction
    suspend fun deleteAndInsert(models: List<LoyaltyHistoryRemoteKey>) {
        deleteAllAsync()
        insertAsync(models)
    }

    @Transaction
    suspend fun deleteAndInsert(model: LoyaltyHistoryRemoteKey) {
        deleteAllAsync()
        insertAsync(model)
    }
}
