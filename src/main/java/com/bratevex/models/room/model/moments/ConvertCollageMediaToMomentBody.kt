/*
 * Holds three optional values, a group id, a collage moment id and an index, and converts them to
 * and from an Android Parcel and JSON through Gson. The Parcel path writes each value with
 * writeSerializable, so a null survives the round trip as null. The nested GsonTypeAdapter leaves
 * out every null property when writing and skips null values and unknown keys when reading. An
 * absent key and an explicit null therefore both come back as null.
 */
package com.bratevex.models.room.model.moments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * All three properties default to null, so the no-argument call made by the JSON reader yields an
 * empty body.
 */
class ConvertCollageMediaToMomentBody (
        @Transient
        var groupId: Long? = null,
        @Transient
        var collageMomentId: Long? = null,
        @Transient
        var index: Int? = null): Parcelable{

    /**
     * Reads in the same order writeToParcel writes; since the first two values are both Long,
     * swapping a pair of writes would silently put one id into the other property instead of
     * failing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as Long?,
            parcel.readSerializable() as Long?,
            parcel.readSerializable() as Int?)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(groupId)
        parcel.writeSerializable(collageMomentId)
        parcel.writeSerializable(index)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConvertCollageMediaToMomentBody> = object : Parcelable.Creator<ConvertCollageMediaToMomentBody> {
            override fun createFromParcel(parcel: Parcel): ConvertCollageMediaToMomentBody = ConvertCollageMediaToMomentBody(parcel)

            override fun newArray(size: Int): Array<ConvertCollageMediaToMomentBody?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ConvertCollageMediaToMomentBody>() {
        /**
         * One adapter serves both Long properties; the key name alone decides which property
         * receives each value.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)

        override fun read(jsonReader: JsonReader): ConvertCollageMediaToMomentBody? {
            var convertCollageMediaToMomentBody: ConvertCollageMediaToMomentBody? = null

            // Only a JSON object produces an instance, and a null token is consumed and yields
            // null. Any other token reaches nextNull, which throws because the token is not a
            // literal null.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                convertCollageMediaToMomentBody = ConvertCollageMediaToMomentBody()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // An explicit null is consumed and ignored, leaving the property at its null
                    // default.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "groupId" -> {
                            convertCollageMediaToMomentBody.groupId = longAdapter.read(jsonReader)
                        }
                        "collageMomentId" -> {
                            convertCollageMediaToMomentBody.collageMomentId = longAdapter.read(jsonReader)
                        }
                        "index" -> {
                            convertCollageMediaToMomentBody.index = intAdapter.read(jsonReader)
                        }
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return convertCollageMediaToMomentBody
        }

        /**
         * Only non-null properties are written, so a body with just index = 2 serializes as
         * {"index":2} and a body with all three null as {}.
         */
        override fun write(jsonWriter: JsonWriter, convertCollageMediaToMomentBody: ConvertCollageMediaToMomentBody) {
            jsonWriter.beginObject()
            if (convertCollageMediaToMomentBody.groupId != null) {
                jsonWriter.name("groupId")
                longAdapter.write(jsonWriter, convertCollageMediaToMomentBody.groupId)
            }
            if (convertCollageMediaToMomentBody.collageMomentId != null) {
                jsonWriter.name("collageMomentId")
                longAdapter.write(jsonWriter, convertCollageMediaToMomentBody.collageMomentId)
            }
            if (convertCollageMediaToMomentBody.index != null) {
                jsonWriter.name("index")
                intAdapter.write(jsonWriter, convertCollageMediaToMomentBody.index)
            }
            jsonWriter.endObject()
        }
    }
}
