/*
 * Models the cover picker response: the success, error, message and callToAction fields inherited
 * from SimpleResponse, plus a list of available cover options. availableCoverOptions is transient,
 * which Gson's default reflective handling skips. The nested GsonTypeAdapter maps it by key
 * together with the inherited fields, and hands the option list to the Gson adapter for
 * List<CoverPickerOptionModel>.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CoverPickerOptions() : SimpleResponse() {
    @Transient
    var availableCoverOptions: List<CoverPickerOptionModel>? = null

    class GsonTypeAdapter (gson: Gson) : TypeAdapter<CoverPickerOptions>() {
        private val coverPickerOptionModelListAdapter : TypeAdapter<List<CoverPickerOptionModel>> = gson.getAdapter(object : TypeToken<List<CoverPickerOptionModel>>() {})
        private val booleanAdapter : TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter : TypeAdapter<String?> = gson.getAdapter(String::class.java)
        private val callToActionAdapter : TypeAdapter<CallToAction?> = gson.getAdapter(CallToAction::class.java)

        /**
         * A JSON null yields a null response, and nextNull throws on any other non-object token. A
         * key that is absent, unknown or null leaves the value the constructor set, so
         * {"success":true,"availableCoverOptions":null} yields success true and a null option
         * list.
         */
        override fun read(reader: JsonReader): CoverPickerOptions? {
            if (reader.peek() !== JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }
            val obj = CoverPickerOptions()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "success" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.success = booleanAdapter.read(reader)
                    }
                    "error" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.error = stringAdapter.read(reader)
                    }
                    "message" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.message = stringAdapter.read(reader)
                    }
                    "callToAction" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.callToAction = callToActionAdapter.read(reader)
                    }
                    "availableCoverOptions" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.availableCoverOptions = coverPickerOptionModelListAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return obj
        }

        /**
         * success is written every time, while the other four keys appear only when their value is
         * non-null, so a response with no options omits availableCoverOptions instead of writing
         * null.
         */
        override fun write(writer: JsonWriter, obj: CoverPickerOptions) {
            writer.beginObject()
            writer.name("success")
            booleanAdapter.write(writer, obj.success)
            obj.error?.let { error ->
                writer.name("error")
                stringAdapter.write(writer, error)
            }
            obj.message?.let { message ->
                writer.name("message")
                stringAdapter.write(writer, message)
            }
            obj.callToAction?.let { callToAction ->
                writer.name("callToAction")
                callToActionAdapter.write(writer, callToAction)
            }
            obj.availableCoverOptions?.let { coverPickerOptionModel ->
                writer.name("availableCoverOptions")
                coverPickerOptionModelListAdapter.write(writer, coverPickerOptionModel)
            }
            writer.endObject()
        }

    }
}
