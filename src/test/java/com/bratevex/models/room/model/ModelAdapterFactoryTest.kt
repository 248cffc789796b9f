package com.bratevex.models.room.model

import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.payment.PaymentMethod
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader

/**
 * The server's JSON goes through the models' own adapters, which ModelAdapterFactory picks by class.
 */
@RunWith(RobolectricTestRunner::class)
class ModelAdapterFactoryTest {

    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create()).create()

    @Test
    fun bookIsReadFromAndWrittenToTheServersJson() {
        val json = """{"ID":"b-17","group_id":42,"Title":"Summer","VolumeNumber":3,"PageCount":58,
            |"IsLocked":true,"BookCreationModelType":"3","Cover":null,"SomethingNew":{"x":1}}""".trimMargin()

        val book = gson.fromJson(json, Book::class.java)

        assertEquals("b-17", book.id)
        assertEquals(42L, book.groupId)
        assertEquals(3, book.volumeNumber)
        assertEquals(58, book.pageCount)
        assertTrue(book.isLocked)
        assertEquals(BookCreationModelType.CUSTOM_BOOK, book.type)
        // A JSON null leaves the field unset, and unknown keys are skipped.
        assertNull(book.cover)

        val written = JsonParser.parseString(gson.toJson(book)).asJsonObject
        assertEquals("b-17", written["ID"].asString)
        assertEquals(3, written["VolumeNumber"].asInt)
        assertEquals("3", written["BookCreationModelType"].asString)
        assertFalse(written.has("Cover"))
        assertFalse(written.has("SomethingNew"))

        val again = gson.fromJson(written, Book::class.java)
        assertEquals(book.pageCount, again.pageCount)
        assertEquals(book.type, again.type)
    }

    @Test
    fun responseCarriesTheSimpleResponseFieldsAndItsCallToAction() {
        val json = """{"success":false,"error":"Book is locked","callToAction":{"displayText":"Unlock","actionUri":"bratevex://unlock"}}"""

        val response = gson.fromJson(json, GroupResponse::class.java)

        assertFalse(response.success)
        assertEquals("Book is locked", response.error)
        assertEquals("Unlock", response.callToAction?.displayText)
        assertEquals("bratevex://unlock", response.callToAction?.actionUri)
        assertNull(response.group)
    }

    @Test
    fun aNullInAListOfMomentsIsReadAsNoMoment() {
        val reader = JsonReader(StringReader("""[null,{"ID":5}]"""))
        val adapter = gson.getAdapter(Moment::class.java)
        reader.beginArray()

        assertNull(adapter.read(reader))
        assertEquals(5L, adapter.read(reader)?.id)
    }

    @Test
    fun aNullInAListOfPaymentMethodsIsReadAsNoPaymentMethod() {
        val reader = JsonReader(StringReader("""[null,{"ID":9}]"""))
        val adapter = gson.getAdapter(PaymentMethod::class.java)
        reader.beginArray()

        assertNull(adapter.read(reader))
        assertEquals(9L, adapter.read(reader)?.id)
    }

    @Test(expected = com.google.gson.JsonSyntaxException::class)
    fun aValueThatIsNotAnObjectIsRejected() {
        gson.fromJson("\"b-17\"", Book::class.java)
    }
}
