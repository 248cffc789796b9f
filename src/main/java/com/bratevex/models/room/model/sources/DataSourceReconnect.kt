/*
 * Carries a data source id with two optional token strings and converts them to and from JSON with
 * a hand-written Gson adapter. Kotlin's @Transient marks the backing fields transient, and Gson's
 * reflective path skips transient fields, so these values reach JSON only through the nested
 * GsonTypeAdapter, which matches keys by name. Reading builds an empty instance and fills it field
 * by field; writing always emits id and only the tokens that are set.
 */
package com.bratevex.models.room.model.sources

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class DataSourceReconnect {

    @SerializedName("id")
    @Transient
    var dataSourceId: Long = 0

    @Transient
    var token: String? = null

    @Transient
    var instagramLongLivedToken: String? = null

    constructor(dataSourceId: Long, token: String?, instagramLongLivedToken: String?) {
        this.dataSourceId = dataSourceId
        this.token = token
        this.instagramLongLivedToken = instagramLongLivedToken
    }

    /**
     * Used by the adapter's read, which starts from these defaults (id 0, tokens null) and
     * overwrites only the keys it finds.
     */
    constructor()

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DataSourceReconnect>() {
        private val longAdapter: TypeAdapter<Long>
        private val stringAdapter: TypeAdapter<String>

        init {
            // Looks up Gson's adapter for primitive long; javaPrimitiveType is non-null for Long,
            // so the !! does not throw here.
            this.longAdapter = gson.getAdapter(Long::class.javaPrimitiveType!!)
            this.stringAdapter = gson.getAdapter(String::class.java)
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): DataSourceReconnect? {
            var reconnect: DataSourceReconnect?
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                reconnect = null
            } else if(jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                reconnect = DataSourceReconnect()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val s = jsonReader.nextName()
                    // A JSON null is consumed and the field keeps its default, so {"id":null}
                    // yields dataSourceId 0, the same as a missing key.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Unknown keys are skipped so extra fields do not break parsing; for
                    // {"id":7,"extra":1} only dataSourceId becomes 7.
                    when (s) {
                        "id" -> reconnect.dataSourceId = longAdapter.read(jsonReader)
                        "token" -> reconnect.token = stringAdapter.read(jsonReader)
                        "instagramLongLivedToken" -> reconnect.instagramLongLivedToken = stringAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
                reconnect = null
            }
            return reconnect
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, dataSourceReconnect: DataSourceReconnect) {
            // id is written even when 0, while null tokens are left out, so reading the output
            // back restores the same values.
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, dataSourceReconnect.dataSourceId)
            if (dataSourceReconnect.token != null) {
                jsonWriter.name("token")
                stringAdapter.write(jsonWriter, dataSourceReconnect.token)
            }
            if (dataSourceReconnect.instagramLongLivedToken != null) {
                jsonWriter.name("instagramLongLivedToken")
                stringAdapter.write(jsonWriter, dataSourceReconnect.instagramLongLivedToken)
            }
            jsonWriter.endObject()
        }
    }
}
