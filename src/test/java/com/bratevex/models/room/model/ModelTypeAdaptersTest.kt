/*
 * The ModelTypeAdapters converters are called directly, with no database: each from converter is
 * paired with its to converter, and the value read back is compared field by field. The tests also
 * cover the null cases and enums stored by name.
 */
package com.bratevex.models.room.model

import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.minis.SubBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Room stores the entities' object fields as their server JSON and enums by name; what is stored
 * must read back the same.
 */
@RunWith(RobolectricTestRunner::class)
class ModelTypeAdaptersTest {

    private val adapters = ModelTypeAdapters()

    @Test
    fun addressColumnReadsBackTheStoredAddress() {
        val address = Address(name = "Ann Lee", street1 = "1 Main St", city = "Springfield", state = "IL", postalCode = "62701", country = "US")
        // id and isDefault are set after construction, so the stored column must carry more than
        // the constructor arguments.
        address.id = 7L
        address.isDefault = true

        val stored = adapters.fromAddress(address)
        val read = adapters.toAddress(stored)!!

        assertEquals(7L, read.id)
        assertEquals("1 Main St", read.street1)
        assertEquals("62701", read.postalCode)
        // The constructor's country argument is read back as countryCode.
        assertEquals("US", read.countryCode)
        assertEquals(true, read.isDefault)
        // Whatever fields getFormattedString uses must survive the round trip for the two strings
        // to match.
        assertEquals(address.getFormattedString(), read.getFormattedString())
    }

    @Test
    fun enumsAreStoredByNameAndNullStaysNull() {
        // Stored by name rather than ordinal, so reordering the enum's constants keeps stored rows
        // readable.
        assertEquals("SIZE_8X8", adapters.fromBookSize(BookSize.SIZE_8X8))
        assertEquals(BookSize.SIZE_8X8, adapters.toBookSize("SIZE_8X8"))
        assertNull(adapters.fromAddress(null))
        assertNull(adapters.toSubBookList(null))
    }

    @Test
    fun listColumnKeepsItsElements() {
        val books = listOf(SubBook().apply { title = "January" }, SubBook().apply { title = "February" })

        val read = adapters.toSubBookList(adapters.fromSubBookList(books))!!

        assertEquals(listOf("January", "February"), read.map { it.title })
    }
}
