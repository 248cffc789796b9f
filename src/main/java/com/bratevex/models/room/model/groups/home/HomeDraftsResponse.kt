/*
 * Wraps a list of HomeDraft items and an optional total on top of SimpleResponse's success, error,
 * message and callToAction fields. It moves through Parcels with the superclass data first, and
 * through JSON via GsonTypeAdapter. That adapter's read accepts every key its write emits and
 * skips any others. Each draft in the list is handled by whatever adapter the Gson instance
 * resolves for HomeDraft, and in a Parcel by HomeDraft's own CREATOR.
 */
package com.bratevex.models.room.model.groups.home

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class HomeDraftsResponse : SimpleResponse {
    /**
     * Transient like the fields in HomeDraft, so Gson's default reflection skips drafts and total;
     * they reach JSON only through GsonTypeAdapter.
     */
    @Transient
    @SerializedName("drafts")
    var drafts:List<HomeDraft>? = null

    @Transient
    @SerializedName("total")
    var total:Int? = null

    constructor()

    /**
     * Must mirror writeToParcel: superclass fields first, then drafts, then total.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // readArrayList returns an untyped list, hence the unchecked cast. The HomeDraft class
        // loader lets each element's CREATOR be found.
        @Suppress("UNCHECKED_CAST")
        drafts = parcel.readArrayList(HomeDraft::class.java.classLoader) as List<HomeDraft>?
        total = parcel.readSerializable() as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // writeList stores each HomeDraft through its own writeToParcel. A null drafts list is
        // written as a null marker and read back as null.
        parcel.writeList(drafts)
        // writeSerializable boxes the Int and also accepts null, so a missing total survives the
        // round trip, which a plain writeInt could not express.
        parcel.writeSerializable(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeDraftsResponse> = object : Parcelable.Creator<HomeDraftsResponse> {
            override fun createFromParcel(parcel: Parcel): HomeDraftsResponse {
                return HomeDraftsResponse(parcel)
            }

            override fun newArray(size: Int): Array<HomeDraftsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    class GsonTypeAdapter(gson: Gson) :  TypeAdapter<HomeDraftsResponse>() {
        private val homeDraftListAdapter: TypeAdapter<List<HomeDraft>> = gson.getAdapter(object : TypeToken<List<HomeDraft>>() {})
        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        /**
         * success is always emitted. Every other key is omitted when null, and read then leaves
         * that field at its default.
         */
        override fun write(jsonWriter: JsonWriter, homeDraftsResponse: HomeDraftsResponse) {
            jsonWriter.beginObject()
            homeDraftsResponse.success.let {
                jsonWriter.name("success").apply {
                    booleanAdapter.write(this, it)
                }
            }
            homeDraftsResponse.error?.let {
                jsonWriter.name("error").apply {
                    stringAdapter.write(this, it)
                }
            }
            homeDraftsResponse.message?.let {
                jsonWriter.name("message").apply {
                    stringAdapter.write(this, it)
                }
            }
            homeDraftsResponse.callToAction?.let {
                jsonWriter.name("callToAction").apply {
                    callToActionAdapter.write(this, it)
                }
            }
            homeDraftsResponse.drafts?.let {
                jsonWriter.name("drafts").apply {
                    homeDraftListAdapter.write(this, it)
                }
            }
            homeDraftsResponse.total?.let {
                jsonWriter.name("total").apply {
                    intAdapter.write(this, it)
                }
            }

            jsonWriter.endObject()
        }

        /**
         * Works like HomeDraft's adapter: a JSON null gives null, and an object fills a fresh
         * HomeDraftsResponse key by key. Null values are skipped so defaults survive, and unknown
         * keys are skipped whole.
         */
        override fun read(jsonReader: JsonReader): HomeDraftsResponse? {
            return if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                null
            } else {
                when (jsonReader.peek()) {
                    JsonToken.BEGIN_OBJECT -> {
                        var newObject = HomeDraftsResponse()
                        jsonReader.beginObject()
                        while (jsonReader.hasNext()) {
                            val name = jsonReader.nextName()
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.skipValue()
                                continue
                            }
                            when  (name) {
                                "success" -> {
                                    newObject.success = booleanAdapter.read(jsonReader)
                                }
                                "error" -> {
                                    newObject.error = stringAdapter.read(jsonReader)
                                }
                                "message" -> {
                                    newObject.message = stringAdapter.read(jsonReader)
                                }
                                "callToAction" -> {
                                    newObject.callToAction = callToActionAdapter.read(jsonReader)
                                }
                                "drafts" -> {
                                    // How each draft is parsed depends on the adapter the Gson
                                    // instance resolves for HomeDraft inside this list adapter.
                                    newObject.drafts = homeDraftListAdapter.read(jsonReader)
                                }
                                "total" -> {
                                    newObject.total = intAdapter.read(jsonReader)
                                }
                                else -> {
                                    jsonReader.skipValue()
                                }
                            }
                        }
                        jsonReader.endObject()
                        newObject
                    }

                    else -> {
                        jsonReader.nextNull()
                        null
                    }
                }
            }
        }
    }
}
