/*
 * Room DAO for Address rows, with blocking and suspend forms of reads, REPLACE inserts, updates
 * and deletes. getAll returns LiveData that Room queries again whenever the Address table changes.
 * The deleteAndInsert helpers empty the table before inserting, while deleteItemAndInsertItem
 * swaps a single row.
 */
package com.bratevex.models.room.dao.books

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bratevex.models.room.model.books.Address

@Dao
interface AddressDao {

    @Query("SELECT * FROM Address")
    fun getAll(): LiveData<List<Address>>

    @Query("SELECT * FROM Address")
    suspend fun allAsync(): List<Address>

    /**
     * Each returned Long is the new row id of the input at the same position.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(addresses: List<Address>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(address: Address): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(addresses: List<Address>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(address: Address): Long

    @Update
    suspend fun updateAsync(address: Address): Int

    @Update
    fun update(addresses: List<Address>): Int

    @Delete
    fun delete(address: Address): Int

    @Query("DELETE FROM Address")
    fun deleteAll()

    @Query("DELETE FROM Address")
    suspend fun deleteAllAsync()

    /**
     * Deletes toDelete by its primary key, then inserts toInsert with REPLACE, so if both share a
     * key the net effect is an overwrite.
     */
    fun deleteItemAndInsertItem(toDelete: Address, toInsert: Address){
        delete(toDelete)
        insert(toInsert)
    }

    suspend fun deleteAndInsert(address: Address) {
        deleteAllAsync()
        insertAsync(address)
    }

    suspend fun deleteAndInsert(list: List<Address>) {
        deleteAllAsync()
        insertAsync(list)
    }
}
