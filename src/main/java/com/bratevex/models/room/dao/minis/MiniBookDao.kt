/*
 * Reads and writes minibook rows found by groupId and grouped under a parentGroupId, split by the
 * addOn flag (0 for regular books, 1 for add-ons) and by the locked flag. The regular-book list
 * sorts on activeAddOn ascending, then later years first and months ascending, so year 6 month 1,
 * year 6 month 2 and year 5 month 3 come back in that order.
 */
package com.bratevex.models.room.dao.minis

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bratevex.models.room.model.minis.MiniBook

/**
 * The minibook table's DAO, written from MiniBookDao_Impl (its SQL and signatures); the older
 * form of SubBookDao.
 */
@Dao
interface MiniBookDao {
    @Query("SELECT * FROM minibook WHERE groupId = :groupId")
    fun getMiniBookByGroupId(groupId: Long): LiveData<MiniBook>

    @Query("SELECT * FROM minibook WHERE groupId = :groupId")
    suspend fun getMiniBookByGroupIdAsync(groupId: Long): MiniBook?

    @Query("SELECT * FROM minibook WHERE parentGroupId = :parentGroupId AND locked = :locked AND addOn = 0 ORDER BY activeAddOn ASC, year DESC, month ASC ")
    fun getMiniBooksByParentGroupId(parentGroupId: Long, locked: Boolean = false): LiveData<List<MiniBook>>

    /**
     * The filter fixes the year, so only month ascending orders this result. When locked is left
     * at its default, only rows stored with locked = 0 match.
     */
    @Query("SELECT * FROM minibook WHERE parentGroupId = :parentGroupId AND year = :year AND locked = :locked AND addOn = 1 ORDER BY year DESC, month ASC ")
    fun getAddOnMiniBooksByParentGroupId(parentGroupId: Long, year: Int, locked: Boolean = false): LiveData<List<MiniBook>>

    @Query("SELECT * FROM minibook WHERE parentGroupId = :parentGroupId AND month = :month AND year = :year")
    fun getMiniByParentAndMonthYear(parentGroupId: Long, month: Int, year: Int): List<MiniBook>

    @Query("DELETE FROM minibook")
    fun deleteAll()

    @Query("DELETE FROM minibook WHERE addOn = 1")
    suspend fun deleteTempAddOns()

    /**
     * Locked books and add-ons are kept. SQLite table names ignore case, so miniBook is the
     * minibook table.
     */
    @Query("DELETE FROM miniBook WHERE addOn = 0 AND locked = 0")
    suspend fun removeRealActiveBooks()

    /** The book of that parent, month and (the book's) year is replaced by miniBook, in one transaction. */
    @Transaction
    fun deleteAndInsert(parentGroupId: Int, month: Int, miniBook: MiniBook) {
        // The year comes from miniBook, not from a parameter, and delete removes each match by
        // primary key. If nothing matches, nothing is removed and the insert still runs.
        getMiniByParentAndMonthYear(parentGroupId.toLong(), month, miniBook.year).forEach { delete(it) }
        insert(miniBook)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(miniBook: MiniBook): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(miniBook: MiniBook): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(miniBookList: List<MiniBook>): List<Long>

    /**
     * Returns how many rows matched miniBook's primary key, or 0 when none did.
     */
    @Delete
    fun delete(miniBook: MiniBook): Int

    @Update
    suspend fun updateAsync(miniBook: MiniBook): Int
}
