/*
 * Room access to the COVER_COLOR_SEQUENCE table. Its deleteAndInsert overloads empty the table and
 * then insert inside one transaction, which keeps the table from being left half-replaced.
 */
package com.bratevex.models.room.dao.minis

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.minis.CoverColorSequence

@Dao
interface CoverColorSequenceDao {

    //Insert

    @Insert
    suspend fun insertAsync(sequences: CoverColorSequence): Long

    /**
     * With the default ABORT strategy, a duplicate key anywhere in the list fails the whole batch.
     */
    @Transaction
    @Insert
    suspend fun insertAsync(sequences: List<CoverColorSequence>): List<Long>



    //Delete

    @Query("Delete from COVER_COLOR_SEQUENCE")
    fun deleteAll()

    /**
     * This suspend delete is the one the combos below use, so they can be awaited.
     */
    @Query("Delete from COVER_COLOR_SEQUENCE")
    suspend fun deleteAllAsync()


    //Combos

    @Transaction
    suspend fun deleteAndInsert(sequences: List<CoverColorSequence>) {
        deleteAllAsync()
        insertAsync(sequences)
    }

    /**
     * The single-row overload still clears every existing sequence first.
     */
    @Transaction
    suspend fun deleteAndInsert(sequences: CoverColorSequence) {
        deleteAllAsync()
        insertAsync(sequences)
    }


}
