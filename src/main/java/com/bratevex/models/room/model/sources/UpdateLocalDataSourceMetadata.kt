/*
 * Pairs a numeric id with a metadata string and maps them to a JSON object through its own Gson
 * adapter. The metadata is carried as a single string, not a nested object, so any structured data
 * must already be serialized into it. The second constructor does that by running
 * LocalDataSourceMetadata through its adapter. Writing always emits id and emits metadata only
 * when it is non-null, and reading fills a default instance from whatever keys appear, skipping
 * unknown ones.
 */
package com.bratevex.models.room.model.sources

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to store a local data source's metadata.
 */
class UpdateLocalDataSourceMetadata() {
    /**
     * The metadata constructor delegates here with the JSON it built using a fresh Gson, separate
     * from the Gson that later writes this object, so both paths end up setting the same two
     * fields.
     */
    constructor(id: Long, metadata: String?) : this() {
        this.id = id
        this.metadata = metadata
    }

    /** ChinderActivity's form: the chinder stack's dates, sent as their metadata JSON. */
    constructor(id: Long, guid: String?, originalStartDate: Long, startDate: Long, endDate: Long) : this(
        id,
        LocalDataSourceMetadata.GsonTypeAdapter(Gson())
            .toJson(LocalDataSourceMetadata("chinder", guid, originalStartDate, startDate, endDate)),
    )

    @SerializedName("id")
    @Transient
    var id: Long = 0L

    @SerializedName("metadata")
    @Transient
    var metadata: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UpdateLocalDataSourceMetadata>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: UpdateLocalDataSourceMetadata) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            value.metadata?.let {
                jsonWriter.name("metadata")
                // The metadata string is written as a JSON string value, so a JSON document inside
                // it is escaped rather than nested.
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): UpdateLocalDataSourceMetadata? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = UpdateLocalDataSourceMetadata()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A metadata value must be a JSON string; an object in its place makes the String
                // adapter throw rather than capturing the raw JSON.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "metadata" -> result.metadata = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
