/*
 * Models a request that pairs a parent group id with a cover colour sequence id, and converts it
 * to and from JSON through its nested Gson adapter. Both fields are non-null numbers that write
 * always emits, while read sets each only when the key holds a non-null value.
 */
package com.bratevex.models.room.model.minis

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to set the cover colour sequence of a subscription.
 */
class CoverColorSequenceRequest() {
    /**
     * Both arguments are required, so neither key can be left out of the written JSON.
     */
    constructor(parentGroupId: Long, coverColorSequenceId: Int) : this() {
        this.parentGroupId = parentGroupId
        this.coverColorSequenceId = coverColorSequenceId
    }

    @SerializedName("parentGroupId")
    @Transient
    var parentGroupId: Long = 0L

    /**
     * Defaults to 0, which a read keeps when the key is missing or null.
     */
    @SerializedName("coverColorSequenceId")
    @Transient
    var coverColorSequenceId: Int = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverColorSequenceRequest>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: CoverColorSequenceRequest) {
            jsonWriter.beginObject()
            jsonWriter.name("parentGroupId")
            longAdapter.write(jsonWriter, value.parentGroupId)
            jsonWriter.name("coverColorSequenceId")
            // Reading this back goes through Gson's Integer adapter, which throws
            // JsonSyntaxException for a number outside the Int range or with a fraction.
            intAdapter.write(jsonWriter, value.coverColorSequenceId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CoverColorSequenceRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // For example {"parentGroupId":7} reads to parentGroupId 7 and coverColorSequenceId 0,
            // which writes back as {"parentGroupId":7,"coverColorSequenceId":0}.
            val result = CoverColorSequenceRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "parentGroupId" -> longAdapter.read(jsonReader)?.let { result.parentGroupId = it }
                    "coverColorSequenceId" -> intAdapter.read(jsonReader)?.let { result.coverColorSequenceId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
