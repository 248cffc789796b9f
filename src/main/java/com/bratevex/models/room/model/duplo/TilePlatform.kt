/*
 * Holds a tile's platform settings (an active flag, a minimum version string and an abTest pair)
 * and moves them through an Android Parcel or through Gson JSON. The parcel path carries active
 * and then minVersion, while the nested GsonTypeAdapter reads and writes all three fields by their
 * JSON names. Null values are skipped on input and omitted on output, so a missing key and a null
 * value both leave a field null.
 */
package com.bratevex.models.room.model.duplo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class TilePlatform : Parcelable {

    @Transient
    var active: Boolean? = null
    @Transient
    var minVersion: String? = null
    @Transient
    var abTest: KeyValuePair? = null

    constructor()

    constructor(active: Boolean?, minVersion: String?, abTest: KeyValuePair?) : this() {
        this.active = active
        this.minVersion = minVersion
        this.abTest = abTest
    }

    // Only active and minVersion travel through the parcel.
    constructor(parcel: Parcel) : this() {
        // readSerializable gives back null when writeToParcel wrote a null active, so the nullable
        // cast keeps an unset flag as null rather than false.
        active = parcel.readSerializable() as Boolean?
        minVersion = parcel.readString()
    }

    /**
     * The write order must match the Parcel constructor's read order, active then minVersion, or
     * each value would be read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(active)
        parcel.writeString(minVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TilePlatform> = object : Parcelable.Creator<TilePlatform> {
            override fun createFromParcel(parcel: Parcel): TilePlatform {
                return TilePlatform(parcel)
            }

            override fun newArray(size: Int): Array<TilePlatform?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<TilePlatform>() {
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType!!)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val keyValuePairAdapter = gson.getAdapter(KeyValuePair::class.java)

        override fun read(jsonReader: JsonReader): TilePlatform? {
            var tilePlatform: TilePlatform? = null
            // Only an object token builds an instance. A JSON null is consumed by nextNull and
            // returns null, and any other token, such as a string, makes nextNull throw
            // IllegalStateException.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                tilePlatform = TilePlatform()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Skipping null keeps the field's null default, which also keeps the primitive
                    // boolean adapter from ever seeing a null. A repeated key overwrites the
                    // earlier one, so {"active":true,"active":false} ends as false.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "minVersion" -> tilePlatform!!.minVersion = stringAdapter.read(jsonReader)
                        "active" -> tilePlatform!!.active = booleanAdapter.read(jsonReader)
                        "abTest" -> tilePlatform!!.abTest = keyValuePairAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return tilePlatform
        }

        /**
         * Only non-null fields are written, so an instance with only minVersion "5.0" writes
         * {"minVersion":"5.0"}, and an empty one writes {}.
         */
        override fun write(jsonWriter: JsonWriter, tilePlatform: TilePlatform) {
            jsonWriter.beginObject()
            val active = tilePlatform.active
            if (active != null) {
                val booleanValue = active
                jsonWriter.name("active")
                booleanAdapter.write(jsonWriter, booleanValue)
            }
            val minVersion = tilePlatform.minVersion
            if (minVersion != null) {
                jsonWriter.name("minVersion")
                stringAdapter.write(jsonWriter, minVersion)
            }
            val abTest = tilePlatform.abTest
            if (abTest != null) {
                jsonWriter.name("abTest")
                keyValuePairAdapter.write(jsonWriter, abTest)
            }
            jsonWriter.endObject()
        }
    }
}
