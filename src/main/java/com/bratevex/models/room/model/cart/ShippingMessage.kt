/*
 * Stores a shipping message, with an icon URL and a severity, as a row of a Room table, and
 * converts it to and from JSON with a nested Gson adapter. Every property is annotated as a Room
 * column and also has a transient backing field, so Gson's reflection skips them by default and
 * the nested adapter moves them as JSON. The adapter always writes id and writes the other fields
 * only when non-null. It reads keys by exact name, skipping nulls and unknown keys.
 */
package com.bratevex.models.room.model.cart

import androidx.room.ColumnInfo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratevex.models.enums.ShippingMessageSeverity
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A message about shipping, with an icon and a severity.
 */
@Entity(tableName = "shippingmessage")
class ShippingMessage {
    /**
     * Room generates the key when a row is inserted with id 0. An object read from JSON without an
     * "id" key therefore gets a new row id on insert, while one carrying an id keeps it as its
     * key.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    @SerializedName("message")
    @Transient
    @ColumnInfo
    var message: String? = null

    @SerializedName("iconUrl")
    @Transient
    @ColumnInfo
    var iconUrl: String? = null

    /**
     * Read and written through the Gson instance's adapter for ShippingMessageSeverity. With
     * Gson's built-in enum handling, a name that matches no constant reads as null.
     */
    @SerializedName("severity")
    @Transient
    @ColumnInfo
    var severity: ShippingMessageSeverity? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShippingMessage>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val shippingMessageSeverityAdapter: TypeAdapter<ShippingMessageSeverity> = gson.getAdapter(object : TypeToken<ShippingMessageSeverity>() {})

        override fun write(jsonWriter: JsonWriter, value: ShippingMessage) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            value.iconUrl?.let {
                jsonWriter.name("iconUrl")
                stringAdapter.write(jsonWriter, it)
            }
            value.severity?.let {
                jsonWriter.name("severity")
                shippingMessageSeverityAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ShippingMessage? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShippingMessage()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "iconUrl" -> result.iconUrl = stringAdapter.read(jsonReader)
                    "severity" -> result.severity = shippingMessageSeverityAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
