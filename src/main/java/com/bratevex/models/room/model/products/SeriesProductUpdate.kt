/*
 * Builds a body that names an order by id and carries an optional book size and cover flag, and
 * converts it to and from JSON through the nested GsonTypeAdapter. orderId is always written, as 0
 * when unset. bookSize and isHardcover are written only when non-null, so leaving one null drops
 * its key. Reading reverses this, and an absent or null key keeps the default.
 */
package com.bratevex.models.room.model.products

import com.bratevex.models.enums.BookSize
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to change a series order's size or cover.
 */
class SeriesProductUpdate() {
    /**
     * Delegates to the primary constructor first, which runs the property initializers declared
     * below. These assignments therefore come after the defaults and are not reset by them.
     */
    constructor(orderId: Long, bookSize: BookSize?, isHardcover: Boolean?) : this() {
        this.orderId = orderId
        this.bookSize = bookSize
        this.isHardcover = isHardcover
    }

    @SerializedName("orderId")
    @Transient
    var orderId: Long = 0L

    @SerializedName("bookSize")
    @Transient
    var bookSize: BookSize? = null

    @SerializedName("isHardcover")
    @Transient
    var isHardcover: Boolean? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SeriesProductUpdate>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        /**
         * BookSize is written and read by whatever adapter gson holds for it, so the JSON form of
         * a size is decided there.
         */
        private val bookSizeAdapter: TypeAdapter<BookSize> = gson.getAdapter(object : TypeToken<BookSize>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})

        override fun write(jsonWriter: JsonWriter, value: SeriesProductUpdate) {
            jsonWriter.beginObject()
            jsonWriter.name("orderId")
            longAdapter.write(jsonWriter, value.orderId)
            value.bookSize?.let {
                jsonWriter.name("bookSize")
                bookSizeAdapter.write(jsonWriter, it)
            }
            // isHardcover is a nullable Boolean, so false is still written as false and only null
            // is dropped.
            value.isHardcover?.let {
                jsonWriter.name("isHardcover")
                booleanAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SeriesProductUpdate? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SeriesProductUpdate()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys match case-sensitively. orderId goes through let, so a null from the
                // delegate cannot overwrite its non-null 0.
                when (name) {
                    "orderId" -> longAdapter.read(jsonReader)?.let { result.orderId = it }
                    "bookSize" -> result.bookSize = bookSizeAdapter.read(jsonReader)
                    "isHardcover" -> result.isHardcover = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
