/*
 * Room data-access interface for the BookCoverColorSequence table. Its default methods chain the
 * generated queries to replace the whole table or to move the isSelected flag, and its read
 * queries return one category's sequences as a live Flow or the selected one as a one-shot lookup.
 */
package com.bratevex.models.room.dao.subs

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import kotlinx.coroutines.flow.Flow

@Dao
interface BookCoverColorSequenceDao {
    /**
     * Clears isSelected on every row in the table, across all categories, and then sets it on the
     * row whose id equals the argument; reversing the two steps would wipe out the new selection.
     */
    suspend fun changeSelection(categoryId: Long){
        deselectAll()
        selectCategoryId(categoryId)
    }

    suspend fun deleteAndInsert(categories: List<BookCoverColorSequence>){
        deleteAllAsync()
        insertAsync(categories)
    }

    suspend fun deleteAndInsert(category: BookCoverColorSequence){
        deleteAllAsync()
        insertAsync(category)
    }

    @Query("DELETE FROM BookCoverColorSequence")
    fun deleteAll()

    @Query("DELETE FROM BookCoverColorSequence")
    suspend fun deleteAllAsync()

    @Query("UPDATE BookCoverColorSequence set isSelected = 0")
    suspend fun deselectAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(categories: List<BookCoverColorSequence>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(category: BookCoverColorSequence): Long

    @Query("UPDATE BookCoverColorSequence SET isSelected = 1 WHERE id = :id")
    suspend fun selectCategoryId(id: Long)

    /**
     * Sorting by isSelected descending puts the selected row (1) ahead of the others (0), and Room
     * emits a new list whenever the table changes.
     */
    @Query("SELECT * FROM BookCoverColorSequence WHERE coverColorSequenceCategoryId = :categoryId ORDER BY isSelected desc")
    fun coversForCategory(categoryId: Long): Flow<List<BookCoverColorSequence>>

    @Query("SELECT * FROM BookCoverColorSequence WHERE coverColorSequenceCategoryId = :categoryId AND isSelected = 1 LIMIT 1")
    suspend fun selectedSequenceByCategoryId(categoryId: Long): BookCoverColorSequence?

    @Query("SELECT * FROM BookCoverColorSequence WHERE id = :id")
    suspend fun getBookCoverColorSequenceByIdAsync(id: Long): BookCoverColorSequence
}
