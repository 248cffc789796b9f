/*
 * Builds the request body that makes a card from a template, holding the template's title and id.
 * It converts to and from JSON through GsonTypeAdapter, since both fields are @Transient and
 * skipped by Gson's reflective adapter. Callers either use the two-argument constructor or set the
 * fields on an empty instance.
 */
package com.bratevex.models.room.model.cards

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to make a card from a template.
 */
class CreateCardGroupRequest() {
    /**
     * Delegates to the empty primary constructor first, which runs the property initializers. The
     * assignments here therefore win, even though the properties are declared below.
     */
    constructor(templateTitle: String?, templateId: Int) : this() {
        this.templateTitle = templateTitle
        this.templateId = templateId
    }

    @SerializedName("templateTitle")
    @Transient
    var templateTitle: String? = null

    @SerializedName("templateId")
    @Transient
    var templateId: Int = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CreateCardGroupRequest>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        /**
         * templateId is always sent, 0 included. templateTitle is left out when null. Example:
         * (null, 12) gives {"templateId":12}.
         */
        override fun write(jsonWriter: JsonWriter, value: CreateCardGroupRequest) {
            jsonWriter.beginObject()
            value.templateTitle?.let {
                jsonWriter.name("templateTitle")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("templateId")
            intAdapter.write(jsonWriter, value.templateId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CreateCardGroupRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CreateCardGroupRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "templateTitle" -> result.templateTitle = stringAdapter.read(jsonReader)
                    "templateId" -> intAdapter.read(jsonReader)?.let { result.templateId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
