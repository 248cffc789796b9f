/*
 * Room DAO for the Person table that inserts one or many rows and clears the table, with
 * transactional helpers that replace its whole contents.
 */
package com.bratevex.models.room.dao.users

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.users.Person

@Dao
interface PersonDao {

    @Insert
    suspend fun insertAsync(person: Person) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(persons: List<Person>) : List<Long>

    @Query("DELETE FROM Person WHERE 1=1")
    suspend fun deleteAllAsync()

    @Query("DELETE FROM Person WHERE 1=1")
    fun deleteAll()

    /**
     * Room runs the delete and the insert in one transaction, so if the insert fails the delete is
     * rolled back.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<Person>) {
        deleteAllAsync()
        insertAsync(list)
    }

    @Transaction
    suspend fun deleteAndInsert(person: Person) {
        deleteAllAsync()
        insertAsync(person)
    }

}
