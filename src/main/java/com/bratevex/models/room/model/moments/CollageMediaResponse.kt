/*
 * Holds a list of collage media plus the status fields inherited from SimpleResponse, and converts
 * it to and from both an Android Parcel and JSON through Gson. On the Parcel path the superclass
 * writes and reads its own fields first and the media list follows, so writeToParcel and the
 * Parcel constructor must keep that order. The nested GsonTypeAdapter maps JSON keys to properties
 * by name, so key order in the input does not matter. A property keeps its default when its key is
 * absent or holds null, and unknown keys are skipped.
 */
package com.bratevex.models.room.model.moments

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CollageMediaResponse : SimpleResponse {
    /**
     * Marked transient so Gson's reflective serialization leaves it out; the nested adapter still
     * reads and writes it under the key "collageMedia".
     */
    @Transient
    var collageMedia: List<CollageMedia>? = null

    /**
     * Empty instance used by the JSON reader, which then sets each property from the matching key.
     */
    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // Runs only after super(parcel) has consumed the inherited fields, so this read sees the
        // list written last by writeToParcel; a null list written by writeTypedList comes back as
        // null here.
        collageMedia = parcel.createTypedArrayList(CollageMedia.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written after the superclass fields to mirror the Parcel constructor; moving it ahead of
        // super.writeToParcel would make the reader misread every field.
        parcel.writeTypedList(collageMedia)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollageMediaResponse> = object : Parcelable.Creator<CollageMediaResponse> {
            override fun createFromParcel(parcel: Parcel): CollageMediaResponse = CollageMediaResponse(parcel)

            override fun newArray(size: Int): Array<CollageMediaResponse?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CollageMediaResponse>() {
        /**
         * Resolved through a TypeToken so Gson keeps the CollageMedia element type, which a plain
         * List class would lose to erasure.
         */
        private val collageMediaListAdapter: TypeAdapter<List<CollageMedia>> = gson.getAdapter(object : TypeToken<List<CollageMedia>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): CollageMediaResponse? {
            var collageMediaResponse: CollageMediaResponse? = null

            // Only a JSON object produces an instance, and a null token is consumed and yields
            // null. Any other token, such as an array, reaches nextNull, which throws because the
            // token is not a literal null.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                collageMediaResponse = CollageMediaResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // An explicit null value is consumed and ignored, so the property keeps its
                    // default; for example {"message":null} leaves message untouched.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "success" -> {
                            collageMediaResponse.success = booleanAdapter.read(jsonReader)
                        }
                        "error" -> {
                            collageMediaResponse.error = stringAdapter.read(jsonReader)
                        }
                        "message" -> {
                            collageMediaResponse.message = stringAdapter.read(jsonReader)
                        }
                        "collageMedia" -> {
                            collageMediaResponse.collageMedia = collageMediaListAdapter.read(jsonReader)
                        }
                        "callToAction" -> {
                            collageMediaResponse.callToAction = callToActionAdapter.read(jsonReader)
                        }
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return collageMediaResponse
        }

        override fun write(jsonWriter: JsonWriter, collageMediaResponse: CollageMediaResponse) {
            jsonWriter.beginObject()
            // "success" is written on every call, while each later key appears only when its value
            // is non-null; a response with only success set serializes to an object with that
            // single key.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, collageMediaResponse.success)
            if (collageMediaResponse.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, collageMediaResponse.error)
            }
            if (collageMediaResponse.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, collageMediaResponse.message)
            }
            if (collageMediaResponse.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, collageMediaResponse.callToAction)
            }
            if (collageMediaResponse.collageMedia != null) {
                jsonWriter.name("collageMedia")
                collageMediaListAdapter.write(jsonWriter, collageMediaResponse.collageMedia)
            }
            jsonWriter.endObject()
        }
    }
}
