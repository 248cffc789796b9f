/*
 * Keeps home banner rows in Room, where deleteAndInsert swaps the whole table for new rows by
 * clearing it before inserting.
 */
package com.bratevex.models.room.dao.duplo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bratevex.models.room.model.duplo.DuploHomeBanner

@Dao
interface DuploHomeBannerDao {
    @Insert
    suspend fun insertAsync(banner: DuploHomeBanner) : Long

    @Insert
    suspend fun insertAsync(list: List<DuploHomeBanner>) : List<Long>

    @Query("DELETE FROM DuploHomeBanner")
    suspend fun deleteAllAsync()

    @Query("DELETE from DuploHomeBanner")
    fun deleteAll()

    /**
     * The delete runs before the insert so the new rows survive, and the returned row ids are
     * dropped.
     */
    suspend fun deleteAndInsert(list: List<DuploHomeBanner>) {
        deleteAllAsync()
        insertAsync(list)
    }

    suspend fun deleteAndInsert(banner: DuploHomeBanner) {
        deleteAllAsync()
        insertAsync(banner)
    }
}
