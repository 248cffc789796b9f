/*
 * Adds a text and two colour strings to a tile, and gives Gson a hand-written adapter that reads
 * and writes them together with the inherited tile fields id, isActive, parentKey and properties.
 * The write side and the read side list the same seven JSON names, so a message written here reads
 * back with the same values. The declared properties are marked transient, which Gson's reflective
 * path skips by default, so their JSON form comes from this adapter. An unknown name in the input
 * is skipped rather than rejected.
 */
package com.bratevex.models.room.model.duplo

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A marketing message tile.
 */
class MarketingMessage : BaseTile() {
    @SerializedName("text")
    @Transient
    var text: String? = null

    /**
     * Both colours are kept as the strings the JSON holds. Nothing in this class parses or checks
     * them.
     */
    @SerializedName("color")
    @Transient
    var color: String? = null

    @SerializedName("backgroundColor")
    @Transient
    var backgroundColor: String? = null

    /**
     * The four delegate adapters are looked up once for each adapter instance.
     * tilePropertiesAdapter passes the nested properties object to whichever adapter the given
     * Gson has for TileProperties.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MarketingMessage>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val tilePropertiesAdapter: TypeAdapter<TileProperties> = gson.getAdapter(object : TypeToken<TileProperties>() {})

        override fun write(jsonWriter: JsonWriter, value: MarketingMessage) {
            jsonWriter.beginObject()
            // id and isActive are written every time, even when they hold their initial values.
            // The nullable fields that follow appear only when they are set.
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            jsonWriter.name("isActive")
            booleanAdapter.write(jsonWriter, value.isActive)
            value.parentKey?.let {
                jsonWriter.name("parentKey")
                stringAdapter.write(jsonWriter, it)
            }
            value.properties?.let {
                jsonWriter.name("properties")
                tilePropertiesAdapter.write(jsonWriter, it)
            }
            value.text?.let {
                jsonWriter.name("text")
                stringAdapter.write(jsonWriter, it)
            }
            value.color?.let {
                jsonWriter.name("color")
                stringAdapter.write(jsonWriter, it)
            }
            value.backgroundColor?.let {
                jsonWriter.name("backgroundColor")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MarketingMessage? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MarketingMessage()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // id and isActive are assigned through ?.let, because they take non-null values.
                // The nullable fields are assigned exactly as read. For example,
                // {"text":"Hi","id":7} gives id 7 and text "Hi", and leaves both colours null.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "isActive" -> booleanAdapter.read(jsonReader)?.let { result.isActive = it }
                    "parentKey" -> result.parentKey = stringAdapter.read(jsonReader)
                    "properties" -> result.properties = tilePropertiesAdapter.read(jsonReader)
                    "text" -> result.text = stringAdapter.read(jsonReader)
                    "color" -> result.color = stringAdapter.read(jsonReader)
                    "backgroundColor" -> result.backgroundColor = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Consumes the closing brace, so the caller's reader sits just past this object and
            // can go on to the next token.
            jsonReader.endObject()
            return result
        }
    }
}
