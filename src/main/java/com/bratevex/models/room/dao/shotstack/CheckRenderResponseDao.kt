/*
 * Caches check-render responses in a Room table, looked up by a book id. Writes either upsert with
 * REPLACE or clear the table and insert, both inside a single transaction.
 */
package com.bratevex.models.room.dao.shotstack

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.shotstack.CheckRenderResponse

@Dao
interface CheckRenderResponseDao{
    /**
     * If several rows match bookId, LIMIT 1 returns only one, with no ordering given; no match
     * returns null.
     */
    @Query("SELECT * FROM ${CheckRenderResponseRoom.TABLE_NAME} WHERE ${CheckRenderResponseRoom.COLUMN_RESPONSE_ID_FORIEGN}=:bookId Limit 1")
    suspend fun getCheckRenderResponseByBookIdAsync(bookId : String) : CheckRenderResponse?

    @Query("DELETE FROM ${CheckRenderResponseRoom.TABLE_NAME}")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM ${CheckRenderResponseRoom.TABLE_NAME}")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(response: CheckRenderResponse): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(responses: List<CheckRenderResponse>): List<Long>

    /**
     * Delete must run before insert so the new rows survive; if the insert throws, the transaction
     * rolls back and the old rows remain.
     */
    @Transaction
    suspend fun deleteAndInsert(responses : List<CheckRenderResponse>)
    {
        deleteAllAsync()
        insertAsync(responses)
    }

    @Transaction
    suspend fun deleteAndInsert(response : CheckRenderResponse)
    {
        deleteAllAsync()
        insertAsync(response)
    }
}
