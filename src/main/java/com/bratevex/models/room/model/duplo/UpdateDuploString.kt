/*
 * Wraps one optional string in a JSON object of the form {"value": ...}, and reads and writes it
 * only through the nested Gson adapter, because the field is marked transient.
 */
package com.bratevex.models.room.model.duplo

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to change a duplo string.
 */
class UpdateDuploString() {
    /**
     * Sets the value after the no-argument constructor, which the read path uses on its own.
     */
    constructor(value: String?) : this() {
        this.value = value
    }

    @SerializedName("value")
    @Transient
    var value: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UpdateDuploString>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        /**
         * A null value writes the empty object {}, not {"value":null}.
         */
        override fun write(jsonWriter: JsonWriter, value: UpdateDuploString) {
            jsonWriter.beginObject()
            value.value?.let {
                jsonWriter.name("value")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): UpdateDuploString? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = UpdateDuploString()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Any other name has its value skipped, so the result depends only on "value". For
                // example, {"value":"x","extra":1} reads as value "x".
                when (name) {
                    "value" -> result.value = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
