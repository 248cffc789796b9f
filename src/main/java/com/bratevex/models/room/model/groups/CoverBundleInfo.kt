/*
 * Describes one cover bundle, made of a surcharge, an optional start and end volume and a name,
 * and maps it to and from JSON with a hand-written Gson adapter. Reading fills fields by key and
 * skips unknown keys and null values. Writing always emits Surcharge and emits each other key only
 * when its field is set, so an absent volume stays absent on a round trip.
 */
package com.bratevex.models.room.model.groups

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CoverBundleInfo {

    @SerializedName("Surcharge")
    @Transient
    var surcharge: Double = 0.0
    @SerializedName("StartVolume")
    @Transient
    var startVolume: Int? = null
    @SerializedName("EndVolume")
    @Transient
    var endVolume: Int? = null
    @SerializedName("CoverBundleName")
    @Transient
    var name: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverBundleInfo>() {

        /**
         * These are primitive int and double adapters whose results go into an Int? and a Double;
         * a JSON null never reaches them because null values are skipped first.
         */
        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
        private val doubleAdapter = gson.getAdapter(Double::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)

        override fun read(jsonReader: JsonReader): CoverBundleInfo? {
            return if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                null
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val target = CoverBundleInfo()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // A field whose key is missing from the JSON keeps its default: 0.0 for
                    // surcharge, null for the volumes and the name. A repeated key is read again,
                    // so its last value wins.
                    when (name) {
                        "Surcharge" -> target.surcharge = doubleAdapter.read(jsonReader)
                        "StartVolume" -> target.startVolume = intAdapter.read(jsonReader)
                        "EndVolume" -> target.endVolume = intAdapter.read(jsonReader)
                        "CoverBundleName" -> target.name = stringAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                target
            } else {
                jsonReader.nextNull()
                null
            }
        }

        override fun write(jsonWriter: JsonWriter, value: CoverBundleInfo) {
            jsonWriter.beginObject()
            value.startVolume?.let {
                jsonWriter.name("StartVolume")
                intAdapter.write(jsonWriter, it)
            }
            value.endVolume?.let {
                jsonWriter.name("EndVolume")
                intAdapter.write(jsonWriter, it)
            }
            // Surcharge cannot be null, so it is written every time; for example, a bundle whose
            // JSON had no Surcharge key is written with 0.0.
            jsonWriter.name("Surcharge")
            doubleAdapter.write(jsonWriter, value.surcharge)
            value.name?.let {
                jsonWriter.name("CoverBundleName")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
