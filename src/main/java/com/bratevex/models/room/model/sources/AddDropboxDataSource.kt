/*
 * Carries a group id, a folder and a token, and converts them to and from JSON through its nested
 * Gson adapter. write always emits groupId and emits folder and the token only when they are set.
 * read maps the same keys back, so the field dropboxToken travels under the JSON key "token". The
 * fields are @Transient, so only the adapter decides the keys.
 */
package com.bratevex.models.room.model.sources

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AddDropboxDataSource {
    /**
     * groupId defaults to 0, and it keeps that value after read when the key is absent or null.
     */
    @Transient var groupId: Long = 0
    @Transient var folder: String? = null
    @SerializedName("token")
    @Transient var dropboxToken: String? = null

    class GsonTypeAdapter (gson: Gson) : TypeAdapter<AddDropboxDataSource>() {

        /**
         * Long::class.java is the primitive long class, so Gson's long adapter is used, and it
         * writes groupId as a JSON number.
         */
        private val groupId_adapter = gson.getAdapter(Long::class.java)
        private val string_adapter = gson.getAdapter(String::class.java)

        override fun write(jsonWriter: JsonWriter, addDropboxDataSource: AddDropboxDataSource) {
            jsonWriter.beginObject()
            val groupId = addDropboxDataSource.groupId
            jsonWriter.name("groupId")
            groupId_adapter.write(jsonWriter, groupId)

            val folder = addDropboxDataSource.folder
            if (folder != null) {
                jsonWriter.name("folder")
                string_adapter. write(jsonWriter, folder)
            }

            val dropboxToken = addDropboxDataSource.dropboxToken
            if (dropboxToken != null) {
                jsonWriter.name("token")
                string_adapter. write(jsonWriter, dropboxToken)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): AddDropboxDataSource? {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if(jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val output = AddDropboxDataSource()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null folder or token leaves that field null, and a null groupId leaves it at
                // 0. For example, {"groupId":null,"token":"t"} reads as groupId 0 with only the
                // token set.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "groupId" -> output.groupId = groupId_adapter.read(jsonReader)
                    "folder" -> output.folder = string_adapter. read(jsonReader)
                    "token" -> output.dropboxToken = string_adapter. read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return output
        }
    }
}
