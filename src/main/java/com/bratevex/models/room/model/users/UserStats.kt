/*
 * Holds one person's printing statistics, keyed by personId in the Room table userstats, and
 * converts them to and from JSON through the nested Gson adapter, whose write keys match the keys
 * read() accepts.
 */
package com.bratevex.models.room.model.users

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * User statistics.
 */
@Entity(tableName = "userstats")
class UserStats {

    /**
     * Primary key that defaults to 0 and, unlike the other fields, is never null; a JSON object
     * without PersonId, or with PersonId null, reads back as 0.
     */
    @Transient
    @SerializedName("PersonId")
    @PrimaryKey @ColumnInfo
    var personId: Long = 0L

    @Transient
    @SerializedName("BooksPrinted")
    @ColumnInfo
    var booksPrinted: Int? = null

    @Transient
    @SerializedName("PhotosPrinted")
    @ColumnInfo
    var photosPrinted: Int? = null

    @Transient
    @SerializedName("JoinedDate")
    @ColumnInfo
    var joinedDate: Date? = null

    /**
     * Equality compares all four fields while hashCode uses personId alone, so equal stats always
     * share a hash; joinedDate is compared through Date's own equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is UserStats) {
            false
        } else {
            other.personId == personId &&
                    other.booksPrinted == booksPrinted &&
                    other.photosPrinted == photosPrinted &&
                    other.joinedDate == joinedDate
        }
    }

    override fun hashCode(): Int {
        return personId.hashCode()
    }



    /**
     * Gson serialization and deserialization.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UserStats>() {

        private val longAdapter = gson.getAdapter(Long::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val dateAdapter = gson.getAdapter(Date::class.java)


        override fun write(jsonWriter: JsonWriter, userStats: UserStats) {
            jsonWriter.beginObject()

            // PersonId is written unconditionally, even when it is 0; the three nullable fields
            // below are omitted when null.
            jsonWriter.name("PersonId")
            longAdapter.write(jsonWriter, userStats.personId)

            userStats.booksPrinted?.let {
                jsonWriter.name("BooksPrinted")
                intAdapter.write(jsonWriter, it)
            }

            userStats.photosPrinted?.let {
                jsonWriter.name("PhotosPrinted")
                intAdapter.write(jsonWriter, it)
            }

            userStats.joinedDate?.let {
                jsonWriter.name("JoinedDate")
                dateAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }


        override fun read(jsonReader: JsonReader): UserStats? {
            // Accepts only an object or a JSON null; the null is consumed and read returns null.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val userStats = UserStats()
            jsonReader.beginObject()

            while (jsonReader.hasNext()) {
                val key = jsonReader.nextName()

                // A null value keeps the field's default (0 for personId, null otherwise). Unknown
                // keys are skipped, and a repeated key overwrites the earlier one.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                when (key) {
                    "PersonId" -> userStats.personId = longAdapter.read(jsonReader)
                    "BooksPrinted" -> userStats.booksPrinted = intAdapter.read(jsonReader)
                    "PhotosPrinted" -> userStats.photosPrinted = intAdapter.read(jsonReader)
                    "JoinedDate" -> userStats.joinedDate = dateAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }

            jsonReader.endObject()
            return userStats
        }
    }
}
