/*
 * Room access to the shipping option rows shown to the user: an observable list sorted by
 * sortOrder, REPLACE inserts, a single-selection flag and wholesale replacement of the table.
 * Blocking and suspend variants sit side by side, and selection changes go through clearAndSelect.
 */
package com.bratevex.models.room.dao.cart

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratevex.models.room.model.cart.ShippingOptionPresentation

@Dao
interface ShippingOptionPresentationDao {
    /**
     * Room re-runs this query and emits again whenever the table changes.
     */
    @get:Query("SELECT * FROM ShippingOptionPresentation ORDER BY sortOrder ASC")
    val all: LiveData<List<ShippingOptionPresentation>?>

    @Query("DELETE FROM ShippingOptionPresentation")
    fun deleteAll()

    @Query("DELETE FROM ShippingOptionPresentation")
    suspend fun deleteAllAsync()

    /**
     * REPLACE overwrites a row whose primary key already exists, and one row id comes back per
     * element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(shippingOptionList: List<ShippingOptionPresentation?>?): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(shippingOptionList: List<ShippingOptionPresentation?>?): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(shippingOptionPresentation: ShippingOptionPresentation?): Long

    @Query("UPDATE ShippingOptionPresentation SET isSelected = 1 WHERE id = :id")
    fun setSelected(id: Int): Int

    @Query("UPDATE ShippingOptionPresentation SET isSelected = 0")
    fun clearSelections(): Int

    @Transaction
    fun clearAndSelect(shippingOptionPresentation: ShippingOptionPresentation): Int {
        clearSelections()
        return setSelected(shippingOptionPresentation.id)
    }

    /**
     * The delete and the insert are not wrapped in a transaction, so each one commits on its own.
     */
    fun deleteAndInsertBackground(shippingOptionPresentationList: List<ShippingOptionPresentation?>) {
        deleteAll()
        insert(shippingOptionPresentationList)
    }

    suspend fun deleteAndInsert(shippingOptionPresentationList: List<ShippingOptionPresentation?>?) {
        deleteAllAsync()
        insertAsync(shippingOptionPresentationList)
    }

    suspend fun deleteAndInsert(shippingOptionPresentation: ShippingOptionPresentation?) {
        deleteAllAsync()
        insertAsync(shippingOptionPresentation)
    }
}
