/*
 * Keeps group-id remote keys in a Room table, where inserts replace rows that conflict. The
 * deleteAndInsert transactions clear the whole table before writing, so afterwards it holds only
 * the rows just passed in. getFirstAndDelete reads one row and deletes the rows with its groupId
 * inside one transaction, so each call takes one key out of the table.
 */
package com.bratevex.models.room.dao.photos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.photos.RemoteKeyGroupId

@Dao
interface RemoteKeyGroupIdDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(groupId: List<RemoteKeyGroupId>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(groupId: RemoteKeyGroupId): Long

    /**
     * Returns how many rows were removed; the groupId comes wrapped in RemoteKeyGroupIdGroupId.
     */
    @Query("DELETE FROM bratevex_remote_key_group_id WHERE groupId = :groupId")
    suspend fun deleteByGroupIdAsync(groupId: RemoteKeyGroupIdGroupId): Int

    /**
     * LIMIT 1 has no ORDER BY, so the query does not fix which row comes back.
     */
    @Query("SELECT * FROM bratevex_remote_key_group_id LIMIT 1")
    suspend fun getFirstAsync(): RemoteKeyGroupId?

    @Query("DELETE FROM bratevex_remote_key_group_id")
    fun deleteAll()

    @Query("DELETE FROM bratevex_remote_key_group_id")
    suspend fun deleteAllAsync()

    @Transaction
    suspend fun deleteAndInsert(list: List<RemoteKeyGroupId>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(key: RemoteKeyGroupId) {
        deleteAllAsync()
        insertAsync(key)
    }

    @Transaction
    suspend fun getFirstAndDelete(): RemoteKeyGroupId? {
        val remoteKey = getFirstAsync()
        // A row whose groupId is null is still returned but not deleted, so the next call can
        // return it again.
        remoteKey?.groupId?.let { deleteByGroupIdAsync(RemoteKeyGroupIdGroupId(it)) }
        return remoteKey
    }

    data class RemoteKeyGroupIdGroupId(val groupId: Long)
}
