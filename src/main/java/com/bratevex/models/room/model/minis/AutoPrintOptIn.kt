/*
 * Describes a per-order opt-in flag that is stored as a Room entity in the table autoprintoptin
 * and exchanged as JSON through the nested GsonTypeAdapter under the keys ID, PersonId, OrderId
 * and OptIn. The adapter's read fills a fresh instance key by key. Its write emits the same keys,
 * leaving out id and personId when they are null while always emitting OrderId and OptIn.
 */
package com.bratevex.models.room.model.minis

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

@Entity(tableName = "autoprintoptin")
class AutoPrintOptIn {
    /**
     * Nullable primary key; it stays null until a value arrives from JSON or the database, and it
     * is omitted from written JSON while null.
     */
    @Transient
    @SerializedName("ID")
    @PrimaryKey @ColumnInfo
    var id: Long? = null

    @Transient
    @SerializedName("PersonId")
    @ColumnInfo
    var personId: Long? = null

    /**
     * Non-null with a default of 0, so an object that lacks OrderId or carries OrderId null reads
     * back as 0 and is written out as 0.
     */
    @Transient
    @SerializedName("OrderId")
    @ColumnInfo
    var orderId: Long = 0

    /**
     * Defaults to false; an absent or null OptIn in the input leaves it false.
     */
    @Transient
    @SerializedName("OptIn")
    @ColumnInfo
    var optIn = false

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AutoPrintOptIn>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): AutoPrintOptIn? {
            // Return null if null is received
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            // Anything other than an object is handed to nextNull, which rejects it
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val autoPrintOptIn = AutoPrintOptIn()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null members are skipped, so id and personId stay null rather than being set,
                // and orderId keeps 0.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                when (name) {
                    "PersonId" -> {
                        autoPrintOptIn.personId = longAdapter.read(jsonReader)
                    }
                    "OrderId" -> {
                        autoPrintOptIn.orderId = longAdapter.read(jsonReader)
                    }
                    "OptIn" -> {
                        autoPrintOptIn.optIn = booleanAdapter.read(jsonReader)
                    }
                    "ID" -> {
                        autoPrintOptIn.id = longAdapter.read(jsonReader)
                    }
                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()

            return autoPrintOptIn
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, autoPrintOptIn: AutoPrintOptIn) {
            jsonWriter.beginObject()
            // The nullable ids are written only when set, so an instance with id null, personId
            // null and orderId 7 serializes as {"OrderId":7,"OptIn":false}.
            autoPrintOptIn.id?.let {
                jsonWriter.name("ID")
                longAdapter.write(jsonWriter, it)
            }
            autoPrintOptIn.personId?.let {
                jsonWriter.name("PersonId")
                longAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("OrderId")
            longAdapter.write(jsonWriter, autoPrintOptIn.orderId)
            jsonWriter.name("OptIn")
            booleanAdapter.write(jsonWriter, autoPrintOptIn.optIn)
            jsonWriter.endObject()
        }
    }
}
