/*
 * Holds a list of Bucket objects and a nextPageToken string, with JSON reading and writing done by
 * the nested GsonTypeAdapter. The Parcelable side writes and reads only nextPageToken, so a copy
 * recreated from a parcel always has buckets set to null. Because both properties are @Transient,
 * Gson's reflection-based serialization ignores them, and the adapter is what defines the field
 * names and which values appear in the JSON.
 */
package com.bratevex.models.room.model.googlephotos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class GetHistogramBucketResponse : Parcelable {

    @Transient
    var buckets: List<Bucket>? = null

    @Transient
    var nextPageToken: String? = null

    constructor() {}

    /**
     * Restores only the token; buckets is never written to the parcel, so it stays null.
     */
    constructor(parcel: Parcel) {
        nextPageToken = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nextPageToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetHistogramBucketResponse> = object : Parcelable.Creator<GetHistogramBucketResponse> {
            override fun createFromParcel(parcel: Parcel): GetHistogramBucketResponse {
                return GetHistogramBucketResponse(parcel)
            }

            override fun newArray(size: Int): Array<GetHistogramBucketResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gsonObject: Gson) : TypeAdapter<GetHistogramBucketResponse>() {
        /** buckets adapter */
        private val bucketsAdapter: TypeAdapter<List<Bucket>> = gsonObject.getAdapter(object : TypeToken<List<Bucket>>() {})

        /** nextPageToken adapter */
        private val nextPageTokenAdapter: TypeAdapter<String> = gsonObject.getAdapter(String::class.java)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): GetHistogramBucketResponse? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            if (reader.peek() !== JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }
            val getHistogramBucketResponse = GetHistogramBucketResponse()
            reader.beginObject()
            while (reader.hasNext()) {
                val fieldName: String = reader.nextName()
                // A key with a JSON null value is passed over, leaving that property at null.
                if (reader.peek() === JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                // Values under names other than these two are skipped unread, so unknown fields in
                // the response are tolerated.
                if (fieldName == "buckets") {
                    getHistogramBucketResponse.buckets = bucketsAdapter.read(reader)
                } else if (fieldName == "nextPageToken") {
                    getHistogramBucketResponse.nextPageToken = nextPageTokenAdapter.read(reader)
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return getHistogramBucketResponse
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, getHistogramBucketResponse: GetHistogramBucketResponse) {
            writer.beginObject()
            // Each property is written only when non-null, so an object with both properties null
            // serializes as an empty object, {}.
            if (getHistogramBucketResponse.buckets != null) {
                writer.name("buckets")
                bucketsAdapter.write(writer, getHistogramBucketResponse.buckets)
            }
            if (getHistogramBucketResponse.nextPageToken != null) {
                writer.name("nextPageToken")
                nextPageTokenAdapter.write(writer, getHistogramBucketResponse.nextPageToken)
            }
            writer.endObject()
        }
    }
}
