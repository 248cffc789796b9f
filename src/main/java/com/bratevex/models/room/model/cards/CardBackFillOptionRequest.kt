/*
 * Holds a group id and an integer back fill option for a request about how a card's back is
 * filled, serialised through the nested GsonTypeAdapter. Both values are primitives, so every
 * write emits both keys. Every successful read returns an instance in which any missing key stays
 * at 0. Unknown keys in the input are skipped, and a JSON null for either key is treated as
 * missing.
 */
package com.bratevex.models.room.model.cards

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to set how a card's back is filled (the BackFillOption ordinal).
 */
class CardBackFillOptionRequest() {
    constructor(groupId: Long, backFillOption: Int) : this() {
        this.groupId = groupId
        this.backFillOption = backFillOption
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    /**
     * Kept as a raw Int. write sends it unchanged and read does not check it against any set of
     * options, so a value such as 99 round-trips as 99.
     */
    @SerializedName("backFillOption")
    @Transient
    var backFillOption: Int = 0

    /**
     * Delegates each primitive to Gson's own Long and Int adapters, fetched once per adapter
     * instance.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardBackFillOptionRequest>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: CardBackFillOptionRequest) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.name("backFillOption")
            intAdapter.write(jsonWriter, value.backFillOption)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CardBackFillOptionRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CardBackFillOptionRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A number too large for an Int, or a non-numeric token, makes the Int adapter
                // throw rather than truncate, so such input aborts the whole read.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "backFillOption" -> intAdapter.read(jsonReader)?.let { result.backFillOption = it }
                    else -> jsonReader.skipValue()
                }
            }
            // Consumes the closing brace so a surrounding reader can continue.
            jsonReader.endObject()
            return result
        }
    }
}
