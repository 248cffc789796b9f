/*
 * Represents one image by URL, width and height, all optional, and converts it to and from a flat
 * JSON object with a nested Gson adapter. The fields are transient, so they travel only through
 * this adapter. write drops every null field, and read sets only the keys it finds with non-null
 * values.
 */
package com.bratevex.models.room.model.media

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AddMediaImage {



    @Transient
    var url: String? = null

    @Transient
    var width: Int? = null

    @Transient
    var height: Int? = null

    /**
     * Leaves all three fields null; read starts from this state.
     */
    constructor() {

    }

    constructor(
        url: String?,
        width: Int?,
        height: Int?
    ) {
        this.url = url
        this.width = width
        this.height = height
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AddMediaImage>() {
        private val url_adapter = gson.getAdapter(String::class.java)
        /**
         * Width and height share the same lookup; for the primitive int class Gson supplies its
         * integer adapter.
         */
        private val width_adapter = gson.getAdapter(Int::class.java)
        private val height_adapter = gson.getAdapter(Int::class.java)

        override fun write(
            out: JsonWriter,
            value: AddMediaImage
        ) {
            // With only width 640 set, the output is {"width":640}; with nothing set it is {}.
            out.beginObject()
            // ---------- url ---------- //
            if (value.url != null) {
                out.name("url")
                this.url_adapter.write(out, value.url)
            }
            // ---------- width ---------- //
            if (value.width != null) {
                out.name("width")
                this.width_adapter.write(out, value.width)
            }
            // ---------- height ---------- //
            if (value.height != null) {
                out.name("height")
                this.height_adapter.write(out, value.height)
            }

            out.endObject()
        }

        /**
         * A round trip keeps null fields null, because write omits them and read never assigns a
         * field whose key is absent or null.
         */
        override fun read(i: JsonReader): AddMediaImage? {
            if (i.peek() === JsonToken.NULL) {
                i.nextNull()
                return null
            }
            if (i.peek() === JsonToken.BEGIN_OBJECT) {
                val ret = AddMediaImage()
                i.beginObject()
                while (i.hasNext()) {
                    val key_name = i.nextName()
                    // For example, {"url":null,"height":480} gives url null, width null and height
                    // 480.
                    if (i.peek() === JsonToken.NULL) {
                        i.skipValue()
                        continue
                    }
                    when (key_name) {
                        // ---------- url ---------- //
                        "url" -> {
                            ret.url = this.url_adapter.read(i)
                        }
                        // ---------- width ---------- //
                        "width" -> {
                            ret.width = this.width_adapter.read(i)
                        }
                        // ---------- height ---------- //
                        "height" -> {
                            ret.height = this.height_adapter.read(i)
                        }

                        else -> {
                            // Keys other than url, width and height are skipped whole, so extra
                            // keys do not cause a failure.
                            i.skipValue()
                        }
                    }
                }
                i.endObject()
                return ret
            }
            i.nextNull()
            return null
        }

    }
}
