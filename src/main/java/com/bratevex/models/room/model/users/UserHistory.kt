/*
 * Records, for each product line, whether the account has it, as twelve nullable Boolean flags
 * that map one-to-one to JSON keys. A null flag means no value was sent: the nested adapter omits
 * null flags on write and leaves them null on read, so absent and null keys end up the same.
 * Equality, hashing and the two helper methods look only at minis and monthbooks. Two histories
 * that differ in other flags therefore compare equal and share a hash. The one-argument
 * constructor builds a history locally, while read starts from the no-argument one.
 */
package com.bratevex.models.room.model.users

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Which products the account has (or has active): minis and monthbooks.
 */
class UserHistory() {
    /**
     * Every flag set to the same value, e.g. UserHistory(false) for an account with no purchases.
     */
    constructor(all: Boolean?) : this() {
        // Only minis and monthbooks are set here; the other ten flags stay null and are left out
        // when this history is written. Passing null leaves the object as the no-argument
        // constructor builds it.
        minis = all
        monthbooks = all
    }

    /**
     * Each flag can be true, false, or null for not sent. hasFalse and matchesAny test with ==
     * false and == true, so a null flag counts as neither.
     */
    @SerializedName("minis")
    @Transient
    var minis: Boolean? = null

    @SerializedName("monthbooks")
    @Transient
    var monthbooks: Boolean? = null

    @SerializedName("standardPhotoBook")
    @Transient
    var standardPhotoBook: Boolean? = null

    @SerializedName("photoCards")
    @Transient
    var photoCards: Boolean? = null

    @SerializedName("galleryWallTiles")
    @Transient
    var galleryWallTiles: Boolean? = null

    @SerializedName("instagramBookSeries")
    @Transient
    var instagramBookSeries: Boolean? = null

    @SerializedName("layflat")
    @Transient
    var layflat: Boolean? = null

    @SerializedName("mattePrints")
    @Transient
    var mattePrints: Boolean? = null

    @SerializedName("series")
    @Transient
    var series: Boolean? = null

    @SerializedName("wallPrints")
    @Transient
    var wallPrints: Boolean? = null

    @SerializedName("accessories")
    @Transient
    var accessories: Boolean? = null

    @SerializedName("giftCards")
    @Transient
    var giftCards: Boolean? = null

    /**
     * True when any flag is set to false.
     */
    fun hasFalse(): Boolean = minis == false || monthbooks == false

    /**
     * True when a flag is true both here and in other.
     */
    fun matchesAny(other: UserHistory): Boolean =
        (minis == true && other.minis == true) || (monthbooks == true && other.monthbooks == true)

    /**
     * Compares minis and monthbooks only. For example, a history with photoCards = true and one
     * with photoCards = null are equal when both have minis = true and monthbooks = false.
     */
    override fun equals(other: Any?): Boolean =
        other is UserHistory && other.minis == minis && other.monthbooks == monthbooks

    /**
     * Combines the same two flags, so the hash stays consistent with equals, and a null flag
     * counts as 0. For example, minis = true and monthbooks = null give 1231 * 31 + 0 = 38161,
     * using Boolean's hash of 1231 for true.
     */
    override fun hashCode(): Int = (minis?.hashCode() ?: 0) * 31 + (monthbooks?.hashCode() ?: 0)

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UserHistory>() {
        // A single Boolean adapter, fetched once from the supplied Gson, serves all twelve keys.
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})

        override fun write(jsonWriter: JsonWriter, value: UserHistory) {
            jsonWriter.beginObject()
            // Each flag is written only when non-null, so UserHistory(false) writes
            // {"minis":false,"monthbooks":false} and nothing else.
            value.minis?.let {
                jsonWriter.name("minis")
                booleanAdapter.write(jsonWriter, it)
            }
            value.monthbooks?.let {
                jsonWriter.name("monthbooks")
                booleanAdapter.write(jsonWriter, it)
            }
            value.standardPhotoBook?.let {
                jsonWriter.name("standardPhotoBook")
                booleanAdapter.write(jsonWriter, it)
            }
            value.photoCards?.let {
                jsonWriter.name("photoCards")
                booleanAdapter.write(jsonWriter, it)
            }
            value.galleryWallTiles?.let {
                jsonWriter.name("galleryWallTiles")
                booleanAdapter.write(jsonWriter, it)
            }
            value.instagramBookSeries?.let {
                jsonWriter.name("instagramBookSeries")
                booleanAdapter.write(jsonWriter, it)
            }
            value.layflat?.let {
                jsonWriter.name("layflat")
                booleanAdapter.write(jsonWriter, it)
            }
            value.mattePrints?.let {
                jsonWriter.name("mattePrints")
                booleanAdapter.write(jsonWriter, it)
            }
            value.series?.let {
                jsonWriter.name("series")
                booleanAdapter.write(jsonWriter, it)
            }
            value.wallPrints?.let {
                jsonWriter.name("wallPrints")
                booleanAdapter.write(jsonWriter, it)
            }
            value.accessories?.let {
                jsonWriter.name("accessories")
                booleanAdapter.write(jsonWriter, it)
            }
            value.giftCards?.let {
                jsonWriter.name("giftCards")
                booleanAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): UserHistory? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = UserHistory()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are case-sensitive. Each known key sets its flag from the value read, and
                // any other key is skipped with its value.
                when (name) {
                    "minis" -> result.minis = booleanAdapter.read(jsonReader)
                    "monthbooks" -> result.monthbooks = booleanAdapter.read(jsonReader)
                    "standardPhotoBook" -> result.standardPhotoBook = booleanAdapter.read(jsonReader)
                    "photoCards" -> result.photoCards = booleanAdapter.read(jsonReader)
                    "galleryWallTiles" -> result.galleryWallTiles = booleanAdapter.read(jsonReader)
                    "instagramBookSeries" -> result.instagramBookSeries = booleanAdapter.read(jsonReader)
                    "layflat" -> result.layflat = booleanAdapter.read(jsonReader)
                    "mattePrints" -> result.mattePrints = booleanAdapter.read(jsonReader)
                    "series" -> result.series = booleanAdapter.read(jsonReader)
                    "wallPrints" -> result.wallPrints = booleanAdapter.read(jsonReader)
                    "accessories" -> result.accessories = booleanAdapter.read(jsonReader)
                    "giftCards" -> result.giftCards = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Consumes the closing brace so the enclosing reader continues at the next token after
            // this object.
            jsonReader.endObject()
            return result
        }
    }
}
