/*
 * Describes a banner tile, stored by Room in table duplobanner, with headline and subheadline text
 * and colour strings added to the tile fields it inherits. Its own fields are transient with
 * @ColumnInfo, so Room keeps them as columns while Gson's reflective path ignores them. The nested
 * GsonTypeAdapter handles JSON for both the inherited and the own fields. write emits id and
 * isActive on every call and each other field only when it is non-null. read fills a new banner
 * from whatever known keys arrive and hands the properties object to Gson's TileProperties
 * adapter.
 */
package com.bratevex.models.room.model.duplo

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A banner tile with a headline and subheadline.
 */
@Entity(tableName = "duplobanner")
class DuploBanner : BaseTile() {
    @SerializedName("headlineText")
    @Transient
    @ColumnInfo
    var headlineText: String? = null

    /**
     * Colours are kept as plain text. Neither Room nor the adapter checks their format, so "red"
     * and "#FF0000" are stored alike.
     */
    @SerializedName("headlineColor")
    @Transient
    @ColumnInfo
    var headlineColor: String? = null

    @SerializedName("subheadlineText")
    @Transient
    @ColumnInfo
    var subheadlineText: String? = null

    @SerializedName("subheadlineColor")
    @Transient
    @ColumnInfo
    var subheadlineColor: String? = null

    @SerializedName("backgroundColor")
    @Transient
    @ColumnInfo
    var backgroundColor: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DuploBanner>() {
        /**
         * Gson's Long adapter accepts a number or a numeric string, so "id": "42" gives 42, while
         * 4.5 throws.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val tilePropertiesAdapter: TypeAdapter<TileProperties> = gson.getAdapter(object : TypeToken<TileProperties>() {})

        override fun write(jsonWriter: JsonWriter, value: DuploBanner) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            // id and isActive are written unconditionally, so every banner's JSON has both keys.
            longAdapter.write(jsonWriter, value.id)
            jsonWriter.name("isActive")
            booleanAdapter.write(jsonWriter, value.isActive)
            value.parentKey?.let {
                jsonWriter.name("parentKey")
                stringAdapter.write(jsonWriter, it)
            }
            // properties is handed whole to the TileProperties adapter, which writes it as a
            // nested object.
            value.properties?.let {
                jsonWriter.name("properties")
                tilePropertiesAdapter.write(jsonWriter, it)
            }
            value.headlineText?.let {
                jsonWriter.name("headlineText")
                stringAdapter.write(jsonWriter, it)
            }
            value.headlineColor?.let {
                jsonWriter.name("headlineColor")
                stringAdapter.write(jsonWriter, it)
            }
            value.subheadlineText?.let {
                jsonWriter.name("subheadlineText")
                stringAdapter.write(jsonWriter, it)
            }
            value.subheadlineColor?.let {
                jsonWriter.name("subheadlineColor")
                stringAdapter.write(jsonWriter, it)
            }
            value.backgroundColor?.let {
                jsonWriter.name("backgroundColor")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * Key order in the input does not matter. {"headlineText":"Hi","id":3} fills id 3 and
         * headlineText "Hi" and leaves every other field at its default.
         */
        override fun read(jsonReader: JsonReader): DuploBanner? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = DuploBanner()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // skipValue passes over unknown keys, so extra keys in the input do not stop the
                // read.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "isActive" -> booleanAdapter.read(jsonReader)?.let { result.isActive = it }
                    "parentKey" -> result.parentKey = stringAdapter.read(jsonReader)
                    "properties" -> result.properties = tilePropertiesAdapter.read(jsonReader)
                    "headlineText" -> result.headlineText = stringAdapter.read(jsonReader)
                    "headlineColor" -> result.headlineColor = stringAdapter.read(jsonReader)
                    "subheadlineText" -> result.subheadlineText = stringAdapter.read(jsonReader)
                    "subheadlineColor" -> result.subheadlineColor = stringAdapter.read(jsonReader)
                    "backgroundColor" -> result.backgroundColor = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
