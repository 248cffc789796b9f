/*
 * Carries a bucket id and name, a type string, a guid and three Long timestamps, and converts them
 * to and from JSON through a hand-written Gson TypeAdapter. Every field is marked transient, so
 * Gson's reflective serializer would skip all of them, and the nested adapter is the only path
 * that reads or writes their values. Reading starts from the no-argument constructor and fills
 * fields by key. Writing emits the nullable fields only when they are set, and always emits the
 * two non-null dates.
 */
package com.bratevex.models.room.model.sources

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LocalDataSourceMetadata {

    @Transient
    var bucketId: Long? = null

    @Transient
    var bucketName: String? = null

    /**
     * The adapter uses this constructor when reading, so each field keeps its default (null or 0L)
     * unless the JSON supplies a non-null value for it.
     */
    constructor()
    constructor(type: String?) {
        this.type = type
    }

    @Transient
    var type: String? = null

    @Transient
    var guid: String? = null

    @Transient
    var originalStartDate: Long? = null

    @Transient
    var startDate = 0L

    @Transient
    var endDate = 0L

    /**
     * Leaves bucketId and bucketName null; they can only be set afterwards, by assignment or by
     * the adapter.
     */
    constructor(type: String?, guid: String?, originalStartDate: Long?, startDate: Long, endDate: Long) {
        this.type = type
        this.guid = guid
        this.originalStartDate = originalStartDate
        this.startDate = startDate
        this.endDate = endDate
    }


    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LocalDataSourceMetadata>() {
        /**
         * Both delegates come from the Gson instance passed in, so any String or long adapter
         * registered on that Gson is also used for these fields.
         */
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        /**
         * The primitive long adapter also serves the boxed Long fields; its read returns a Long,
         * so the toLong calls below do not change the value.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        override fun read(jsonReader: JsonReader): LocalDataSourceMetadata? {
            var localDataSourceMetadata: LocalDataSourceMetadata? = null
            // A top-level JSON null is consumed and the method returns null; any token that is
            // neither null nor an object reaches nextNull in the last branch, which JsonReader
            // rejects with an IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                localDataSourceMetadata = LocalDataSourceMetadata()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A null value for any key is skipped, so the field keeps its default:
                    // {"startDate":null,"guid":"g"} yields startDate 0 and guid "g".
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        // Keys are matched exactly; the values of unknown keys are skipped, so
                        // extra properties in the JSON do not stop parsing.
                        when (name) {
                            "bucketId" -> {
                                localDataSourceMetadata.bucketId = longAdapter.read(jsonReader)
                            }
                            "bucketName" -> {
                                localDataSourceMetadata.bucketName = stringAdapter.read(jsonReader)
                            }
                            "type" -> {
                                localDataSourceMetadata.type = stringAdapter.read(jsonReader)
                            }
                            "guid" -> {
                                localDataSourceMetadata.guid = stringAdapter.read(jsonReader)
                            }
                            "originalStartDate" -> {
                                localDataSourceMetadata.originalStartDate = longAdapter.read(
                                    jsonReader
                                )
                            }
                            "startDate" -> {
                                localDataSourceMetadata.startDate = longAdapter
                                    .read(jsonReader).toLong()
                            }
                            "endDate" -> {
                                localDataSourceMetadata.endDate = longAdapter
                                    .read(jsonReader).toLong()
                            }
                            else -> jsonReader.skipValue()
                        }
                    }
                }
                jsonReader.endObject()
            } else {
                // Anything other than an object is expected to be a null value
                jsonReader.nextNull()
            }
            return localDataSourceMetadata
        }

        /**
         * Writes keys in a fixed order. type, bucketId, bucketName, guid and originalStartDate are
         * omitted when null, while startDate and endDate are always written, so a fresh instance
         * becomes {"startDate":0,"endDate":0}.
         */
        override fun write(jsonWriter: JsonWriter, localDataSourceMetadata: LocalDataSourceMetadata) {
            jsonWriter.beginObject()
            val type = localDataSourceMetadata.type
            if (type != null) {
                jsonWriter.name("type")
                stringAdapter.write(jsonWriter, type)
            }
            val bucketId = localDataSourceMetadata.bucketId
            if (bucketId != null) {
                jsonWriter.name("bucketId")
                longAdapter.write(jsonWriter, bucketId)
            }
            val bucketName = localDataSourceMetadata.bucketName
            if (bucketName != null) {
                jsonWriter.name("bucketName")
                stringAdapter.write(jsonWriter, bucketName)
            }
            val guid = localDataSourceMetadata.guid
            if (guid != null) {
                jsonWriter.name("guid")
                stringAdapter.write(jsonWriter, guid)
            }
            val originalStartDate = localDataSourceMetadata.originalStartDate
            if (originalStartDate != null) {
                jsonWriter.name("originalStartDate")
                longAdapter.write(jsonWriter, originalStartDate)
            }
            jsonWriter.name("startDate")
            longAdapter.write(jsonWriter, localDataSourceMetadata.startDate)
            jsonWriter.name("endDate")
            longAdapter.write(jsonWriter, localDataSourceMetadata.endDate)
            jsonWriter.endObject()
        }
    }
}
