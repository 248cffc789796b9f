/*
 * Carries a group id and a date string for a request to drop photos taken before that date, and
 * serialises itself through the nested GsonTypeAdapter. The secondary constructor sets both
 * fields. The no-argument one leaves groupId 0 and date null, which is also the state read starts
 * from before filling in the keys it finds. Writing always emits groupId and emits date only when
 * it is non-null.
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
 * Request to leave out the photos taken before a date.
 */
class ExcludePhotosBeforeDate() {
    constructor(groupId: Long, date: String?) : this() {
        this.groupId = groupId
        this.date = date
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    /**
     * The date is kept as plain text. Nothing here parses or checks its format, so whatever string
     * is set is written verbatim.
     */
    @SerializedName("date")
    @Transient
    var date: String? = null

    /**
     * Delegates the number and the string to Gson's own adapters, fetched once per adapter
     * instance.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ExcludePhotosBeforeDate>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: ExcludePhotosBeforeDate) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            // With date null the output is just {"groupId":n}. Reading that output leaves date
            // null again.
            value.date?.let {
                jsonWriter.name("date")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ExcludePhotosBeforeDate? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ExcludePhotosBeforeDate()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // groupId changes only when the Long adapter returns a value, so otherwise its 0
                // default stays. date is assigned directly because it is nullable.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "date" -> result.date = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Consumes the closing brace so the reader ends exactly after this object.
            jsonReader.endObject()
            return result
        }
    }
}
