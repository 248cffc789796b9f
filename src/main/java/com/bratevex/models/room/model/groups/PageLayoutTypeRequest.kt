/*
 * Holds a group id and an optional page layout type to send, with a hand-written Gson adapter. The
 * two-argument constructor fills both fields, and read uses the empty one before setting the keys
 * it finds. write always emits groupId and leaves pageLayoutType out when it is null.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.enums.PageLayoutType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to set a group's page layout.
 */
class PageLayoutTypeRequest() {
    /**
     * A null pageLayoutType means the JSON carries groupId alone.
     */
    constructor(groupId: Long, pageLayoutType: PageLayoutType?) : this() {
        this.groupId = groupId
        this.pageLayoutType = pageLayoutType
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    @SerializedName("pageLayoutType")
    @Transient
    var pageLayoutType: PageLayoutType? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PageLayoutTypeRequest>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        /**
         * The layout value is turned into JSON, and back, by whatever adapter the Gson instance
         * returns for PageLayoutType.
         */
        private val pageLayoutTypeAdapter: TypeAdapter<PageLayoutType> = gson.getAdapter(object : TypeToken<PageLayoutType>() {})

        override fun write(jsonWriter: JsonWriter, value: PageLayoutTypeRequest) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            // groupId goes out even at 0, so an unset id is sent as 0 rather than dropped.
            longAdapter.write(jsonWriter, value.groupId)
            value.pageLayoutType?.let {
                jsonWriter.name("pageLayoutType")
                pageLayoutTypeAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PageLayoutTypeRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Missing keys leave groupId at 0 and pageLayoutType null.
            val result = PageLayoutTypeRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Unknown keys are skipped whole, and a repeated key overwrites the earlier value.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "pageLayoutType" -> result.pageLayoutType = pageLayoutTypeAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
