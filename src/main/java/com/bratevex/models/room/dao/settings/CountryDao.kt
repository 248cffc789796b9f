/*
 * Keeps countries in a Room table, exposed as observable LiveData or as a one-shot suspend read.
 * Updates either upsert rows with REPLACE or replace the whole table in one transaction.
 */
package com.bratevex.models.room.dao.settings

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.settings.Country

@Dao
interface CountryDao{

    /**
     * Room generates this getter; observers receive the full table and a fresh list after any
     * write to it.
     */
    @get:Query("SELECT * FROM ${CountryEntityRoom.TABLE_NAME}")
    val all: LiveData<List<Country>>


    @Query("SELECT * FROM ${CountryEntityRoom.TABLE_NAME}")
    suspend fun allAsync():List<Country>

    @Query("DELETE FROM ${CountryEntityRoom.TABLE_NAME}")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM ${CountryEntityRoom.TABLE_NAME}")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(country : Country):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(countries : List<Country>):List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(countries : List<Country>):List<Long>

    /**
     * Because delete and insert share one transaction, observers of all never see the empty table
     * between the two steps.
     */
    @Transaction
    suspend fun deleteAndInsert(countries : List<Country>)
    {
        deleteAllAsync()
        insertAsync(countries)
    }

    @Transaction
    suspend fun deleteAndInsert(country : Country)
    {
        deleteAllAsync()
        insertAsync(country)
    }
}
