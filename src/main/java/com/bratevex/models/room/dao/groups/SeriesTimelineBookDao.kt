package com.bratevex.models.room.dao.groups

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.groups.SeriesTimelineBook

@Dao
interface SeriesTimelineBookDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(books: SeriesTimelineBook): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAsync(books: SeriesTimelineBook): Long

    /**
     * IGNORE keeps the stored row on a key clash; that row's slot in the returned list is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Transaction
    suspend fun insertAsync(books: List<SeriesTimelineBook>): List<Long>

    @Query("DELETE FROM series_timelines_books")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM series_timelines_books")
    fun deleteAll()

    /**
     * Delete and insert commit together, so if the insert throws, the old rows remain.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<SeriesTimelineBook>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(book: SeriesTimelineBook) {
        deleteAllAsync()
        insertAsync(book)
    }

}
