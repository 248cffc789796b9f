/*
 * Room data access for next-shipment rows with only inserts and full-table deletes;
 * deleteAndInsert swaps the contents by clearing the table first.
 */
package com.bratevex.models.room.dao.groups

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bratevex.models.room.model.groups.NextShipment

@Dao
interface NextShipmentDao {

    @Insert
    suspend fun insertAsync(book: List<NextShipment>) : List<Long>

    @Insert
    suspend fun insertAsync(book: NextShipment) : Long

    @Query("DELETE FROM `NextShipments`")
    fun deleteAll()

    @Query("DELETE FROM `NextShipments`")
    suspend fun deleteAllAsync()

    suspend fun deleteAndInsert(list: List<NextShipment>){
        deleteAllAsync()
        insertAsync(list)
    }

    suspend fun deleteAndInsert(book : NextShipment){
        deleteAllAsync()
        insertAsync(book)
    }
}
