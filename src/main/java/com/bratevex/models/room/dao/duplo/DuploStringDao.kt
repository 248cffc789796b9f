/*
 * Stores string rows in Room, where deleteAndInsert replaces the table contents by clearing it and
 * then inserting.
 */
package com.bratevex.models.room.dao.duplo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.duplo.DuploString

@Dao
interface DuploStringDao {
    @Insert
    suspend fun insertAsync(string: DuploString) : Long

    @Insert
    suspend fun insertAsync(list: List<DuploString>) : List<Long>

    @Query("DELETE FROM DuploString")
    suspend fun deleteAllAsync()

    @Query("DELETE from DuploString")
    fun deleteAll()

    /**
     * Room runs the delete and insert in one transaction, so if the insert fails the delete is
     * rolled back too.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<DuploString>) {
        deleteAllAsync()
        insertAsync(list)
    }

    suspend fun deleteAndInsert(string: DuploString) {
        deleteAllAsync()
        insertAsync(string)
    }
}
