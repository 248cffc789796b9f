/*
 * Extends SimpleResponse with an added-count integer and a background-update flag, and reads and
 * writes the whole response, inherited fields included, through a nested Gson TypeAdapter. The two
 * new fields are transient, so Gson's reflective serializer would skip them and the adapter
 * handles them by hand. Reading builds an instance with the no-argument constructor and assigns
 * success, error, message and callToAction on the inherited members alongside the two new fields.
 * Writing always emits success, addedCount and backgroundUpdate, and emits the other fields only
 * when they are non-null.
 */
package com.bratevex.models.room.model.sources

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class UpdatePhotos : SimpleResponse() {

    @Transient
    var addedCount = 0

    @Transient
    var backgroundUpdate = false

    /**
     * Gson type adapter that reads and writes the values manually.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UpdatePhotos>() {
        /**
         * All delegates come from the supplied Gson, so callToAction is encoded and decoded by
         * whatever adapter that Gson resolves for CallToAction.
         */
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)
        override fun read(jsonReader: JsonReader): UpdatePhotos? {
            var updatePhotos: UpdatePhotos? = null
            // A JSON null yields null; any other non-object token falls through to nextNull, which
            // throws IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                updatePhotos = UpdatePhotos()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Null values are skipped, so for {"addedCount":null,"success":true}
                    // addedCount stays 0 and success is read from the JSON.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        // Unknown keys have their values skipped; keys must match exactly to be
                        // assigned.
                        when (name) {
                            "success" -> {
                                updatePhotos.success = booleanAdapter.read(
                                    jsonReader
                                )
                            }
                            "addedCount" -> {
                                updatePhotos.addedCount = intAdapter
                                    .read(
                                        jsonReader
                                    ).toInt()
                            }
                            "error" -> {
                                updatePhotos.error = stringAdapter.read(jsonReader)
                            }
                            "message" -> {
                                updatePhotos.message = stringAdapter.read(jsonReader)
                            }
                            "backgroundUpdate" -> {
                                updatePhotos.backgroundUpdate = booleanAdapter
                                    .read(
                                        jsonReader
                                    )
                            }
                            "callToAction" -> {
                                updatePhotos.callToAction = callToActionAdapter.read(
                                    jsonReader
                                )
                            }
                            else -> jsonReader.skipValue()
                        }
                    }
                }
                jsonReader.endObject()
            } else {
                // Anything other than an object is expected to be a null value
                jsonReader.nextNull()
            }
            return updatePhotos
        }

        /**
         * Output order is success, then error, message and callToAction when non-null, then
         * addedCount and backgroundUpdate. With success true, addedCount 3 and the other three
         * fields null, this writes {"success":true,"addedCount":3,"backgroundUpdate":false}.
         */
        override fun write(jsonWriter: JsonWriter, updatePhotos: UpdatePhotos) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, updatePhotos.success)
            val error = updatePhotos.error
            if (error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }
            val message = updatePhotos.message
            if (message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }
            val callToAction = updatePhotos.callToAction
            if (callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }
            jsonWriter.name("addedCount")
            intAdapter.write(jsonWriter, updatePhotos.addedCount)
            jsonWriter.name("backgroundUpdate")
            booleanAdapter.write(jsonWriter, updatePhotos.backgroundUpdate)
            jsonWriter.endObject()
        }
    }
}
