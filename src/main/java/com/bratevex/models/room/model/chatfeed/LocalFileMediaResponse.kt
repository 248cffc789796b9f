/*
 * Wraps an optional list of LocalFileMedia records as a JSON object with a single localFileMedias
 * array. Each element is read and written by whatever adapter the supplied Gson resolves for
 * LocalFileMedia, reached through the List type token.
 */
package com.bratevex.models.room.model.chatfeed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LocalFileMediaResponse {

    @Transient
    var localFileMedias: List<LocalFileMedia>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LocalFileMediaResponse>() {
        /**
         * The anonymous TypeToken keeps the element type, so Gson builds a list adapter that hands
         * each item to its LocalFileMedia adapter.
         */
        private val localFileMediaListAdapter: TypeAdapter<List<LocalFileMedia>> =
            gson.getAdapter(object : TypeToken<List<LocalFileMedia>>() {})

        override fun write(out: JsonWriter, value: LocalFileMediaResponse) {
            out.beginObject()
            val temp = value.localFileMedias
            // A null list is omitted, giving {}, while an empty list is written as
            // {"localFileMedias":[]}.
            temp?.let {
                out.name("localFileMedias")
                localFileMediaListAdapter.write(out, it)
            }
            out.endObject()
        }

        override fun read(reader: JsonReader): LocalFileMediaResponse? {
            if (reader.peek() == JsonToken.NULL || reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull();
                return null;
            }
            reader.beginObject()
            val result = LocalFileMediaResponse()
            while (reader.hasNext()) {
                val _name = reader.nextName()
                // A null array value is ignored, so the list stays null, the same as when the key
                // is missing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue
                }
                when (_name) {
                    "localFileMedias" -> {
                        result.localFileMedias = localFileMediaListAdapter.read(reader)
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
