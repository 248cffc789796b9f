package com.bratevex.models.room.dao.groups

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.groups.SeriesInfo

@Dao
interface SeriesInfoDao {

    /**
     * Rows whose key already exists are kept unchanged; each skipped row returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Transaction
    suspend fun insertAsync(infos: List<SeriesInfo>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAsync(info: SeriesInfo): Long

    @Query("DELETE FROM series_info")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM series_info")
    fun deleteAll()

    /**
     * One transaction: if the insert throws, the delete rolls back, and readers never see the
     * empty table.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<SeriesInfo>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(info: SeriesInfo) {
        deleteAllAsync()
        insertAsync(info)
    }

}
