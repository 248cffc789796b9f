/*
 * Holds the group id of a monthly mini book to print and an optional parent group id, with a
 * hand-written Gson adapter. write leaves parentGroupId out when it is null and always emits
 * groupId. read sets only the keys it finds on a blank request.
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
 * Request to print a monthly mini book.
 */
class PrintMonthlyMiniBookRequest() {
    /**
     * Arguments come parent first and group second, so swapping two non-null Long values here
     * would compile and send the ids reversed.
     */
    constructor(parentGroupId: Long?, groupId: Long) : this() {
        this.parentGroupId = parentGroupId
        this.groupId = groupId
    }

    @SerializedName("parentGroupId")
    @Transient
    var parentGroupId: Long? = null

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PrintMonthlyMiniBookRequest>() {
        /**
         * One Long adapter serves both ids.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: PrintMonthlyMiniBookRequest) {
            jsonWriter.beginObject()
            // A null parent produces JSON with groupId alone, for example {"groupId": 7}.
            value.parentGroupId?.let {
                jsonWriter.name("parentGroupId")
                longAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PrintMonthlyMiniBookRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = PrintMonthlyMiniBookRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // parentGroupId is stored straight from the adapter because the field is nullable,
                // while groupId keeps 0 unless a value is read.
                when (name) {
                    "parentGroupId" -> result.parentGroupId = longAdapter.read(jsonReader)
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
