/*
 * Converts an invite response carrying a link string between JSON and InviteCode with a
 * hand-written Gson TypeAdapter. read consumes one object, maps success, link, error, message and
 * callToAction onto the instance, and drops null values and unrecognised keys. write mirrors this,
 * always writing success and appending each other key only when its field is non-null. The
 * delegate adapters are obtained once per GsonTypeAdapter from the Gson passed in.
 */
package com.bratevex.models.room.model.invitations

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class InviteCode: SimpleResponse() {
    /**
     * Declared transient, so Gson's reflective serialization ignores it, and the "link" key is
     * handled only by explicit mapping such as the adapter below.
     */
    @Transient
    var link: String? = null

    /**
     * Delegates to the adapters that the given Gson returns for String, the boolean primitive and
     * CallToAction, so their encoding follows that Gson's configuration.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InviteCode>() {

        private val stringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        override fun read(jsonReader: JsonReader): InviteCode? {
            // Remains null when the input is JSON null, which is the value read returns in that
            // case.
            var inviteCode: InviteCode? = null
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    inviteCode = InviteCode()
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val name = jsonReader.nextName()
                        // A null value is skipped, so the field keeps its default; {"link": null}
                        // leaves link null, the same as an absent key.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                            continue
                        }
                        // Any other key is skipped whole, nested objects included, and a
                        // duplicated key keeps its last value.
                        when (name) {
                            "success" -> inviteCode.success = booleanAdapter.read(jsonReader)
                            "link" -> inviteCode.link = stringAdapter.read(jsonReader)
                            "error" -> inviteCode.error = stringAdapter.read(jsonReader)
                            "message" -> inviteCode.message = stringAdapter.read(jsonReader)
                            "callToAction" -> inviteCode.callToAction = callToActionAdapter.read(jsonReader)
                            else -> jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                } else {
                    jsonReader.nextNull()
                }
            } else {
                jsonReader.nextNull()
            }
            return inviteCode
        }

        override fun write(jsonWriter: JsonWriter, inviteCode: InviteCode) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            // success is always emitted; error, message, callToAction and link are omitted while
            // null.
            booleanAdapter.write(jsonWriter, inviteCode.success)
            inviteCode.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, inviteCode.error)
            }
            inviteCode.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(
                    jsonWriter,
                    inviteCode.message
                )
            }
            inviteCode.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(
                    jsonWriter,
                    inviteCode.callToAction
                )
            }
            // link comes last, after callToAction, in the written object.
            inviteCode.link?.let {
                jsonWriter.name("link")
                stringAdapter.write(
                    jsonWriter,
                    inviteCode.link
                )
            }
            jsonWriter.endObject()
        }

    }
}
