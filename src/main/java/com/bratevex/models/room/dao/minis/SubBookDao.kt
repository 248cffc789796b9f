/*
 * Room access to SUB_BOOK rows. Each row links to a parent through parentGroupId and carries the
 * flags isTemp, inProgress and hasInProgressBook. The month/year deleteAndInsert replaces only the
 * matching non-temp children of one parent. The list and single overloads wipe the whole table,
 * temp rows included.
 */
package com.bratevex.models.room.dao.minis

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bratevex.models.room.model.minis.SubBook

@Dao
interface SubBookDao {
    /**
     * When several rows share groupId, Room maps only the first, which is the one with the
     * earliest bookDate.
     */
    @Query("Select * from SUB_BOOK where groupId = :groupId order by bookDate asc")
    fun getSubBookByGroupId(groupId: Long): LiveData<SubBook>

    /**
     * This returns null when no row matches.
     */
    @Query("Select * from SUB_BOOK where groupId = :groupId limit 1")
    suspend fun getSubBookByGroupIdAsync(groupId: Long): SubBook?

    @Query("Select * from SUB_BOOK where parentGroupId = :parentGroupId")
    suspend fun getAllSubBooksByParentGroupIdAsync(parentGroupId: Long): List<SubBook>

    /**
     * With the default argument, it matches rows whose inProgress is 0. There is no ORDER BY, so
     * which row comes first is up to SQLite.
     */
    @Query("Select * from SUB_BOOK where parentGroupId = :parentGroupId and inProgress = :inProgress limit 1")
    suspend fun getFirstInProgressSubBookByParentGroupIdAsync(parentGroupId: Long, inProgress: Boolean = false): SubBook?

    @Query("Delete from SUB_BOOK where isTemp = 1")
    suspend fun deleteTempAddOns()

    /**
     * Temp rows keep their inProgress value.
     */
    @Query("update SUB_BOOK set inProgress = 0 where parentGroupId = :groupId and isTemp = 0")
    suspend fun lockBook(groupId: Long)

    @Query("Select * from SUB_BOOK where parentGroupId = :parentGroupId and monthOfYear = :monthOfYear and year = :year and isTemp = 0")
    fun getMiniByParentAndMonthYear(parentGroupId: Long, monthOfYear: Int, year: Int): List<SubBook>?

    @Query("Delete from SUB_BOOK where parentGroupId > 0 and isTemp = 0")
    suspend fun removeRealActiveBooks()


    /**
     * It runs as blocking calls. Parent comes from book, but month and year come from the
     * parameters.
     */
    @Transaction
    fun deleteAndInsert(month: Int, year: Int, book: SubBook) {
        getMiniByParentAndMonthYear(book.parentGroupId, month, year)?.forEach { mBook: SubBook ->
            delete(
                mBook
            )
        }
        // If this insert aborts on a duplicate key, the deletes above are rolled back.
        insert(book)
    }

    @Insert
    fun insert(book: SubBook): Long

    @Transaction
    @Insert
    suspend fun insertAsync(book: SubBook): Long

    @Transaction
    @Insert
    suspend fun insertAsync(book: List<SubBook>): List<Long>

    @Delete
    fun delete(book: SubBook): Int

    @Update
    suspend fun updateAsync(book: SubBook): Int

    @Query("Delete from SUB_BOOK")
    suspend fun deleteAllAsync()

    /**
     * This returns the number of updated rows, which is 0 for an unknown groupId.
     */
    @Query("Update SUB_BOOK set numberOfPhotos = :photoCount where groupId = :groupId")
    suspend fun updatePhotoCount(groupId: Long, photoCount: Int): Int

    /**
     * This filters on hasInProgressBook, a different column from inProgress.
     */
    @Query("Select * from SUB_BOOK where parentGroupId = :parentGroupId and hasInProgressBook = 1")
    suspend fun getInProgress(parentGroupId: Long): List<SubBook>

    @Query("Delete from SUB_BOOK")
    fun deleteAll()

    /**
     * This clears every row, temp add-ons included, before inserting.
     */
    @Transaction
    suspend fun deleteAndInsert(book: List<SubBook>) {
        deleteAllAsync()
        insertAsync(book)
    }

    @Transaction
    suspend fun deleteAndInsert(book: SubBook) {
        deleteAllAsync()
        insertAsync(book)
    }


}
