/*
 * Wraps a single group id for a book suggestion request and converts it to and from JSON through
 * the nested GsonTypeAdapter. write always emits exactly {"groupId":n}. read accepts any object
 * and keeps groupId at 0 when the key is missing or null, or when only unknown keys are present.
 */
package com.bratevex.models.room.model.books

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request for book suggestions.
 */
class SuggestedBooksRequest {
    /**
     * Defaults to 0. A read that never sees a non-null groupId returns an instance with this
     * value, not null.
     */
    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SuggestedBooksRequest>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: SuggestedBooksRequest) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SuggestedBooksRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SuggestedBooksRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Only groupId is recognised and everything else is skipped whole, nested values
                // included. For example, {"x":{"y":1},"groupId":5} gives groupId 5.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
