/*
 * Replaces the whole contents of moments_skinny_table with new MomentSkinny rows. deleteAndInsert
 * runs deleteAllAsync and then insertAsync inside one Room transaction, so the table is cleared
 * and refilled as a single unit.
 */
package com.bratevex.models.room.dao.moments

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.moments.MomentSkinny

@Dao
interface MomentSkinnyDao {

    // Delete All and insert
    @Transaction
    suspend fun deleteAndInsert(list: List<MomentSkinny>) {
        // The delete must come first inside the transaction: if the insert throws, the delete is
        // rolled back too, so a failed replacement leaves the old rows in place.
        deleteAllAsync()
        insertAsync(list)
    }

    // Delete All and insert
    @Transaction
    suspend fun deleteAndInsert(skinny: MomentSkinny) {
        deleteAllAsync()
        insertAsync(skinny)
    }

    // Delete all Moments.
    @Query("DELETE FROM moments_skinny_table")
    fun deleteAll()

    @Transaction
    @Query("DELETE FROM moments_skinny_table")
    suspend fun deleteAllAsync()


    /**
     * With IGNORE, a conflicting row is skipped without an exception, and its returned row id is
     * -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAsync(skinny: MomentSkinny): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAsync(list: List<MomentSkinny>): List<Long>

}
