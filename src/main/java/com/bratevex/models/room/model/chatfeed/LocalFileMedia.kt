/*
 * Adds a local file record (an integer id, a path, an optional media id and s3key) to the response
 * fields inherited from SimpleResponse. The adapter maps the whole set to and from one flat JSON
 * object. It writes the inherited success, error, message and callToAction first, then this
 * class's own fields, all at the same level. Null optional values are omitted on write, and JSON
 * nulls and unknown keys are ignored on read. Unlike the chat-feed request models, this class has
 * no Parcel support.
 */
package com.bratevex.models.room.model.chatfeed

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LocalFileMedia : SimpleResponse() {
    /**
     * Like the fields below it, marked transient so Gson's reflective handling ignores it and only
     * the adapter names it in JSON. It stays 0 when the JSON has no "id" key.
     */
    @Transient
    var id: Int = 0

    @Transient
    lateinit var path: String

    @Transient
    var mediaId: Long? = null

    @Transient
    lateinit var s3key: String

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LocalFileMedia>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        /**
         * Taken from the supplied Gson, so the JSON shape of callToAction depends on whatever
         * adapter that instance holds for CallToAction.
         */
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun write(out: JsonWriter, value: LocalFileMedia) {
            out.beginObject()
            val temp_success = value.success
            out.name("success")
            // success is always written, unlike the nullable error, message and callToAction that
            // follow, which are omitted when null.
            booleanAdapter.write(out, temp_success)

            val temp_error = value.error
            temp_error?.let {
                out.name("error")
                stringAdapter.write(out, it)
            }

            val temp_message = value.message
            temp_message?.let {
                out.name("message")
                stringAdapter.write(out, it)
            }
            val temp_callToAction = value.callToAction
            temp_callToAction?.let {
                out.name("callToAction")
                callToActionAdapter.write(out, it)
            }

            val temp_id = value.id
            out.name("id")
            intAdapter.write(out, temp_id)

            // path and s3key are lateinit and written without a null check, so both must be
            // assigned before write. An object read from JSON missing either key throws at its
            // access here.
            val temp_path = value.path
            out.name("path")
            stringAdapter.write(out, temp_path)

            val temp_mediaId = value.mediaId
            temp_mediaId?.let {
                out.name("mediaId")
                longAdapter.write(out, it)
            }

            val temp_s3key = value.s3key
            out.name("s3key")
            stringAdapter.write(out, temp_s3key)
            out.endObject()
        }

        override fun read(reader: JsonReader): LocalFileMedia? {
            if (reader.peek() == JsonToken.NULL || reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull();
                return null;
            }
            reader.beginObject()
            // Starts from defaults: id 0, mediaId null, and path and s3key unassigned. Inherited
            // fields keep whatever SimpleResponse sets.
            val result = LocalFileMedia()
            while (reader.hasNext()) {
                val _name = reader.nextName()
                // A JSON null leaves the field at its default. For example, {"mediaId": null}
                // keeps mediaId null, and {"path": null} leaves path unassigned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue
                }
                when (_name) {
                    "success" -> {
                        result.success = booleanAdapter.read(reader)
                    }
                    "error" -> {
                        result.error = stringAdapter.read(reader)
                    }
                    "message" -> {
                        result.message = stringAdapter.read(reader)
                    }
                    "callToAction" -> {
                        result.callToAction = callToActionAdapter.read(reader)
                    }
                    "id" -> {
                        result.id = intAdapter.read(reader)
                    }
                    "path" -> {
                        result.path = stringAdapter.read(reader)
                    }
                    "mediaId" -> {
                        result.mediaId = longAdapter.read(reader)
                    }
                    "s3key" -> {
                        result.s3key = stringAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return result
        }

    }
}
