/*
 * Keeps PromoTile rows in the promotile table and serves a row whose contextInt bit mask shares a
 * bit with a requested flag. Whole-table replacement comes as suspend deleteAndInsert and blocking
 * deleteAndInsertBackground, and each runs its delete and insert inside one transaction.
 */
package com.bratevex.models.room.dao.promos

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import com.bratevex.models.room.model.promos.PromoTile

@Dao
interface PromoTileDao {
    @Query("DELETE FROM `promotile`")
    fun deleteAll()

    @Query("DELETE FROM `promotile`")
    suspend fun deleteAllAsync()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PromoTile): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<PromoTile>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: PromoTile): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<PromoTile>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<PromoTile>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: PromoTile) {
        deleteAllAsync()
        insertAsync(item)
    }

    /**
     * The blocking form of deleteAndInsert, for a background thread.
     */
    @Transaction
    fun deleteAndInsertBackground(list: List<PromoTile>) {
        deleteAll()
        insert(list)
    }

    /**
     * Works like the list form but leaves the table holding only this one tile.
     */
    @Transaction
    fun deleteAndInsertBackground(item: PromoTile) {
        deleteAll()
        insert(item)
    }

    /**
     * Bitwise test: flag 4 matches contextInt 6 (6 & 4 = 4) but not contextInt 3 (3 & 4 = 0), and
     * a null contextInt never matches. With no ORDER BY, which matching row comes back is not
     * fixed; the LiveData emits null when none match.
     */
    @Query("SELECT * FROM `promotile` WHERE (`contextInt` & :flag) != 0 LIMIT 1")
    fun firstByFlag(flag: Int): LiveData<PromoTile?>
}
