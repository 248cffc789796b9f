package com.bratevex.models.room.dao.groups

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.groups.SeriesTimeline

@Dao
interface SeriesTimelineDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Transaction
    suspend fun insertAsync(timeline: List<SeriesTimeline>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(timeline: SeriesTimeline): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAsync(timeline: SeriesTimeline): Long

    @Query("DELETE FROM series_timeline")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM series_timeline")
    fun deleteAll()

    /**
     * Returns how many rows were removed, which is 0 when the group has none.
     */
    @Query("DELETE FROM series_timeline WHERE privateBookGroupId = :groupId")
    fun deleteByGroupIdSync(groupId: Long): Int

    /** The group's stored timeline gives way to this one in one transaction: a reader sees one of the two. */
    @Transaction
    fun replace(groupId: Long, timeline: SeriesTimeline) {
        deleteByGroupIdSync(groupId)
        insert(timeline)
    }

    /**
     * Clears the whole table, not just one group's rows, in the same transaction as the insert.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<SeriesTimeline>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(timeline: SeriesTimeline) {
        deleteAllAsync()
        insertAsync(timeline)
    }

    /**
     * The LiveData re-emits on every change to the table. It holds null when no row matches, and
     * only one row if several share the group.
     */
    @Query("SELECT * FROM Series_timeline WHERE privateBookGroupId = :groupId")
    fun getSeriesTimelineByGroupId(groupId: Long): LiveData<SeriesTimeline>?

    // GroupsRepository.getSeriesTimeline's database side.
    @Query("SELECT * FROM Series_timeline WHERE privateBookGroupId = :groupId")
    fun getTimelineByGroupId(groupId: Long): LiveData<SeriesTimeline>

    @Query("SELECT * FROM Series_timeline WHERE privateBookGroupId = :groupId AND orderId = :orderId")
    fun getSeriesTimelineByGroupIdOrderId(
        groupId: Long,
        orderId: Long?
    ): LiveData<SeriesTimeline>?

}
