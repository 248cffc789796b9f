/*
 * Carries a response with the common success, message, error and call-to-action fields plus one
 * string value, and moves it across two channels: an Android Parcel and JSON through the nested
 * Gson adapter. On the Parcel path the parent's fields are written first and then the value, and
 * the parcel constructor reads them back in that same order. The JSON adapter maps the member
 * named value onto propertyValue and drops unknown or null members. On output it writes success
 * every time and the other members only when they are non-null.
 */
package com.bratevex.models.room.model.groups

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class GroupPropertiesResponse : SimpleResponse {
    /**
     * Marked transient, so Gson's reflective serialization leaves it out; GsonTypeAdapter reads
     * and writes it explicitly under the name value.
     */
    @SerializedName("value")
    @Transient
    var propertyValue: String? = null

    constructor() : super()

    /**
     * Must mirror writeToParcel: super consumes the parent's fields, then the next string is the
     * value; reading in any other order would shift every field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        propertyValue = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(propertyValue)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GroupPropertiesResponse> =
            object : Parcelable.Creator<GroupPropertiesResponse> {
                override fun createFromParcel(parcel: Parcel): GroupPropertiesResponse =
                    GroupPropertiesResponse(parcel)

                override fun newArray(size: Int): Array<GroupPropertiesResponse?> =
                    arrayOfNulls(size)
            }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupPropertiesResponse>() {
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): GroupPropertiesResponse? {
            // A JSON null is consumed and the whole response becomes null instead of an object.
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val reflectiveObject = GroupPropertiesResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A member whose value is null is dropped, so the matching field keeps its
                // no-argument-constructor default; for example, "message": null leaves message
                // null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "success" -> {
                        reflectiveObject.success = booleanAdapter.read(jsonReader)
                    }

                    "message" -> {
                        reflectiveObject.message = stringAdapter.read(jsonReader)
                    }

                    "error" -> {
                        reflectiveObject.error = stringAdapter.read(jsonReader)
                    }

                    "callToAction" -> {
                        reflectiveObject.callToAction = callToActionAdapter.read(jsonReader)
                    }

                    "value" -> {
                        reflectiveObject.propertyValue = stringAdapter.read(jsonReader)
                    }

                    else -> {
                        //Unknown Name
                        jsonReader.skipValue()
                    }
                }
            }
            // Closing the object leaves the reader just past it, which an enclosing adapter relies
            // on.
            jsonReader.endObject()
            return reflectiveObject
        }

        /**
         * A field that was null on read is written as an absent key, so a read-then-write round
         * trip keeps the content, except that success is always present.
         */
        override fun write(jsonWriter: JsonWriter, groupPropertiesResponse: GroupPropertiesResponse) {
            jsonWriter.beginObject()
            with(groupPropertiesResponse) {
                jsonWriter.name("success")
                booleanAdapter.write(jsonWriter, success)
                (error)?.run {
                    jsonWriter.name("error")
                    stringAdapter.write(jsonWriter, this)
                }
                message?.run {
                    jsonWriter.name("message")
                    stringAdapter.write(jsonWriter, this)
                }
                (callToAction)?.run {
                    jsonWriter.name("callToAction")
                    callToActionAdapter.write(jsonWriter, this)
                }
                (propertyValue)?.run {
                    jsonWriter.name("value")
                    stringAdapter.write(jsonWriter, this)
                }
            }
            jsonWriter.endObject()
        }
    }
}
