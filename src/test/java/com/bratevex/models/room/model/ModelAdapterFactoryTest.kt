/*
 * A single Gson built with ModelAdapterFactory registered reads server-shaped JSON into models and
 * writes it back. The tests check key names, a string-coded enum, nulls, unknown keys, nested
 * objects and equality after reading. The parcel tests write each Parcelable model to a Parcel, or
 * inside a Bundle, and rebuild it through its CREATOR, then compare the nested lists and objects.
 */
package com.bratevex.models.room.model

import com.bratevex.models.enums.BookCreationModelType
import android.os.Parcel
import android.os.Parcelable
import com.bratevex.model.products.Summaries
import com.bratevex.model.products.Summary
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.chatfeed.CreateChatFeed
import com.bratevex.models.room.model.common.Color
import com.bratevex.models.room.model.gifts.RedeemableGift
import com.bratevex.models.room.model.gifts.SubscriptionGift
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.minis.CoverColorSequence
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

    /**
     * One instance serves every test; Gson consults registered factories before its reflective
     * adapter, so these model classes are handled by the factory's adapters.
     */
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create()).create()

    @Test
    fun bookIsReadFromAndWrittenToTheServersJson() {
        // The keys mix casings (ID, group_id, Title), and each must match the adapter's key
        // exactly. The type comes as the string "3", Cover is a JSON null, and SomethingNew is an
        // unknown nested object that must be skipped whole; trimMargin strips the continuation
        // line's indent and "|" and keeps a newline, which is valid JSON whitespace.
        val json = """{"ID":"b-17","group_id":42,"Title":"Summer","VolumeNumber":3,"PageCount":58,
            |"IsLocked":true,"BookCreationModelType":"3","Cover":null,"SomethingNew":{"x":1}}""".trimMargin()

        val book = gson.fromJson(json, Book::class.java)

        assertEquals("b-17", book.id)
        assertEquals(42L, book.groupId)
        assertEquals(3, book.volumeNumber)
        assertEquals(58, book.pageCount)
        assertTrue(book.isLocked)
        // The string "3" read at the type key maps to CUSTOM_BOOK.
        assertEquals(BookCreationModelType.CUSTOM_BOOK, book.type)
        // A JSON null leaves the field unset, and unknown keys are skipped.
        assertNull(book.cover)

        // The written JSON is parsed into a tree, so keys are checked by name whatever order the
        // adapter writes them in.
        val written = JsonParser.parseString(gson.toJson(book)).asJsonObject
        assertEquals("b-17", written["ID"].asString)
        assertEquals(3, written["VolumeNumber"].asInt)
        // The type is written back as the string "3", the same form it was read from, so a round
        // trip keeps it.
        assertEquals("3", written["BookCreationModelType"].asString)
        // An unset cover is left out rather than written as null, and the unknown key was not kept
        // on the model.
        assertFalse(written.has("Cover"))
        assertFalse(written.has("SomethingNew"))

        // Reading the written tree back gives the same page count and type, so the adapter's
        // writer and reader agree on these fields.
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
        // The JSON has no group key, so the field stays null.
        assertNull(response.group)
    }

    @Test
    fun aNullInAListOfMomentsIsReadAsNoMoment() {
        // beginArray places the reader inside the array, so each adapter.read call consumes
        // exactly one element, as an array adapter would.
        val reader = JsonReader(StringReader("""[null,{"ID":5}]"""))
        val adapter = gson.getAdapter(Moment::class.java)
        reader.beginArray()

        // A null element reads as null, not as an empty Moment and not as an error, and the reader
        // moves on to the next element.
        assertNull(adapter.read(reader))
        // The second element has only an ID; reading it shows the null before it did not leave the
        // reader out of step.
        assertEquals(5L, adapter.read(reader)?.id)
    }

    @Test
    fun aNullInAListOfPaymentMethodsIsReadAsNoPaymentMethod() {
        val reader = JsonReader(StringReader("""[null,{"ID":9}]"""))
        val adapter = gson.getAdapter(PaymentMethod::class.java)
        reader.beginArray()

        // Payment methods follow the same rule: null first, then the next element read normally.
        assertNull(adapter.read(reader))
        assertEquals(9L, adapter.read(reader)?.id)
    }

    /**
     * A bare JSON string where a Book object is expected must end in JsonSyntaxException rather
     * than a half-built Book.
     */
    @Test(expected = com.google.gson.JsonSyntaxException::class)
    fun aValueThatIsNotAnObjectIsRejected() {
        gson.fromJson("\"b-17\"", Book::class.java)
    }

    /** Two flows read apart from the same JSON are equal, down to their activities' templates. */
    @Test
    fun loyaltyFlowsReadFromTheSameJsonAreEqual() {
        // Every template field is given, so equality covers a fully filled nested activity
        // template.
        val json = """{"Id":3,"Points":250,"AvailableActivities":[{"Id":8,"InFlight":false,"ActivityTemplate":{"Id":2,
            |"Type":1,"Points":200,"InternalName":"ship","PublicName":"Free shipping","Description":"On us","ImageUrl":"u",
            |"PromoTriggerProfileId":0,"ActionUri":"bratevex://cart","ActionText":"Use"}}]}""".trimMargin()

        // Two separate fromJson results are compared, so this passes only through the models'
        // equals, never through identity.
        assertEquals(gson.fromJson(json, LoyaltyFlow::class.java), gson.fromJson(json, LoyaltyFlow::class.java))
    }

    /** Models handed on in an intent or saved state come back from the parcel with their lists and objects. */
    @Test
    fun modelsComeBackWholeFromAParcel() {
        // Writes the value, marshals it to bytes and recycles that parcel, then rebuilds from a
        // second parcel, so nothing can be read from the first parcel's memory.
        fun <T : Parcelable> again(value: T, creator: Parcelable.Creator<T>): T {
            // Flags 0 is the plain write, without PARCELABLE_WRITE_RETURN_VALUE.
            val bytes = Parcel.obtain().run { value.writeToParcel(this, 0); marshall().also { recycle() } }
            // After unmarshall the position is at the end of the data, so setDataPosition(0) is
            // needed before createFromParcel can read.
            return Parcel.obtain().run { unmarshall(bytes, 0, bytes.size); setDataPosition(0); creator.createFromParcel(this).also { recycle() } }
        }

        // This Summaries uses setter methods; the one at the next step is a different class with
        // the same simple name, hence the fully qualified names there.
        val summaries = again(Summaries().apply { setDetails(listOf(Summary().apply { setTitle("Shipping") })) }, Summaries.CREATOR)
        assertEquals("Shipping", summaries.details.single().title)
        val cartSummaries = com.bratevex.models.room.model.products.Summaries().apply {
            details = listOf(com.bratevex.models.room.model.products.Summary().apply { title = "Tax" })
        }
        assertEquals("Tax", again(cartSummaries, com.bratevex.models.room.model.products.Summaries.CREATOR).details!!.single().title)
        // The member-id list and the Gson JsonObject of properties must both survive the parcel.
        val feed = again(CreateChatFeed("Family", 3, listOf(4L, 5L), JsonParser.parseString("""{"type":"family"}""").asJsonObject), CreateChatFeed.CREATOR)
        assertEquals(listOf(4L, 5L), feed.memberIds)
        assertEquals("family", feed.properties!!["type"].asString)
        // The nested gift object must come back, keeping its id 9.
        assertEquals(9, again(RedeemableGift().apply { gift = SubscriptionGift().apply { id = 9 } }, RedeemableGift.CREATOR).gift.id)
        val colors = CoverColorSequence().apply { orderedColors = listOf(Color().apply { name = "Navy"; hex = "1F2A44" }) }
        assertEquals("1F2A44", again(colors, CoverColorSequence.CREATOR).orderedColors!!.single().hex)
        // This Group is the one in com.bratevex.model.groups, not the Room model; its properties
        // are an org.json JSONObject, which must survive the parcel.
        val group = com.bratevex.model.groups.Group().apply { properties = org.json.JSONObject().put("type", "bratevex-series-feed") }
        assertEquals("bratevex-series-feed", again(group, com.bratevex.model.groups.Group.CREATOR).properties.getString("type"))
    }

    /** A value written into a Bundle and read back from its parcel, as an intent's extras travel. */
    private fun <T : Parcelable> throughABundle(value: T): T? = android.os.Bundle().apply { putParcelable("value", value) }.let {
        // The bundle is written, rewound and read back with the value's own class loader;
        // getParcelable then unpacks the entry with that loader, which must be able to find the
        // model class.
        Parcel.obtain().run { writeBundle(it); setDataPosition(0); readBundle(value.javaClass.classLoader)!!.also { recycle() } }
    }.getParcelable<T>("value")

    @Test
    fun aCoverTemplateComesBackFromAParcelWithItsAttributes() {
        val template = com.bratevex.models.room.model.groups.CoverTemplate().apply {
            id = 6; attributes = com.bratevex.models.room.model.groups.CoverTemplateAttributes().apply { coverGroup = "linen"; bookCreationModelTypes = listOf(BookCreationModelType.CUSTOM_BOOK) }
        }
        val again = throughABundle(template)!!
        // Both fields go into one list, so a failure shows the cover group and the type list
        // together.
        assertEquals(listOf("linen", listOf(BookCreationModelType.CUSTOM_BOOK)), listOf(again.attributes?.coverGroup, again.attributes?.bookCreationModelTypes))
    }

    @Test
    fun aCallbackResponseComesBackFromAParcelWithItsActionUris() {
        val callback = com.bratevex.models.room.model.common.CallbackResponse().apply { success = true; actionUris = listOf("bratevex://home", "bratevex://cart") }
        val again: com.bratevex.models.room.model.common.CallbackResponse? = throughABundle(callback)
        // Both action URIs must come back in their original order.
        assertEquals(listOf("bratevex://home", "bratevex://cart"), again?.actionUris)
    }

    @Test
    fun aSubscriptionInfoComesBackFromAParcelWithItsOtherOrders() {
        val info = com.bratevex.models.room.model.minis.SubscriptionInfo().apply {
            groupId = 12; otherOrders = listOf(com.bratevex.models.room.model.minis.MonthlyMiniOrder().apply { orderId = 77; nickname = "Grandma's" })
        }
        val again = throughABundle(info)!!
        // Comparing id and nickname pairs checks every nested order's fields and their order at
        // once.
        assertEquals(listOf(77L to "Grandma's"), again.otherOrders?.map { it.orderId to it.nickname })
    }
}
