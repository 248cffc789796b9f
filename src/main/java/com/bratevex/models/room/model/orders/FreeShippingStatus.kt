/*
 * Models a free-shipping status reply that adds an active flag and a TimeRemaining to the
 * SimpleResponse fields, serialized through its nested Gson adapter. read builds an instance from
 * a JSON object, assigning fields by key in any order and skipping nulls and unknown keys. write
 * always emits success and isFreeShippingActive. It emits error, message, callToAction and
 * timeRemaining only when they are non-null. One booleanAdapter serves both success and
 * isFreeShippingActive.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.common.TimeRemaining
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class FreeShippingStatus : SimpleResponse() {

    /**
     * This is a non-null Boolean that starts false, so an absent or JSON null isFreeShippingActive
     * reads as false. write then emits false rather than omitting the key.
     */
    @Transient
    var isFreeShippingActive: Boolean = false

    /**
     * Null when the key is missing or JSON null; write leaves the key out in that case.
     */
    @Transient
    var timeRemaining: TimeRemaining? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<FreeShippingStatus>() {
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val timeRemainingAdapter =
            gson.getAdapter(TimeRemaining::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter =
            gson.getAdapter(CallToAction::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): FreeShippingStatus? {
            val freeShippingUpsellCard: FreeShippingStatus?
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                freeShippingUpsellCard = FreeShippingStatus()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Null values leave the defaults untouched
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // For example, {"isFreeShippingActive":true,"timeRemaining":null} sets the
                    // flag true and leaves timeRemaining null, because the null check above skips
                    // the value.
                    when (name) {
                        "success" -> freeShippingUpsellCard.success = booleanAdapter.read(jsonReader)
                        "timeRemaining" -> freeShippingUpsellCard.timeRemaining =
                                timeRemainingAdapter.read(jsonReader)
                        "isFreeShippingActive" -> freeShippingUpsellCard.isFreeShippingActive =
                                booleanAdapter.read(jsonReader)
                        "error" -> freeShippingUpsellCard.error = stringAdapter.read(jsonReader)
                        "message" -> freeShippingUpsellCard.message = stringAdapter.read(jsonReader)
                        "callToAction" -> freeShippingUpsellCard.callToAction =
                                callToActionAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
                freeShippingUpsellCard = null
            }
            return freeShippingUpsellCard
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, freeShippingStatus: FreeShippingStatus) {
            jsonWriter.beginObject()

            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, freeShippingStatus.success)

            // Within run, write resolves to stringAdapter.write. The !! is needed because mutable
            // properties cannot be smart-cast after the null check.
            stringAdapter.run {
                if (freeShippingStatus.error != null) {
                    jsonWriter.name("error")
                    write(jsonWriter, freeShippingStatus.error!!)
                }

                if (freeShippingStatus.message != null) {
                    jsonWriter.name("message")
                    write(jsonWriter, freeShippingStatus.message!!)
                }
            }

            if (freeShippingStatus.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, freeShippingStatus.callToAction!!)
            }

            // Written unconditionally because the field cannot be null, so a round trip of a
            // default instance yields an explicit false.
            jsonWriter.name("isFreeShippingActive")
            booleanAdapter.write(jsonWriter, freeShippingStatus.isFreeShippingActive)

            // timeRemaining is written last and omitted when null.
            if (freeShippingStatus.timeRemaining != null) {
                jsonWriter.name("timeRemaining")
                timeRemainingAdapter.write(jsonWriter, freeShippingStatus.timeRemaining!!)
            }

            jsonWriter.endObject()
        }
    }
}
