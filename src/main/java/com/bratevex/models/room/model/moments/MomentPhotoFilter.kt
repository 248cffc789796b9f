/*
 * Wraps a single photo filter id and turns it into a {"filterId": n} object and back with its
 * nested Gson adapter. The property is transient, which keeps Gson's default reflection from
 * handling it.
 */
package com.bratevex.models.room.model.moments

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to set a moment's photo filter.
 */
class MomentPhotoFilter() {
    constructor(filterId: Int) : this() {
        this.filterId = filterId
    }

    /**
     * 0 is the default, so input with no filterId, or a null one, reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("filterId")
    @Transient
    var filterId: Int = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentPhotoFilter>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: MomentPhotoFilter) {
            jsonWriter.beginObject()
            // filterId is always written, since an Int has no null to leave out.
            jsonWriter.name("filterId")
            intAdapter.write(jsonWriter, value.filterId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MomentPhotoFilter? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MomentPhotoFilter()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A number outside the Int range, or one with a fraction such as 1.5, makes Gson's
                // Int adapter fail, so the whole read fails rather than storing a rounded value.
                when (name) {
                    "filterId" -> intAdapter.read(jsonReader)?.let { result.filterId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
