/*
 * Declares the Room queries for the covercolorsequencepalette table: blocking and suspending
 * deletes of every row, inserts that overwrite a row whose key already exists, and
 * replace-everything helpers that chain the suspending delete and insert. Room generates the
 * abstract members, and the two deleteAndInsert bodies run as written inside a transaction.
 */
package com.bratevex.models.room.dao.minis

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
import com.bratevex.models.room.model.minis.CoverColorSequencePalette

@Dao
interface CoverColorSequencePaletteDao {
    @Query("DELETE FROM `covercolorsequencepalette`")
    fun deleteAll()

    @Query("DELETE FROM `covercolorsequencepalette`")
    suspend fun deleteAllAsync()

    /**
     * With REPLACE, a row clashing on a unique key is removed before this one is written. The
     * returned value is the new row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: CoverColorSequencePalette): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<CoverColorSequencePalette>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: CoverColorSequencePalette): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<CoverColorSequencePalette>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<CoverColorSequencePalette>) {
        deleteAllAsync()
        insertAsync(list)
    }

    /**
     * Afterwards the table holds only item. The id that insertAsync returns is discarded.
     */
    @Transaction
    suspend fun deleteAndInsert(item: CoverColorSequencePalette) {
        deleteAllAsync()
        insertAsync(item)
    }
}
