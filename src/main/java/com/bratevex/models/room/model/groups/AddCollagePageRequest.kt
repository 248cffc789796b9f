/*
 * Carries a group id, an optional position and an optional PageLayoutType, and converts them to
 * and from a JSON object. The three-argument constructor sets all fields. The no-arg one, which
 * read uses, leaves groupId 0 and the other two null. Writing always emits groupId and emits
 * position and pageLayoutType only when they are set.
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
 * Request to add a collage page at a position.
 */
class AddCollagePageRequest() {
    /**
     * groupId is required here, while position and pageLayoutType may be null; a null one is then
     * left out of the written JSON rather than sent as null.
     */
    constructor(groupId: Long, position: Int?, pageLayoutType: PageLayoutType?) : this() {
        this.groupId = groupId
        this.position = position
        this.pageLayoutType = pageLayoutType
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    /**
     * Int? rather than Int keeps "no position" distinct from position 0. A position of 0 is
     * written as "position":0, while null is not written at all.
     */
    @SerializedName("position")
    @Transient
    var position: Int? = null

    @SerializedName("pageLayoutType")
    @Transient
    var pageLayoutType: PageLayoutType? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AddCollagePageRequest>() {
        /**
         * Each value type has its own adapter, resolved once. The enum adapter from Gson decides
         * how a PageLayoutType is spelled.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val pageLayoutTypeAdapter: TypeAdapter<PageLayoutType> = gson.getAdapter(object : TypeToken<PageLayoutType>() {})

        override fun write(jsonWriter: JsonWriter, value: AddCollagePageRequest) {
            jsonWriter.beginObject()
            // groupId is written unconditionally, so even the default 0 goes out as "groupId":0.
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            value.position?.let {
                jsonWriter.name("position")
                intAdapter.write(jsonWriter, it)
            }
            value.pageLayoutType?.let {
                jsonWriter.name("pageLayoutType")
                pageLayoutTypeAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): AddCollagePageRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = AddCollagePageRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Example: {"position":2} gives groupId 0, position 2 and pageLayoutType null.
                // groupId changes only when a non-null number is read.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "position" -> result.position = intAdapter.read(jsonReader)
                    "pageLayoutType" -> result.pageLayoutType = pageLayoutTypeAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
