/*
 * Holds a group id and a cover bundle id and converts them to and from a JSON object with the keys
 * groupId and coverBundleId. The secondary constructor fills both fields. GsonTypeAdapter.write
 * always emits both keys, even when a value is 0. GsonTypeAdapter.read starts from the no-arg
 * constructor's zeros and overwrites a field only when its key arrives with a non-null value.
 */
package com.bratevex.models.room.model.groups

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to set a group's cover bundle.
 */
class CoverBundle() {
    /**
     * Both ids are stored exactly as passed, with no range check, so 0 or a negative id reaches
     * write unchanged.
     */
    constructor(groupId: Long, coverBundleId: Long) : this() {
        this.groupId = groupId
        this.coverBundleId = coverBundleId
    }

    /**
     * Gson's default reflective serialization leaves transient fields out, so the adapter's own
     * string literals decide the JSON key; they must be kept equal to these names by hand.
     */
    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    @SerializedName("coverBundleId")
    @Transient
    var coverBundleId: Long = 0L

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverBundle>() {
        /**
         * Looked up once per adapter instance and reused by every write and read call.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: CoverBundle) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.name("coverBundleId")
            longAdapter.write(jsonWriter, value.coverBundleId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CoverBundle? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CoverBundle()
            jsonReader.beginObject()
            // Keys may come in any order. If a key repeats, it is read again and the last non-null
            // value wins, so {"groupId":1,"groupId":2} gives 2.
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "coverBundleId" -> longAdapter.read(jsonReader)?.let { result.coverBundleId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
