/*
 * Extends SimpleResponse with a list of action URIs and carries the whole answer both through an
 * Android Parcel and through JSON. The parcel path writes the base fields first via super and then
 * the list, and the parcel constructor reads them back in that same order. The Gson adapter writes
 * the inherited success, error, message and callToAction keys alongside actionUris and reads them
 * back in any order.
 */
package com.bratevex.models.room.model.common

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

/**
 * Answer to a callback request.
 */
class CallbackResponse : SimpleResponse {
    /** Action URIs to open in order: the first is opened, the rest travel along with it. */
    @SerializedName("actionUris")
    @Transient
    var actionUris: List<String>? = null

    /**
     * Used by the Gson reader, which then fills the fields one by one.
     */
    constructor() : super()

    /** The action URIs are read after the base fields, as writeToParcel writes them. */
    constructor(parcel: Parcel) : super(parcel) {
        // createStringArrayList returns null when writeStringList was given null, so a null list
        // survives the round trip.
        actionUris = parcel.createStringArrayList()
    }

    /**
     * super.writeToParcel must come first; swapping the two calls would make the parcel
     * constructor read the list where the base fields are expected.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeStringList(actionUris)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallbackResponse> = object : Parcelable.Creator<CallbackResponse> {
            // Unparceling always yields a CallbackResponse, built by the parcel constructor.
            override fun createFromParcel(parcel: Parcel): CallbackResponse = CallbackResponse(parcel)

            override fun newArray(size: Int): Array<CallbackResponse?> = arrayOfNulls(size)
        }
    }

    /**
     * callToAction is delegated to the CallToAction adapter that Gson returns, and List<String>
     * needs a TypeToken to keep its element type.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CallbackResponse>() {
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(object : TypeToken<CallToAction>() {})
        private val stringListAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})

        /**
         * success is written without a null check, while error, message, callToAction and
         * actionUris appear only when non-null.
         */
        override fun write(jsonWriter: JsonWriter, value: CallbackResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, value.success)
            value.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            value.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            value.actionUris?.let {
                jsonWriter.name("actionUris")
                stringListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CallbackResponse? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CallbackResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // success goes through ?.let, so a null adapter result leaves the inherited
                // default in place; unknown keys are skipped.
                when (name) {
                    "success" -> booleanAdapter.read(jsonReader)?.let { result.success = it }
                    "error" -> result.error = stringAdapter.read(jsonReader)
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "callToAction" -> result.callToAction = callToActionAdapter.read(jsonReader)
                    "actionUris" -> result.actionUris = stringListAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
