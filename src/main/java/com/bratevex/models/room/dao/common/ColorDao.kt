/*
 * Room accessor for the colors table: inserts that skip clashing keys, delete-all in blocking and
 * suspend form, and helpers that empty the table and then insert.
 */
package com.bratevex.models.room.dao.common

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratevex.models.room.model.common.Color

@Dao
interface ColorDao {


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @JvmSuppressWildcards
    suspend fun insertAsync(color: Color): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @JvmSuppressWildcards
    suspend fun insertAsync(list: List<Color>): List<Long>

    @Query("DELETE FROM colors")
    fun deleteAll()

    @Query("DELETE FROM colors")
    @JvmSuppressWildcards
    suspend fun deleteAllAsync()

    suspend fun deleteAndInsert(color: Color) {
        deleteAllAsync()
        insertAsync(color)
    }

    /**
     * A row whose key repeats an earlier row of the same list is skipped, and its id comes back as
     * -1.
     */
    suspend fun deleteAndInsert(list: List<Color>) {
        deleteAllAsync()
        insertAsync(list)
    }

}
