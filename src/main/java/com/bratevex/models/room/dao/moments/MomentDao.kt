package com.bratevex.models.room.dao.moments

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.enums.PageLayoutType

@Dao
interface MomentDao {
    @Query("DELETE FROM `moment`")
    fun deleteAll()

    @Query("DELETE FROM `moment`")
    suspend fun deleteAllAsync()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Moment): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<Moment>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(item: Moment): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(list: List<Moment>): List<Long>

    /**
     * Clears the table and inserts in one transaction, so readers never see it half replaced.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<Moment>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(item: Moment) {
        deleteAllAsync()
        insertAsync(item)
    }

    @Query("SELECT * FROM `moment` WHERE `id` = :momentId")
    suspend fun getMomentAsync(momentId: Long): Moment?

    @Query("SELECT * FROM `moment` WHERE `id` = :momentId")
    suspend fun getMomentByIdAsync(momentId: Long): Moment?

    @Query("SELECT * FROM `moment` WHERE `id` = :momentId")
    suspend fun getMomentByIdSuspend(momentId: Long): Moment?

    @Query("SELECT * FROM `moment` WHERE `id` = :momentId")
    fun getMomentByIdSync(momentId: Long): Moment?

    @Query("SELECT * FROM `moment` WHERE `id` = :momentId")
    fun getMomentById(momentId: Long): LiveData<Moment>

    @Query("SELECT * FROM `moment` WHERE `id` = :momentId")
    fun getMomentByIdFlow(momentId: Long): Flow<Moment?>

    @Update
    fun update(moments: List<Moment>): Int

    @Update
    fun update(moment: Moment): Int

    @Update
    suspend fun updateAsync(moment: Moment): Int

    @Delete
    fun delete(moment: Moment): Int

    @Query("DELETE FROM `moment` WHERE `id` = :momentId")
    suspend fun deleteByIdAsync(momentId: Long): Int

    /**
     * The book's moments from the page on, in the order of their `position` (a load numbers them in the server's order, a
     * drag in the editor writes the list's new order there; makeMomentsAdjacent reads them as positions in a row).
     */
    @Query("SELECT * FROM `moment` WHERE `book_id` = :bookId AND `page_number` >= :pageNumberStart ORDER BY CASE WHEN :reversed THEN `position` END DESC, `position`")
    suspend fun getMomentForVolumeAsync(bookId: String, pageNumberStart: Int, reversed: Boolean): List<Moment>

    /**
     * The volume's moments in page order: their `position`, which a load sets from the server's order and a drop in the
     * editor rewrites with the list's new order (EditBookAdapter.onItemDropped -> MomentsRepository.reorderPages).
     */
    @Query("SELECT * FROM `moment` WHERE `group_id` = :groupId AND `volume_number` = :volumeNumber AND (:includeExcluded OR `excluded` = 0) ORDER BY `position`")
    fun getMomentsForVolume(groupId: Long, volumeNumber: Int, includeExcluded: Boolean): LiveData<List<Moment>>

    /** The volume's moments in page order (the same rows as getMomentsForVolume). */
    fun getMomentForVolume(groupId: Long, volumeNumber: Int, includeExcluded: Boolean): LiveData<List<Moment>> =
        getMomentsForVolume(groupId, volumeNumber, includeExcluded)

    /** The volume's moments ordered by their date (ISO text sorts in time order) instead of by page. */
    fun getMomentForVolumeSortDateAdded(groupId: Long, volumeNumber: Int, includeExcluded: Boolean): LiveData<List<Moment>> =
        getMomentsForVolume(groupId, volumeNumber, includeExcluded).map { moments -> moments.sortedBy { it.date?.isoString } }

    @Query("SELECT * FROM `moment` WHERE `group_id` = :groupId AND `volume_number` = :volumeNumber AND `page_layout_type` IN (:layouts)")
    fun collagePagesForGroupVolume(groupId: Long, volumeNumber: Int, layouts: List<PageLayoutType>): List<Moment>

    @Query("SELECT * FROM `moment` WHERE `group_id` = :groupId AND `volume_number` = :volumeNumber AND `page_layout_type` IN (:layouts)")
    suspend fun collagePagesForGroupVolumeAsync(groupId: Long, volumeNumber: Int, layouts: List<PageLayoutType>): List<Moment>

    @Query("DELETE FROM `moment` WHERE `group_id` = :groupId AND `volume_number` = :volumeNumber AND (:includeExcluded OR `excluded` = 0)")
    fun deleteMomentsForVolume(groupId: Long, volumeNumber: Int, includeExcluded: Boolean): Int

    @Query("DELETE FROM `moment` WHERE `group_id` = :groupId AND `volume_number` = :volumeNumber AND (:includeExcluded OR `excluded` = 0)")
    suspend fun deleteMomentsForVolumeAsync(groupId: Long, volumeNumber: Int, includeExcluded: Boolean): Int

    /**
     * Replaces one volume's moments in one transaction.
     */
    @Transaction
    fun deleteMomentsForVolumeAndInsertNewMomentsForVolume(groupId: Long, volumeNumber: Int, includeExcluded: Boolean, moments: List<Moment>) {
        deleteMomentsForVolume(groupId, volumeNumber, includeExcluded)
        insert(moments)
    }

    @Transaction
    suspend fun deleteMomentsForVolumeAndInsertNewMomentsForVolumeAsync(groupId: Long, volumeNumber: Int, includeExcluded: Boolean, moments: List<Moment>) {
        deleteMomentsForVolumeAsync(groupId, volumeNumber, includeExcluded)
        insertAsync(moments)
    }

    @Query("SELECT * FROM `moment` WHERE `group_id` = :groupId AND `selected` = 1")
    fun getSelectedMomentsSync(groupId: Long): List<Moment>

    @Query("SELECT * FROM `moment` WHERE `group_id` = :groupId AND `selected` = 1")
    suspend fun getSelectedMomentsAsync(groupId: Long): List<Moment>

    @Query("SELECT * FROM `moment` WHERE `group_id` = :groupId AND `excluded` = 1")
    fun getExcludedMomentsForGroupSync(groupId: Long): List<Moment>

    @Query("SELECT * FROM `moment` WHERE `group_id` = :groupId AND `excluded` = 1")
    fun getExcludedMomentsForGroup(groupId: Long): LiveData<List<Moment>>

    @Query("SELECT * FROM `moment` WHERE `group_id` = :groupId AND `position` = :position AND (:includeExcluded OR `excluded` = 0) LIMIT 1")
    fun getMomentByGroupAndPosition(groupId: Long, position: Int, includeExcluded: Boolean): Moment?

    @Query("UPDATE `moment` SET `selected` = 0")
    fun deselectAll(): Int

    @Query("UPDATE `moment` SET `selected` = :selected WHERE `id` = :momentId")
    fun setSelected(momentId: Long, selected: Boolean): Int

    @Query("SELECT * FROM `moment` WHERE `group_id` = :groupId AND `volume_number` = :volumeNumber AND `selected` = 1 AND (:includeExcluded OR `excluded` = 0) ORDER BY `position`")
    fun getSelectedMomentForVolume(groupId: Long, volumeNumber: Int, includeExcluded: Boolean): LiveData<List<Moment>>

    @Query("SELECT * FROM `moment` WHERE `group_id` = :groupId AND `volume_number` = :volumeNumber AND `selected` = 1 AND (:includeExcluded OR `excluded` = 0) ORDER BY `position`")
    fun getSelectedMomentForVolumeSync(groupId: Long, volumeNumber: Int, includeExcluded: Boolean): List<Moment>

    @Query("SELECT COUNT(*) FROM `moment` WHERE `group_id` = :groupId AND `volume_number` = :volumeNumber AND `selected` = 1")
    fun getSelectedMomentForVolumeCount(groupId: Long, volumeNumber: Int): LiveData<Int>

    @Query("SELECT COUNT(*) FROM `moment` WHERE `group_id` = :groupId AND `volume_number` = :volumeNumber")
    fun getMomentsCount(groupId: Long, volumeNumber: Int): LiveData<Int>
}
