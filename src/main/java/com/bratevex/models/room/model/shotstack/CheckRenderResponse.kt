/*
 * Holds the status of one render job, both as a Room table row keyed by id and as a JSON object
 * handled by the nested Gson adapter. Every property is transient, which Gson's default reflective
 * handling skips, so JSON passes only through the adapter. The adapter always writes id, owner,
 * plan, status, created and updated, and writes url only when it is non-null. Reading builds a new
 * instance and ignores unknown keys. bookId is a column only: the adapter neither writes nor reads
 * it, so a freshly read response has bookId null until the caller sets it.
 */
package com.bratevex.models.room.model.shotstack

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "checkrenderresponse")
class CheckRenderResponse {
    /**
     * Primary key of the table; as a lateinit property it stays unassigned when the JSON lacks id
     * or gives it as null.
     */
    @Transient
    @PrimaryKey @ColumnInfo
    lateinit var id: String

    @Transient
    @ColumnInfo
    lateinit var owner: String

    @Transient
    @ColumnInfo
    lateinit var plan: String

    @Transient
    @ColumnInfo
    lateinit var status: String

    @Transient
    @ColumnInfo
    var url: String? = null

    @Transient
    @ColumnInfo
    lateinit var created: String

    @Transient
    @ColumnInfo
    lateinit var updated: String

    @Transient
    @ColumnInfo
    var bookId: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CheckRenderResponse>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        /**
         * Each lateinit property is read directly, so if any of id, owner, plan, status, created
         * or updated was never assigned, write throws UninitializedPropertyAccessException at that
         * key, after the earlier keys are already emitted.
         */
        override fun write(jsonWriter: JsonWriter, checkRenderResponse: CheckRenderResponse) {
            jsonWriter.beginObject()
            val id = checkRenderResponse.id
            jsonWriter.name("id")
            stringAdapter.write(jsonWriter, id)
            val owner = checkRenderResponse.owner
            jsonWriter.name("owner")
            stringAdapter.write(jsonWriter, owner)
            val plan = checkRenderResponse.plan
            jsonWriter.name("plan")
            stringAdapter.write(jsonWriter, plan)
            val status = checkRenderResponse.status
            jsonWriter.name("status")
            stringAdapter.write(jsonWriter, status)
            // url is the only optional key written, and it is left out rather than written as null
            // when absent.
            checkRenderResponse.url?.let {
                jsonWriter.name("url")
                stringAdapter.write(jsonWriter, it)
            }
            val created = checkRenderResponse.created
            jsonWriter.name("created")
            stringAdapter.write(jsonWriter, created)
            val updated = checkRenderResponse.updated
            jsonWriter.name("updated")
            stringAdapter.write(jsonWriter, updated)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CheckRenderResponse? {
            // Anything that is not an object is consumed as a JSON null
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val response = CheckRenderResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null value is dropped before the when, so url stays null and a lateinit
                // property stays unassigned, just as if the key were missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> {
                        response.id = stringAdapter.read(jsonReader)
                    }
                    "owner" -> {
                        response.owner = stringAdapter.read(jsonReader)
                    }
                    "plan" -> {
                        response.plan = stringAdapter.read(jsonReader)
                    }

                    "status" -> {
                        response.status = stringAdapter.read(jsonReader)
                    }

                    "url" -> {
                        response.url = stringAdapter.read(jsonReader)
                    }

                    "created" -> {
                        response.created = stringAdapter.read(jsonReader)
                    }

                    "updated" -> {
                        response.updated = stringAdapter.read(jsonReader)
                    }

                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return response
        }
    }
}
