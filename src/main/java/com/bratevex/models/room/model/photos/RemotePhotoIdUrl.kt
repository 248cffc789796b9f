/*
 * Pairs a photo id with its url for JSON only. Unlike the other classes in this package it has no
 * Room entity or Parcel form. Both fields are nullable, so write emits a key only for a non-null
 * field, and an instance with both null serialises to {}. read assigns id and url from the string
 * adapter and skips every other key.
 */
package com.bratevex.models.room.model.photos

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A photo id with its url.
 */
class RemotePhotoIdUrl {
    @SerializedName("id")
    @Transient
    var id: String? = null

    @SerializedName("url")
    @Transient
    var url: String? = null

    /**
     * The string adapter is resolved once from the given Gson and shared by both fields.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<RemotePhotoIdUrl>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        /**
         * Because a null field is omitted rather than written as null, an absent key on reading
         * means null.
         */
        override fun write(jsonWriter: JsonWriter, value: RemotePhotoIdUrl) {
            jsonWriter.beginObject()
            value.id?.let {
                jsonWriter.name("id")
                stringAdapter.write(jsonWriter, it)
            }
            value.url?.let {
                jsonWriter.name("url")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): RemotePhotoIdUrl? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = RemotePhotoIdUrl()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Both targets are nullable, so the adapter's result is assigned without a
                // fallback.
                when (name) {
                    "id" -> result.id = stringAdapter.read(jsonReader)
                    "url" -> result.url = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
