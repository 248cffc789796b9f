package com.bratevex.models.room.dao.groups

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.groups.UnreadNotifications

@Dao
internal interface UnreadNotificationsDao {

    /**
     * REPLACE deletes any row with a clashing key before inserting, so new data overwrites stored
     * data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertAsync(notifications: List<UnreadNotifications>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(notifications: UnreadNotifications): Long

    @Query("DELETE FROM unread_notifications_table")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM unread_notifications_table")
    fun deleteAll()

    /**
     * Atomic: a failed insert rolls back the delete, so the old notifications stay.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<UnreadNotifications>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(notifications: UnreadNotifications) {
        deleteAllAsync()
        insertAsync(notifications)
    }

}
