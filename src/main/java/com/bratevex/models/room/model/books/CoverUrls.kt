package com.bratevex.models.room.model.books

import androidx.room.ColumnInfo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A row of the cover-urls table.
 */
@Entity(tableName = "coverurls")
class CoverUrls {
    /**
     * Stays 0 until Room fills it in on insert, because autoGenerate treats a 0 key as not yet
     * set.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    @SerializedName("coverSkewyUrls")
    @Transient
    @ColumnInfo
    var coverSkewyUrls: List<String>? = null

    /**
     * Looks up both delegate adapters once when it is built, so one instance can be reused for
     * every CoverUrls read or written with that Gson.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverUrls>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val listStringAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})

        override fun write(jsonWriter: JsonWriter, value: CoverUrls) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            // A null list writes no key at all, not a JSON null. Reading that output leaves the
            // field null, so null survives a round trip.
            value.coverSkewyUrls?.let {
                jsonWriter.name("coverSkewyUrls")
                listStringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CoverUrls? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CoverUrls()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys may come in any order and unknown keys are skipped. If a key repeats, the
                // last non-null value wins, so {"id":3,"id":7} sets id to 7.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "coverSkewyUrls" -> result.coverSkewyUrls = listStringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Closing the object after the loop leaves the reader just past it, so an enclosing
            // adapter can go on with the next token.
            jsonReader.endObject()
            return result
        }
    }
}
