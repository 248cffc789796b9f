/*
 * Carries a moment's latitude, longitude and place name and converts them to and from a flat JSON
 * object through the nested Gson adapter. The properties are transient, so Gson's default
 * reflection ignores them and only this adapter maps them. Each property is optional on both
 * sides: null values are not written, and missing, null or unknown keys on input leave the
 * defaults in place.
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
 * Where a moment was taken.
 */
class MomentLocation {
    @SerializedName("latitude")
    @Transient
    var latitude: Double? = null

    @SerializedName("longitude")
    @Transient
    var longitude: Double? = null

    @SerializedName("name")
    @Transient
    var name: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentLocation>() {
        private val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(object : TypeToken<Double>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: MomentLocation) {
            jsonWriter.beginObject()
            // Each coordinate is written on its own, so a location with only a name produces an
            // object with just the "name" key.
            value.latitude?.let {
                jsonWriter.name("latitude")
                doubleAdapter.write(jsonWriter, it)
            }
            value.longitude?.let {
                jsonWriter.name("longitude")
                doubleAdapter.write(jsonWriter, it)
            }
            value.name?.let {
                jsonWriter.name("name")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MomentLocation? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Every property of the new instance starts null, which is what any key absent from
            // the input keeps.
            val result = MomentLocation()
            jsonReader.beginObject()
            // Keys may come in any order, and a repeated key overwrites the earlier value; two
            // "name" entries leave the second one.
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "latitude" -> result.latitude = doubleAdapter.read(jsonReader)
                    "longitude" -> result.longitude = doubleAdapter.read(jsonReader)
                    "name" -> result.name = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Consumes the closing brace so the caller's reader is positioned after this object.
            jsonReader.endObject()
            return result
        }
    }
}
