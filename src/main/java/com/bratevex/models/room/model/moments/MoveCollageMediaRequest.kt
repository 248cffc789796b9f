package com.bratevex.models.room.model.moments

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

/**
 * A request model for moving collage media in the moments feature.
 *
 * This class represents a request to move collage media from one index to another.
 * It implements the [Parcelable] interface to allow parcelization and deparcelization.
 *
 * @property id The ID of the collage media to be moved.
 * @property fromIndex The index from which the collage media is moved.
 * @property toIndex The index to which the collage media is moved.
 */
class MoveCollageMediaRequest() : Parcelable {

    @Transient
    var id: Long? = null

    @Transient
    var fromIndex: Int? = null

    @Transient
    var toIndex: Int? = null

    /**
     * Any argument may be null. A null property is left out of the JSON that write produces.
     */
    constructor(id: Long?, fromIndex: Int?, toIndex: Int?) : this() {
        this.id = id
        this.fromIndex = fromIndex
        this.toIndex = toIndex
    }

    constructor(parcel: Parcel) : this() {
        // Reads must follow the order writeToParcel uses: id, fromIndex, toIndex.
        // writeSerializable stores a marker for null, so a null property comes back as null.
        id = parcel.readSerializable() as Long?
        fromIndex = parcel.readSerializable() as Int?
        toIndex = parcel.readSerializable() as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeSerializable(fromIndex)
        parcel.writeSerializable(toIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoveCollageMediaRequest> = object : Parcelable.Creator<MoveCollageMediaRequest> {
            override fun createFromParcel(parcel: Parcel): MoveCollageMediaRequest {
                return MoveCollageMediaRequest(parcel)
            }

            override fun newArray(size: Int): Array<MoveCollageMediaRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A custom Gson TypeAdapter for serializing and deserializing [MoveCollageMediaRequest] objects.
     *
     * This adapter allows for custom Gson serialization and deserialization of [MoveCollageMediaRequest] objects.
     * It provides methods to read and write the object's properties.
     *
     * @param gson The Gson instance to handle serialization and deserialization.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MoveCollageMediaRequest>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)

        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): MoveCollageMediaRequest? {
            var result: MoveCollageMediaRequest? = null

            // Only an object or a JSON null is accepted. A null is consumed by nextNull and read
            // returns null. For any other token, nextNull throws IllegalStateException.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                result = MoveCollageMediaRequest()
                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    // Keys may arrive in any order. Unknown keys are skipped along with their
                    // values.
                    when (jsonReader.nextName()) {
                        "id" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.id = longAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        "fromIndex" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.fromIndex = intAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        "toIndex" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.toIndex = intAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        else ->
                            jsonReader.skipValue()
                    }
                }

                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return result
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, moveCollageMediaRequest: MoveCollageMediaRequest) {
            jsonWriter.beginObject()

            // Null properties are omitted rather than written as JSON null, so a missing key and a
            // null key both read back as null.
            if (moveCollageMediaRequest.id != null) {
                jsonWriter.name("id")
                longAdapter.write(jsonWriter, moveCollageMediaRequest.id!!.toLong())
            }

            if (moveCollageMediaRequest.fromIndex != null) {
                jsonWriter.name("fromIndex")
                intAdapter.write(jsonWriter, moveCollageMediaRequest.fromIndex!!.toInt())
            }

            if (moveCollageMediaRequest.toIndex != null) {
                jsonWriter.name("toIndex")
                intAdapter.write(jsonWriter, moveCollageMediaRequest.toIndex!!.toInt())
            }

            jsonWriter.endObject()
        }
    }
}
