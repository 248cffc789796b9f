/*
 * Wraps a CardTemplate in the response shape inherited from SimpleResponse (success, error,
 * message, callToAction) and supports two transfers. The Parcelable side passes only the inherited
 * state, while the Gson adapter carries all five values as JSON. write and read use the same five
 * literal keys, so output from one is read back by the other. A null property is omitted on write
 * and leaves its default on read.
 */
package com.bratevex.models.room.model.cards

import android.os.Parcel
import android.os.Parcelable

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CardTemplateResponse : SimpleResponse {
    @Transient
    var cardTemplate: CardTemplate? = null

    constructor() : super()

    /**
     * Delegates everything to SimpleResponse, matching writeToParcel, which also only calls super;
     * both sides must keep reading and writing the same fields in the same order.
     */
    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTemplateResponse> = object : Parcelable.Creator<CardTemplateResponse> {
            override fun createFromParcel(parcel: Parcel): CardTemplateResponse {
                return CardTemplateResponse(parcel)
            }

            override fun newArray(size: Int): Array<CardTemplateResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Sub-adapters are looked up once from the supplied Gson at construction and reused on every
     * call; error and message share the one string adapter.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardTemplateResponse>() {
        private val cardTemplateAdapter: TypeAdapter<CardTemplate> = gson.getAdapter(CardTemplate::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        /**
         * success is written unconditionally, the other four keys only when their value is
         * non-null. Example: success true with only a cardTemplate set gives
         * {"success":true,"cardTemplate":{...}} with no error, message or callToAction keys.
         */
        override fun write(jsonWriter: JsonWriter, cardTemplateResponse: CardTemplateResponse) {
            jsonWriter.beginObject()

            val success = cardTemplateResponse.success
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, success)

            val error = cardTemplateResponse.error
            if (error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }

            val message = cardTemplateResponse.message
            if (message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }

            val callToAction = cardTemplateResponse.callToAction
            if (callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }

            val cardTemplate = cardTemplateResponse.cardTemplate
            if (cardTemplate != null) {
                jsonWriter.name("cardTemplate")
                cardTemplateAdapter.write(jsonWriter, cardTemplate)
            }

            jsonWriter.endObject()
        }

        /**
         * A JSON null yields null, and an object fills a fresh instance key by key. A top-level
         * token that is neither null nor an object reaches nextNull, which throws. Example:
         * {"success":false,"error":"x","extra":1} gives success false and error "x", and extra is
         * skipped.
         */
        override fun read(jsonReader: JsonReader): CardTemplateResponse? {
            val out = if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    val value = CardTemplateResponse()
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val name = jsonReader.nextName()
                        // Checking for null before the when means no sub-adapter is handed a null
                        // token, and a null value never clears a property set by an earlier key.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                            continue
                        }
                        when (name) {
                            "success" -> {
                                value.success = booleanAdapter.read(jsonReader)
                            }
                            "error" -> {
                                value.error = stringAdapter.read(jsonReader)
                            }
                            "message" -> {
                                value.message = stringAdapter.read(jsonReader)
                            }
                            "callToAction" -> {
                                value.callToAction = callToActionAdapter.read(jsonReader)
                            }
                            "cardTemplate" -> {
                                value.cardTemplate = cardTemplateAdapter.read(jsonReader)
                            }
                            else -> {
                                jsonReader.skipValue()
                            }
                        }
                    }
                    jsonReader.endObject()
                    value
                } else {
                    jsonReader.nextNull()
                    null
                }
            } else {
                jsonReader.nextNull()
                null
            }
            return out
        }
    }
}
