/*
 * Room DAO for moment_upload_table, whose rows carry a phone_uri, a group_id_fk and a numeric
 * status_flag. Most operations come as a blocking function and a suspend function; the LiveData
 * queries re-run and emit again whenever the table changes. The read and delete queries select
 * rows by status_flag: 50000 to 50499, up to 50500, exactly 50501 or 50503, or exactly 500.
 */
package com.bratevex.models.room.dao.moments

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bratevex.models.room.model.moments.MomentUpload

@Dao
interface MomentUploadDao {
    // Delete all and insert
    @Transaction
    suspend fun deleteAndInsert(list: List<MomentUpload>) {
        // The delete and insert share one transaction, so an insert failure also rolls back the
        // delete and observers never see the cleared table.
        deleteAllAsync()
        insertAsync(list)
    }

    // Delete all and insert
    @Transaction
    suspend fun deleteAndInsert(upload: MomentUpload) {
        deleteAllAsync()
        insertAsync(upload)
    }

    /**
     * IGNORE skips a conflicting row instead of throwing, and reports -1 as its row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAsync(upload: MomentUpload): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAsync(list: List<MomentUpload>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<MomentUpload>) : List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(upload: MomentUpload): Long

    @Query("DELETE FROM moment_upload_table")
    fun deleteAll()

    @Query("DELETE FROM moment_upload_table")
    suspend fun deleteAllAsync()

    /**
     * Matches the row by primary key; returns the number of rows removed, 0 if none matched.
     */
    @Delete
    fun delete(upload: MomentUpload): Int

    /**
     * Updates the row with the same primary key and returns how many rows changed.
     */
    @Update
    fun update(upload: MomentUpload): Int

    @Update
    suspend fun updateAsync(momentUpload: MomentUpload): Int

    @Update
    suspend fun awaitUpdate(upload: MomentUpload)

    /**
     * If several rows share this uri and group, Room maps the first row the query returns.
     */
    @Query("SELECT * FROM moment_upload_table WHERE phone_uri=:uri AND group_id_fk =:groupId")
    fun getMomentUploadByGroupIdUri(groupId: Long, uri: String): MomentUpload

    @Query("SELECT * FROM moment_upload_table WHERE phone_uri=:uri AND group_id_fk =:groupId")
    suspend fun awaitGetMomentUploadByGroupIdUri(groupId: Long, uri: String): MomentUpload

    @Query("SELECT * FROM moment_upload_table WHERE phone_uri=:uri")
    fun getMomentUploadByUri(uri: String): MomentUpload

    @Query("SELECT * FROM moment_upload_table WHERE phone_uri=:uri")
    suspend fun getMomentUploadByUriAsync(uri: String): MomentUpload

    @Query("SELECT * FROM moment_upload_table WHERE group_id_fk=:groupId")
    fun getMomentUploadsByGroupId(groupId: Long): LiveData<List<MomentUpload>>


    @Query("SELECT * FROM moment_upload_table ORDER BY id")
    fun getAll(): LiveData<List<MomentUpload>>

    /**
     * The upper bound admits every flag up to 50500, including 500. Higher flags sort first, so
     * 50500 comes before 50010; equal flags are ordered newest timestamp first.
     */
    @Query(
        """SELECT * FROM moment_upload_table
        WHERE status_flag <= 50500 AND group_id_fk =:groupId
        ORDER BY status_flag DESC, timestamp DESC
          """
    )
    fun getInProgressMomentUploadsByGroupId(groupId : Long): LiveData<List<MomentUpload>>


    /**
     * BETWEEN is inclusive: 50000 and 50499 match, while 50500 does not.
     */
    @Query("""SELECT * FROM moment_upload_table
    WHERE (status_flag BETWEEN 50000 and 50499 AND group_id_fk =:groupId)
    ORDER BY timestamp DESC
    """)
    fun getPendingMomentUploadsByGroupId(groupId: Long) : LiveData<List<MomentUpload>>

    @Query("""SELECT * FROM moment_upload_table
        WHERE status_flag BETWEEN 50000 AND 50499
        ORDER BY timestamp DESC
    """)
    suspend fun getPendingMomentUploadsAsync() : List<MomentUpload>

    @Query("""
        SELECT * FROM moment_upload_table
        WHERE status_flag BETWEEN 50000 AND 50499
        ORDER BY timestamp DESC
    """)
    fun getPendingMomentUploads() : List<MomentUpload>

    @Query("""
        SELECT * FROM moment_upload_table
        WHERE status_flag BETWEEN 50000 AND 50499
        ORDER BY timestamp DESC
    """)
    fun getPendingMomentUploadsLive() :  LiveData<List<MomentUpload>>


    /**
     * Matches only these two exact flags; 50502, for example, is excluded.
     */
    @Query("""
        SELECT * FROM moment_upload_table
        WHERE status_flag = 50501 OR status_flag = 50503
    """)
    fun getAbortedUploads() : List<MomentUpload>

    /**
     * With no conflict strategy, the default ABORT applies: one conflicting row throws, and the
     * whole list is rolled back.
     */
    @Insert
    suspend fun awaitInsert(momentUploads: List<MomentUpload>)


    @Query("DELETE FROM moment_upload_table WHERE phone_uri=:uri AND group_id_fk =:groupId")
    fun deleteMomentUploadByUri(groupId: Long, uri: String)

    /**
     * An empty id list matches no rows.
     */
    @Query("DELETE FROM moment_upload_table WHERE id IN (:uploadIds)")
    suspend fun deleteSelectedMomentUploads(uploadIds: List<Long>)

    /**
     * Deletes only rows whose status_flag is exactly 500, limited to the given group.
     */
    @Query("DELETE FROM moment_upload_table WHERE status_flag = 500 AND group_id_fk =:groupId")
    suspend fun deletePendingUploads(groupId: Long)

    /**
     * Applies across all groups and returns the number of rows deleted.
     */
    @Query("DELETE FROM moment_upload_table WHERE status_flag = 500")
    fun deleteUploadedMoments(): Int
}
