/*
 * Ties a group id to an optional book size and converts it to and from a JSON object. groupId is
 * always written. bookSize is written only when it is non-null and is converted by the adapter
 * Gson returns for BookSize. On read, groupId keeps 0 unless a non-null value arrives, while
 * bookSize takes whatever that adapter returns.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.enums.BookSize
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to set a group's book size.
 */
class GroupBookSize() {
    /**
     * Unlike the other request constructors here, the second argument may be null, and a null book
     * size causes write to leave out the bookSize key.
     */
    constructor(groupId: Long, bookSize: BookSize?) : this() {
        this.groupId = groupId
        this.bookSize = bookSize
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    @SerializedName("bookSize")
    @Transient
    var bookSize: BookSize? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupBookSize>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        /**
         * The JSON form of a book size is decided entirely by this adapter; this class only
         * decides whether the key is present.
         */
        private val bookSizeAdapter: TypeAdapter<BookSize> = gson.getAdapter(object : TypeToken<BookSize>() {})

        override fun write(jsonWriter: JsonWriter, value: GroupBookSize) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            // Omitting the key for null means a written object with no size reads back with
            // bookSize null, the same as an explicit null.
            value.bookSize?.let {
                jsonWriter.name("bookSize")
                bookSizeAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): GroupBookSize? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = GroupBookSize()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // bookSize is assigned the adapter's result directly, without a ?.let guard. A
                // later duplicate bookSize key therefore replaces an earlier one, even with a null
                // result.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "bookSize" -> result.bookSize = bookSizeAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
