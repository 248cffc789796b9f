/*
 * Carries a GDPR status response and converts it to and from JSON by hand through a nested Gson
 * TypeAdapter. The adapter looks up one adapter per field type when it is built and reuses them on
 * every read and write. Reading fills a fresh instance key by key in whatever order the keys
 * arrive. Writing emits success first and then only the fields that are set.
 */
package com.bratevex.models.room.model.gdpr

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Adds gdprModel to the inherited response fields; Transient makes reflective Gson leave it out,
 * so only GsonTypeAdapter reads and writes it.
 */
class GdprStatus : SimpleResponse() {
    // region Model Properties
    @Transient
    var gdprModel: GdprModel? = null
    // endregion

    // region Gson TypeAdapter
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GdprStatus>() {
        private val gdprModelAdapter: TypeAdapter<GdprModel> = gson.getAdapter(GdprModel::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        /**
         * Expects the reader at an object or a JSON null. nextNull consumes the null, and for any
         * other token it throws. For example, the input null yields null, and {} yields a
         * GdprStatus with every field at its default.
         */
        override fun read(jsonReader: JsonReader): GdprStatus? {
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val gdprStatus = GdprStatus()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val field = jsonReader.nextName()
                // A null value is consumed without an assignment, so {"message": null} leaves
                // message at its default. The skip also moves the reader past the value before the
                // next nextName.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue() // skip value if null
                    continue
                }

                // Unknown keys have their values skipped, so the loop stays aligned on the next
                // name.
                when(field) {
                    "gdprModel" -> gdprStatus.gdprModel = gdprModelAdapter.read(jsonReader)
                    "message" -> gdprStatus.message = stringAdapter.read(jsonReader)
                    "error" -> gdprStatus.error = stringAdapter.read(jsonReader)
                    "callToAction" -> gdprStatus.callToAction = callToActionAdapter.read(jsonReader)
                    "success" -> gdprStatus.success = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return gdprStatus
        }

        /**
         * Optional fields that are null are left out rather than written as JSON null, and read
         * then leaves them at their defaults.
         */
        override fun write(jsonWriter: JsonWriter, gdprStatus: GdprStatus) {
            jsonWriter.beginObject()

            val isSuccessful = gdprStatus.success
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, isSuccessful)

            if (gdprStatus.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, gdprStatus.error)
            }

            if (gdprStatus.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, gdprStatus.message)
            }

            if (gdprStatus.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, gdprStatus.callToAction)
            }

            if (gdprStatus.gdprModel != null) {
                jsonWriter.name("gdprModel")
                gdprModelAdapter.write(jsonWriter, gdprStatus.gdprModel)
            }

            jsonWriter.endObject()
        }
    }
    // endregion
}
