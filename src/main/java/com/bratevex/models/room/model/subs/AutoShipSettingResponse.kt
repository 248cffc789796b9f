/*
 * Parses and writes the JSON envelope that wraps an AutoShipSetting: the success, error, message
 * and callToAction fields set on the SimpleResponse base, plus the nested response object. The
 * response field is @Transient, so Gson's reflection skips it and only this adapter maps it,
 * delegating the nested object to whatever adapter Gson supplies for AutoShipSetting.
 */
package com.bratevex.models.room.model.subs

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

@Suppress("MemberVisibilityCanBePrivate")
class AutoShipSettingResponse : SimpleResponse() {

    /**
     * Stays null when the JSON has no "response" key or its value is null.
     */
    @Transient
    var response: AutoShipSetting? = null

    /**
     * The four delegate adapters are fetched from the Gson instance once, at construction.
     */
    class GsonTypeAdapter(gson: Gson): TypeAdapter<AutoShipSettingResponse>() {
        private val autoShipSettingAdapter: TypeAdapter<AutoShipSetting> = gson.getAdapter(
            AutoShipSetting::class.java
        ) as TypeAdapter<AutoShipSetting>
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(
            Boolean::class.javaPrimitiveType
        ) as TypeAdapter<Boolean>
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(
            String::class.java
        ) as TypeAdapter<String>
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(
            CallToAction::class.java
        ) as TypeAdapter<CallToAction>

        @Suppress("UNCHECKED_CAST")
        @Throws(IOException::class)
        override fun read(reader: JsonReader): AutoShipSettingResponse? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            if (reader.peek() === JsonToken.BEGIN_OBJECT) {
                var out = AutoShipSettingResponse()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // Null values are skipped, so a field keeps its default; for
                    // {"success":true,"response":null}, success becomes true and response stays
                    // null.
                    if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    when (name) {
                        "success" -> {
                            out.success = booleanAdapter.read(reader)
                        }
                        "response" -> {
                            // The nested object goes through autoShipSettingAdapter, so its own
                            // null and unknown-key rules apply inside it.
                            out.response = autoShipSettingAdapter.read(reader)
                        }
                        "error" -> {
                            out.error = stringAdapter.read(reader)
                        }
                        "message" -> {
                            out.message = stringAdapter.read(reader)
                        }
                        "callToAction" -> {
                            out.callToAction = callToActionAdapter.read(reader)
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return out
            }
            reader.nextNull()
            return null
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, out: AutoShipSettingResponse) {
            writer.beginObject()
            // success is always written, because it is never null here.
            out.success.let {
                writer.name("success")
                booleanAdapter.write(writer, it)
            }
            // The nullable fields are written only when set, so a null error, message,
            // callToAction or response is omitted instead of written as null. Reading the output
            // back gives the same values, because read matches keys by name rather than by
            // position.
            out.error?.let {
                writer.name("error")
                stringAdapter.write(writer, it)
            }
            out.message?.let {
                writer.name("message")
                stringAdapter.write(writer, it)
            }
            out.callToAction?.let {
                writer.name("callToAction")
                callToActionAdapter.write(writer, it)
            }
            out.response?.let {
                writer.name("response")
                autoShipSettingAdapter.write(writer, it)
            }
            writer.endObject()
        }
    }
}
