/*
 * Room data access for group remote keys, kept as a replaceable table: writers wipe it and then
 * insert, and readers take only the row with the largest timestamp.
 */
package com.bratevex.models.room.dao.groups

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bratevex.models.room.model.groups.GroupRemoteKey

@Dao
interface GroupRemoteKeyDao {

    @Insert
    suspend fun insertAsync(book: List<GroupRemoteKey>) : List<Long>

    @Insert
    suspend fun insertAsync(book: GroupRemoteKey) : Long

    @Query("DELETE FROM `GroupRemoteKeys`")
    fun deleteAll()

    @Query("DELETE FROM `GroupRemoteKeys`")
    suspend fun deleteAllAsync()

    /**
     * Returns null on an empty table; when timestamps are equal, which row wins is undefined.
     */
    @Query("SELECT * FROM `GroupRemoteKeys` ORDER BY timestamp DESC LIMIT 1")
    suspend fun latestAsync(): GroupRemoteKey?

    suspend fun deleteAndInsert(list: List<GroupRemoteKey>){
        deleteAllAsync()
        insertAsync(list)
    }

    suspend fun deleteAndInsert(book : GroupRemoteKey){
        deleteAllAsync()
        insertAsync(book)
    }
}
