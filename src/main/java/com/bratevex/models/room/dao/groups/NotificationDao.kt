/*
 * Room data access for notifications, holding a blocking insert beside suspend ones and replacing
 * the table's contents by a delete followed by inserts.
 */
package com.bratevex.models.room.dao.groups

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.groups.Notification

@Dao
interface NotificationDao {

    @Insert
    fun insert(contribution: Notification) : Long

    @Insert
    suspend fun insertAsync(book: List<Notification>) : List<Long>

    @Insert
    suspend fun insertAsync(book: Notification) : Long

    @Query("DELETE FROM `Notifications`")
    fun deleteAll()

    @Query("DELETE FROM `Notifications`")
    suspend fun deleteAllAsync()

    /**
     * Runs the delete and insert as one transaction, so a failed insert rolls the delete back.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<Notification>){
        deleteAllAsync()
        insertAsync(list)
    }

    suspend fun deleteAndInsert(book : Notification){
        deleteAllAsync()
        insertAsync(book)
    }
}
