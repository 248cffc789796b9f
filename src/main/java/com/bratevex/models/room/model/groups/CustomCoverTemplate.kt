/*
 * Pairs a group id with a custom cover template id and converts them to and from {"groupId": long,
 * "templateId": long}. The secondary constructor sets both fields. Write always outputs both keys.
 * Read starts from zeros and takes each value only from a present, non-null key, so {} reads back
 * as groupId 0 and templateId 0.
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
 * Request to give a group a custom cover template.
 */
class CustomCoverTemplate() {
    /**
     * Ids are copied in unchanged, so callers must pass the ids they intend to send; 0 is written
     * like any other value.
     */
    constructor(groupId: Long, templateId: Long) : this() {
        this.groupId = groupId
        this.templateId = templateId
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    /**
     * Transient, so reflection-based Gson output skips it. Only the "templateId" literal in the
     * adapter below carries it to and from JSON.
     */
    @SerializedName("templateId")
    @Transient
    var templateId: Long = 0L

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CustomCoverTemplate>() {
        /**
         * One Long adapter serves both fields, since both are Long. It is fetched once when the
         * adapter is built.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: CustomCoverTemplate) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.name("templateId")
            longAdapter.write(jsonWriter, value.templateId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CustomCoverTemplate? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CustomCoverTemplate()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A non-numeric templateId makes the Long adapter throw and aborts the whole read,
                // rather than leaving the default.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "templateId" -> longAdapter.read(jsonReader)?.let { result.templateId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
