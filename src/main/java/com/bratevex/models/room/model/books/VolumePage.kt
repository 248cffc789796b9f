/*
 * Identifies one page of a volume by volume number, page id and a print flag, and converts it to
 * and from JSON with the nested GsonTypeAdapter. Each field is @Transient, so Gson moves them only
 * through that adapter, which matches the keys volume, pageId and isPrint by name.
 */
package com.bratevex.models.room.model.books

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class VolumePage {
    @Transient
    var volume = 0

    @Transient
    var pageId: String? = null

    @Transient
    var isPrint = false

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<VolumePage>() {
        private val intAdapter: TypeAdapter<Int>
        private val stringAdapter: TypeAdapter<String?>
        private val booleanAdapter: TypeAdapter<Boolean>
        /**
         * Returns null for a JSON null, otherwise a new VolumePage. Unknown keys and keys with
         * null values are skipped, so {volume:3, pageId:null} gives volume 3, pageId null and
         * isPrint false, the last two from the defaults.
         */
        override fun read(`in`: JsonReader): VolumePage? {
            val obj: VolumePage?
            if (`in`.peek() !== JsonToken.NULL && `in`.peek() === JsonToken.BEGIN_OBJECT) {
                obj = VolumePage()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    val name = `in`.nextName()
                    if (`in`.peek() !== JsonToken.NULL) {
                        if (name != null) {
                            when (name) {
                                "isPrint" -> {
                                    val isPrint = booleanAdapter.read(`in`)
                                    obj.isPrint = isPrint
                                }
                                "volume" -> {
                                    val volume = intAdapter.read(`in`)
                                    obj.volume = volume
                                }
                                "pageId" -> {
                                    val pageId = stringAdapter.read(`in`)
                                    obj.pageId = pageId
                                }
                                else -> {
                                    `in`.skipValue()
                                }
                            }
                        }
                    } else `in`.skipValue()
                }
                `in`.endObject()
            } else {
                `in`.nextNull()
                obj = null
            }
            return obj
        }

        /**
         * volume and isPrint are always written because they can't be null. pageId is left out
         * when null, so a new VolumePage writes {volume:0, isPrint:false}.
         */
        override fun write(out: JsonWriter, obj: VolumePage) {
            out.beginObject()
            val volume = obj.volume
            out.name("volume")
            intAdapter.write(out, volume)
            val pageId = obj.pageId
            if (pageId != null) {
                out.name("pageId")
                stringAdapter.write(out, pageId)
            }
            val isPrint = obj.isPrint
            out.name("isPrint")
            booleanAdapter.write(out, isPrint)
            out.endObject()
        }

        init {
            // javaPrimitiveType yields Gson's int and boolean adapters; all three are looked up
            // once per adapter instance.
            intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
            stringAdapter = gson.getAdapter(String::class.java)
            booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        }
    }
}
