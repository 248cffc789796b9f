/*
 * Carries the base response fields plus a list of Moment objects, through both Android parcels and
 * Gson JSON. The parcel form is the base fields followed by the typed list, read back in that same
 * order. GsonTypeAdapter maps the keys success, error, message, moments and callToAction onto a
 * new instance, skipping unknown keys and JSON nulls, and on output leaves out null optional
 * fields. The fields other than moments are declared in SimpleResponse.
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

import java.io.IOException

class SimilarMoments : SimpleResponse {

    /**
     * Marked transient so Gson's reflective serialization leaves it out; the list enters and
     * leaves JSON through GsonTypeAdapter under the "moments" key.
     */
    @Transient var moments: List<Moment>? = null

    constructor() : super()

    /**
     * The list must be read after the base fields because the parcel is sequential; the same order
     * is used when writing.
     */
    constructor(parcel: Parcel) : super(parcel) {
        moments = parcel.createTypedArrayList(Moment.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // writeTypedList writes each Moment through its own writeToParcel, and for a null list
        // writes a marker that makes createTypedArrayList hand back null.
        parcel.writeTypedList(moments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimilarMoments> = object : Parcelable.Creator<SimilarMoments> {
            override fun createFromParcel(parcel: Parcel): SimilarMoments {
                return SimilarMoments(parcel)
            }

            override fun newArray(size: Int): Array<SimilarMoments?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A custom Gson TypeAdapter for serializing and deserializing [SimilarMoments] objects.
     *
     * This adapter allows for custom Gson serialization and deserialization of [SimilarMoments] objects.
     * It provides methods to read and write the object's properties, including the list of similar moments.
     *
     * @param gson The Gson instance to handle serialization and deserialization.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SimilarMoments>() {
        /**
         * A TypeToken keeps the Moment element type that a plain List class literal would lose to
         * erasure, so Gson can pick the right adapter for each element.
         */
        private val momentListAdapter: TypeAdapter<List<Moment>> = gson.getAdapter(object : TypeToken<List<Moment>>() {})

        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): SimilarMoments? {
            var result: SimilarMoments? = null

            // A JSON null yields a null result through nextNull; any other non-object token makes
            // nextNull throw.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                result = SimilarMoments()
                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    when (jsonReader.nextName()) {
                        "success" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.success = booleanAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        "error" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.error = stringAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        "message" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.message = stringAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        "moments" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                // An empty JSON array gives an empty list here, while a JSON null
                                // is skipped and leaves moments null.
                                result.moments = momentListAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        "callToAction" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.callToAction = callToActionAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        else ->
                            jsonReader.skipValue()
                    }
                }

                jsonReader.endObject()
            } else {
                // Consumes the null token so the reader is positioned after this value when the
                // method returns null.
                jsonReader.nextNull()
            }
            return result
        }

        /**
         * Emits one JSON object with success always present and the other fields only when
         * non-null.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, similarMoments: SimilarMoments) {
            jsonWriter.beginObject()

            // success is written even when no other field is set, so the smallest output is an
            // object holding just that key.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, similarMoments.success)

            if (similarMoments.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, similarMoments.error)
            }

            if (similarMoments.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, similarMoments.message)
            }

            if (similarMoments.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, similarMoments.callToAction)
            }

            // A non-null but empty list is still written, as "moments":[], which read turns back
            // into an empty list rather than null.
            if (similarMoments.moments != null) {
                jsonWriter.name("moments")
                momentListAdapter.write(jsonWriter, similarMoments.moments)
            }

            jsonWriter.endObject()
        }
    }
}
