/*
 * Stores a developer account as a Room row in table devaccount, keyed by username, and converts it
 * to and from JSON through its nested GsonTypeAdapter. Each field is transient and also carries
 * @ColumnInfo. Room skips transient fields unless they carry that annotation, and Gson's
 * reflective path skips them, so Room defines the columns and the adapter defines the JSON keys.
 * write always emits username, password and isAdmin, and adds environment only when it is set.
 * read keeps each default for any key that is absent or null.
 */
package com.bratevex.models.room.model.duplo

import androidx.room.ColumnInfo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratevex.models.enums.Environment
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A developer account for a server environment.
 */
@Entity(tableName = "devaccount")
class DevAccount {
    /**
     * Primary key with default "". A JSON object without a username reads back with key "", the
     * same key as every other such account.
     */
    @PrimaryKey
    @SerializedName("username")
    @Transient
    @ColumnInfo
    var username: String = ""

    @SerializedName("password")
    @Transient
    @ColumnInfo
    var password: String = ""

    @SerializedName("isAdmin")
    @Transient
    @ColumnInfo
    var isAdmin: Boolean = false

    @SerializedName("environment")
    @Transient
    @ColumnInfo
    var environment: Environment? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DevAccount>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        /**
         * Gson's Boolean adapter also accepts a JSON string and parses it, so "true" in any letter
         * case gives true and any other text, such as "yes", gives false.
         */
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val environmentAdapter: TypeAdapter<Environment> = gson.getAdapter(object : TypeToken<Environment>() {})

        override fun write(jsonWriter: JsonWriter, value: DevAccount) {
            jsonWriter.beginObject()
            jsonWriter.name("username")
            stringAdapter.write(jsonWriter, value.username)
            jsonWriter.name("password")
            stringAdapter.write(jsonWriter, value.password)
            jsonWriter.name("isAdmin")
            booleanAdapter.write(jsonWriter, value.isAdmin)
            value.environment?.let {
                jsonWriter.name("environment")
                environmentAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): DevAccount? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = DevAccount()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // The three non-null fields are assigned only when their adapter returns a value.
                // environment takes whatever its adapter returns, null included.
                when (name) {
                    "username" -> stringAdapter.read(jsonReader)?.let { result.username = it }
                    "password" -> stringAdapter.read(jsonReader)?.let { result.password = it }
                    "isAdmin" -> booleanAdapter.read(jsonReader)?.let { result.isAdmin = it }
                    "environment" -> result.environment = environmentAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
