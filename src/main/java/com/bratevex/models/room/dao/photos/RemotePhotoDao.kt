/*
 * Reads and writes photo rows in a Room table, with blocking and suspend forms of most operations.
 * Some queries return LiveData or a PagingSource, which Room refreshes when the table changes.
 * Other queries return plain lists of selected rows or count them. The @Transaction methods group
 * deletes and inserts so that observers never see a half-replaced table. Placeholder and fake rows
 * are cleared through fixed ids or explicit lists as real rows arrive.
 */
package com.bratevex.models.room.dao.photos

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bratevex.models.room.model.photos.RemotePhoto

@Dao
interface RemotePhotoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(photo: RemotePhoto): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(photo: RemotePhoto): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(photo: List<RemotePhoto>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(photo: List<RemotePhoto>): List<Long>

    @Update
    suspend fun updateAsync(list: List<RemotePhoto>): Int

    @Update
    fun update(remotePhoto: RemotePhoto): Int

    @Query("SELECT * FROM bratevex_remote_photos WHERE id IN (:ids)")
    fun getRemotePhotosIn(ids: List<String>): LiveData<List<RemotePhoto>>

    /**
     * Pairs each real photo with the fake at the same index. When deleteFakes is false, 3 real and
     * 5 fake photos delete fakes 0 to 2 and leave fakes 3 and 4. When it is true, every fake is
     * deleted after all inserts.
     */
    @Transaction
    fun removeAndInsertList(fakeRemotePhoto: List<RemotePhoto>, remotePhotos: List<RemotePhoto>, deleteFakes: Boolean) {
        remotePhotos.forEachIndexed { index, remotePhoto ->
            insert(remotePhoto)
            if (index < fakeRemotePhoto.size && !deleteFakes) {
                delete(fakeRemotePhoto[index])
            }
        }
        if (deleteFakes) {
            fakeRemotePhoto.forEach { delete(it) }
        }
    }

    @Transaction
    suspend fun deleteAndInsert(list: List<RemotePhoto>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(photo: RemotePhoto) {
        deleteAllAsync()
        insertAsync(photo)
    }

    @Delete
    fun delete(remotePhoto: RemotePhoto): Int

    @Query("DELETE FROM bratevex_remote_photos")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM bratevex_remote_photos WHERE id = :id")
    fun deleteByIdSync(id: String): Int

    @Query("DELETE FROM bratevex_remote_photos")
    fun deleteAll()

    /**
     * Despite its name, this returns the number of deleted rows rather than LiveData.
     */
    @Query("DELETE FROM bratevex_remote_photos")
    fun deleteAllLiveData(): Int

    @Query("SELECT * FROM bratevex_remote_photos")
    fun allAsPagingSource(): PagingSource<Int, RemotePhoto>

    @Transaction
    suspend fun deleteLoadingAsync() {
        // Removes the single row that carries the fixed loading-placeholder id.
        deleteByIdSync("LOADING_PLACEHOLDER_ID")
    }

    @Transaction
    suspend fun deleteLoadingAndInsertAsync(list: List<RemotePhoto>): List<Long> {
        // The placeholder is removed and the list inserted in one transaction, so a paging
        // observer never sees both. Returns the inserted row ids.
        deleteByIdSync("LOADING_PLACEHOLDER_ID")
        return insert(list)
    }

    @Query("SELECT * FROM bratevex_remote_photos WHERE isSelected = 1")
    fun getSelected(): List<RemotePhoto>

    @Query("SELECT * FROM bratevex_remote_photos WHERE isSelected = 1")
    suspend fun getSelectedAsync(): List<RemotePhoto>

    /**
     * A non-null baseUri separates these selected rows from those returned by
     * getLocalSelectedAsync.
     */
    @Query("SELECT * FROM bratevex_remote_photos WHERE isSelected = 1 AND baseUri IS NOT NULL")
    suspend fun getRemoteSelectedAsync(): List<RemotePhoto>

    @Query("SELECT * FROM bratevex_remote_photos WHERE isSelected = 1 AND baseUri IS NULL")
    suspend fun getLocalSelectedAsync(): List<RemotePhoto>

    @Query("SELECT * FROM bratevex_remote_photos WHERE id = :id LIMIT 1")
    suspend fun getRemotePhotoByIdAsync(id: String): RemotePhoto

    @Query("SELECT COUNT(*) FROM bratevex_remote_photos WHERE isSelected = 1")
    suspend fun getSelectedCount(): Int

    /**
     * Returns fake-provider rows of one bucket, oldest dateTaken first.
     */
    @Query("SELECT * FROM bratevex_remote_photos WHERE isFakePhotoProvider = 1 AND bucketName = :bucket ORDER BY dateTaken ASC")
    fun getFakePhotosInBucket(bucket: String): List<RemotePhoto>

    @Query("SELECT COUNT(*) FROM bratevex_remote_photos WHERE isSelected = 1")
    fun getSelectedCountLive(): LiveData<Int>
}
