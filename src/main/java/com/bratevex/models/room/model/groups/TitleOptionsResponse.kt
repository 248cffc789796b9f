package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * success, error, message and callToAction come from SimpleResponse; this adapter writes them
 * together with titleOptions under lowercase keys, unlike TitleOption's capitalized ones.
 */
class TitleOptionsResponse : SimpleResponse() {
    /**
     * Skipped by Gson's reflective adapter; only GsonTypeAdapter reads and writes it.
     */
    @Transient
    var titleOptions: List<TitleOption>? = null

    class GsonTypeAdapter : TypeAdapter<TitleOptionsResponse> {
        private val titleOptionListAdapter: TypeAdapter<List<TitleOption>>
        private val booleanAdapter: TypeAdapter<Boolean>
        private val stringAdapter: TypeAdapter<String>
        private val callToActionAdapter: TypeAdapter<CallToAction>

        constructor(gson: Gson) {
            // The TypeToken keeps the TitleOption element type, which a raw List class would lose
            // to erasure.
            titleOptionListAdapter = gson.getAdapter(object : TypeToken<List<TitleOption>>() {})
            booleanAdapter = gson.getAdapter(Boolean::class.java)
            stringAdapter = gson.getAdapter(String::class.java)
            callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, model: TitleOptionsResponse) {
            writer.beginObject()
            val success = model.success
            // success is always written; every other key is omitted when null.
            writer.name("success")
            booleanAdapter.write(writer, success)
            val error = model.error
            if (error != null) {
                writer.name("error")
                stringAdapter.write(writer, error)
            }
            val message = model.message
            if (message != null) {
                writer.name("message")
                stringAdapter.write(writer, message)
            }
            val callToAction = model.callToAction
            if (callToAction != null) {
                writer.name("callToAction")
                callToActionAdapter.write(writer, callToAction)
            }
            val titleOptions = model.titleOptions
            // A null list is omitted, while an empty list is written as [].
            if (titleOptions != null) {
                writer.name("titleOptions")
                titleOptionListAdapter.write(writer, titleOptions)
            }
            writer.endObject()
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): TitleOptionsResponse? {
            // JSON null yields a null response; any other non-object token makes nextNull throw.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }
            val model = TitleOptionsResponse()
            reader.beginObject()
            var fieldName: String? = null
            while (reader.hasNext()) {
                fieldName = reader.nextName()
                // A null value leaves the field at its initial value, so "titleOptions": null
                // reads back as null, not an empty list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                when (fieldName) {
                    "success" -> {
                        model.success = booleanAdapter.read(reader)
                    }
                    "error" -> {
                        model.error = stringAdapter.read(reader)
                    }
                    "message" -> {
                        model.message = stringAdapter.read(reader)
                    }
                    "callToAction" -> {
                        model.callToAction = callToActionAdapter.read(reader)
                    }
                    "titleOptions" -> {
                        model.titleOptions = titleOptionListAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return model
        }
    }
}
