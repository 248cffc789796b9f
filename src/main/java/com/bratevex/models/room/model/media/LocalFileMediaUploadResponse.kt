/*
 * Converts an upload result between JSON, through the nested Gson adapter, and Android Parcels,
 * through CREATOR and writeToParcel. It adds one payload, localFileMedia, to the inherited
 * success, error, message and callToAction fields. The adapter maps the payload under the key
 * "localFileMediaModel". Parcelling goes only through the superclass, so a response rebuilt from a
 * Parcel has localFileMedia null.
 */
package com.bratevex.models.room.model.media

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

class LocalFileMediaUploadResponse : SimpleResponse {

    /**
     * Marked transient so Gson's reflective path and Java serialization skip the field, and
     * GsonTypeAdapter below maps it explicitly.
     */
    @Transient
    @SerializedName(value = "localFileMediaModel")
    var localFileMedia: LocalFileMedia? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalFileMediaUploadResponse> = object : Parcelable.Creator<LocalFileMediaUploadResponse> {
            override fun createFromParcel(source: Parcel): LocalFileMediaUploadResponse {
                return LocalFileMediaUploadResponse(source)
            }

            override fun newArray(size: Int): Array<LocalFileMediaUploadResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor() : super()

    // Only the base response fields are parcelled; localFileMedia is not.
    constructor(source: Parcel) : super(source)

    /**
     * Delegates wholly to the superclass, so it stays matched with the Parcel constructor above,
     * which also reads only the base fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adapters are fetched once from the Gson instance and reused for every read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LocalFileMediaUploadResponse>() {
        private val localFileMediaAdapter: TypeAdapter<LocalFileMedia> = gson.getAdapter(LocalFileMedia::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): LocalFileMediaUploadResponse? {
            var readObject: LocalFileMediaUploadResponse? = null

            // Only a JSON object yields a response. A JSON null takes the else branch and returns
            // null, and any other token also reaches nextNull, which throws.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                readObject = LocalFileMediaUploadResponse()

                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()

                    // Null members are skipped, so the matching field keeps its default null.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }

                    // Keys may come in any order. Unknown keys are consumed with skipValue so the
                    // reader moves on to the next name.
                    when (name) {
                        "success" -> readObject.success = booleanAdapter.read(jsonReader)
                        "error" -> readObject.error = stringAdapter.read(jsonReader)
                        "localFileMediaModel" -> readObject.localFileMedia = localFileMediaAdapter.read(jsonReader)
                        "message" -> readObject.message = stringAdapter.read(jsonReader)
                        "callToAction" -> readObject.callToAction = callToActionAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }

            return readObject
        }

        override fun write(jsonWriter: JsonWriter, localFileMediaUploadResponse: LocalFileMediaUploadResponse) {
            jsonWriter.beginObject()

            // success is always written, while the other members are written only when non-null,
            // matching how read treats a null member like an absent one. For example, a response
            // with only success true writes {"success":true}.
            val success = localFileMediaUploadResponse.success
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, success)

            val error = localFileMediaUploadResponse.error
            if (error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }

            val message = localFileMediaUploadResponse.message
            if (message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }

            val callToAction = localFileMediaUploadResponse.callToAction
            if (callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }

            localFileMediaUploadResponse.localFileMedia?.let {
                jsonWriter.name("localFileMediaModel")
                localFileMediaAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }
    }
}
