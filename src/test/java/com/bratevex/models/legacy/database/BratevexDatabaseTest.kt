package com.bratevex.models.legacy.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.bratevex.models.legacy.StringValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.bratevex.models.room.model.app.StringValue as AppString

@RunWith(RobolectricTestRunner::class)
class BratevexDatabaseTest {

    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun appString(id: Long, value: String) = AppString().apply {
        setId(id)
        setLanguage("en")
        setKey("home_title")
        setValue(value)
    }

    private fun count(db: SQLiteDatabase, table: String): Int =
        db.rawQuery("SELECT COUNT(*) FROM `$table`", null).use { it.moveToFirst(); it.getInt(0) }

    /** dropTables (logout and SQLite crashes) empties the legacy tables and leaves them in place for the next launch. */
    @Test
    fun dropTablesEmptiesAndRecreatesTheLegacyTables() {
        val database = BratevexDatabase(context)
        val db = database.writableDatabase
        db.insertOrThrow("`country`", null, ContentValues().apply { put("name", "Canada"); put("code", "CA") })
        db.insertOrThrow("`stringvalue`", null, StringValue(appString(1, "Hello")).contentValues)

        database.dropTables()

        val after = database.writableDatabase
        assertEquals(0, count(after, "country"))
        assertEquals(0, count(after, "stringvalue"))
        assertEquals(0, count(after, "moment"))
        database.close()
    }

    /** UpdateAppStringsService inserts with replace: a string fetched again under the same id replaces the stored row. */
    @Test
    fun appStringWithTheSameIdReplacesTheStoredRow() {
        val database = BratevexDatabase(context)
        val db = database.writableDatabase
        db.replaceOrThrow("`stringvalue`", null, StringValue(appString(7, "Hello")).contentValues)
        db.replaceOrThrow("`stringvalue`", null, StringValue(appString(7, "Bonjour")).contentValues)

        db.rawQuery("SELECT `language`, `key`, `value` FROM `stringvalue` WHERE `id` = ?", arrayOf("7")).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("en", it.getString(0))
            assertEquals("home_title", it.getString(1))
            assertEquals("Bonjour", it.getString(2))
        }
        database.close()
    }

    /** A file at version 36 (before the app strings table) gets `stringvalue` on upgrade and keeps its rows. */
    @Test
    fun upgradeFrom36AddsTheStringValueTable() {
        val database = BratevexDatabase(context)
        val db = database.writableDatabase
        db.execSQL("DROP TABLE `stringvalue`")
        db.insertOrThrow("`country`", null, ContentValues().apply { put("name", "Canada") })

        database.onUpgrade(db, 36, 37)

        assertEquals(1, count(db, "country"))
        db.insertOrThrow("`stringvalue`", null, StringValue(appString(1, "Hello")).contentValues)
        assertEquals(1, count(db, "stringvalue"))
        database.close()
    }

    /** A file at version 17 runs every later step: the columns its rebuilt group table already has are not added twice. */
    @Test
    fun upgradeFrom17RunsEveryLaterStep() {
        val database = BratevexDatabase(context)
        val db = database.writableDatabase
        db.execSQL("DROP TABLE `stringvalue`")
        db.execSQL("DROP TABLE `paymentmethod`")
        db.insertOrThrow("`country`", null, ContentValues().apply { put("name", "Canada") })

        database.onUpgrade(db, 17, 37)

        assertEquals(1, count(db, "country"))
        db.insertOrThrow("`stringvalue`", null, StringValue(appString(1, "Hello")).contentValues)
        database.close()
    }
}
