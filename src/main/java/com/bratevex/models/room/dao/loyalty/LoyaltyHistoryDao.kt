/*
 * Holds loyalty history rows, which the transactional delete-then-insert methods replace as a
 * whole and a PagingSource reads page by page.
 */
package com.bratevex.models.room.dao.loyalty

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.loyalty.LoyaltyHistory

@Dao
interface LoyaltyHistoryDao {

    @Insert
    suspend fun insertAsync(list: List<LoyaltyHistory>): List<Long>

    @Insert
    suspend fun insertAsync(list: LoyaltyHistory): Long

    @Query("DELETE FROM loyalty_History")
    fun deleteAll()

    @Query("DELETE FROM loyalty_History")
    suspend fun deleteAllAsync()

    @Transaction
    suspend fun deleteAndInsert(list: List<LoyaltyHistory>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(history: LoyaltyHistory) {
        deleteAllAsync()
        insertAsync(history)
    }

    /**
     * With no ORDER BY, page order is whatever SQLite returns; Room invalidates this source when
     * loyalty_History changes, which makes Paging reload.
     */
    @Query("SELECT * FROM loyalty_History")
    fun allPaged(): PagingSource<Int, LoyaltyHistory>

}
