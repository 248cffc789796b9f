/*
 * Names a group and a photo filter as one JSON object, {"groupId": long, "filterId": int}. The
 * two-argument constructor sets both fields. GsonTypeAdapter.write emits both unconditionally,
 * groupId first. GsonTypeAdapter.read creates a zeroed instance and copies in each value whose key
 * appears with a non-null value, skipping everything else.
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
 * Request to put a photo filter on every photo of a group.
 */
class GroupBatchPhotoFilter() {
    /**
     * The filter id is taken as an Int, which matches the Int adapter that reads it back. Any Int
     * value, negative ones included, is kept as given.
     */
    constructor(groupId: Long, filterId: Int) : this() {
        this.groupId = groupId
        this.filterId = filterId
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    /**
     * Excluded from Gson reflection by being transient. The adapter's "filterId" literal must
     * match this annotation for the two to agree.
     */
    @SerializedName("filterId")
    @Transient
    var filterId: Int = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupBatchPhotoFilter>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        /**
         * Needed separately from longAdapter because filterId is an Int. A filterId of 3000000000
         * in input makes read throw here instead of wrapping.
         */
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: GroupBatchPhotoFilter) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.name("filterId")
            intAdapter.write(jsonWriter, value.filterId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): GroupBatchPhotoFilter? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = GroupBatchPhotoFilter()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Fields not named here are left at their defaults. Unknown keys are skipped, so
                // extra server fields do not break parsing.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "filterId" -> intAdapter.read(jsonReader)?.let { result.filterId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
