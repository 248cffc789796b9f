/*
 * Wraps a list of CoverPreviewUrl entries in the common response envelope inherited from
 * SimpleResponse and maps it to and from JSON through a hand-written adapter. The list field is
 * transient, so the adapter rather than reflection carries it. The read loop fills the inherited
 * fields and the list by lowercase key, and the write method emits them back under the same keys.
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

class CoverPreviewUrls(): SimpleResponse() {

    /**
     * A list of [CoverPreviewUrl] objects
     */
    @Transient
    var coverPreviewUrls: List<CoverPreviewUrl>? = null


    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverPreviewUrls>() {

        /**
         * Each list element goes through whatever adapter this Gson instance holds for
         * CoverPreviewUrl, so the element format depends on how the Gson passed in was built.
         */
        private val coverPreviewUrlListAdapter = gson.getAdapter(object : TypeToken<List<CoverPreviewUrl>>() {})
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        override fun read(reader: JsonReader): CoverPreviewUrls? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            if (reader.peek() != JsonToken.BEGIN_OBJECT) { reader.nextNull(); return null }
            val model = CoverPreviewUrls()
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                // Null values and unknown keys are skipped, leaving the inherited fields and the
                // list at whatever SimpleResponse and this class initialise them to; an absent or
                // null coverPreviewUrls stays null, not empty.
                if (reader.peek() == JsonToken.NULL) { reader.skipValue(); continue }
                when (key) {
                    "success" -> model.success = booleanAdapter.read(reader)
                    "error" -> model.error = stringAdapter.read(reader)
                    "message" -> model.message = stringAdapter.read(reader)
                    "callToAction" -> model.callToAction = callToActionAdapter.read(reader)
                    "coverPreviewUrls" -> model.coverPreviewUrls = coverPreviewUrlListAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return model
        }

        override fun write(writer: JsonWriter, model: CoverPreviewUrls) {
            writer.beginObject()
            // success is always written; error, message, callToAction and the list appear only
            // when non-null.
            writer.name("success")
            booleanAdapter.write(writer, model.success)
            model.error?.let { writer.name("error"); stringAdapter.write(writer, it); }
            model.message?.let { writer.name("message"); stringAdapter.write(writer, it); }
            model.callToAction?.let { writer.name("callToAction"); callToActionAdapter.write(writer, it); }
            model.coverPreviewUrls?.let { writer.name("coverPreviewUrls"); coverPreviewUrlListAdapter.write(writer, it); }
            writer.endObject()
        }
    }

}
