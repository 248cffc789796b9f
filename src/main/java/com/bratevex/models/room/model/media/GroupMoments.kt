/*
 * Holds a group id, an optional list of moment ids and two optional extra values, and converts
 * them to and from JSON through a hand-written Gson TypeAdapter. Every property is marked
 * transient, and Gson's default reflection skips transient fields, so their JSON form depends on
 * the nested adapter's explicit key names. On write, groupId is always emitted and each other key
 * only when it is non-null. On read, any absent or null key keeps its default, so a written object
 * reads back with the same values.
 */
package com.bratevex.models.room.model.media

import com.google.gson.Gson

class GroupMoments(
        @Transient var groupId: Long = 0,
        @Transient var momentIds: List<Long>? = null
) {
    @Transient var instagramToken: String? = null
    @Transient var allowCopyInSameGroup: Boolean? = null

    class GsonTypeAdapter(gson: Gson) : com.google.gson.TypeAdapter<GroupMoments>() {
        /**
         * The delegate adapters are fetched from the Gson instance once, when this adapter is
         * built, and reused for every read and write; the Long and Boolean ones are Gson's
         * primitive adapters.
         */
        private val longAdapter: com.google.gson.TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter: com.google.gson.TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val longListAdapter: com.google.gson.TypeAdapter<List<Long>> = gson.getAdapter(object : com.google.gson.reflect.TypeToken<List<Long>>() {})
        private val booleanAdapter: com.google.gson.TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)

        override fun read(jsonReader: com.google.gson.stream.JsonReader): GroupMoments? {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != com.google.gson.stream.JsonToken.BEGIN_OBJECT) {
                // anything other than an object is expected to be a JSON null
                jsonReader.nextNull()
                return null
            }

            val groupMoments = GroupMoments()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()

                // A JSON null for any key is consumed and ignored, so groupId stays 0 and the
                // other properties stay null. Unknown keys fall to skipValue below, and when a key
                // repeats, the last non-null value wins.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                when (name) {
                    "groupId" -> groupMoments.groupId = longAdapter.read(jsonReader)
                    "instagramToken" -> groupMoments.instagramToken = stringAdapter.read(jsonReader)
                    "momentIds" -> groupMoments.momentIds = longListAdapter.read(jsonReader)
                    "allowCopyInSameGroup" -> groupMoments.allowCopyInSameGroup = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return groupMoments
        }

        override fun write(jsonWriter: com.google.gson.stream.JsonWriter, groupMoments: GroupMoments) {
            jsonWriter.beginObject()
            val groupId = groupMoments.groupId
            // groupId is written unconditionally, so an object that never had one assigned
            // serializes as {"groupId":0}.
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, groupId)
            val instagramToken = groupMoments.instagramToken
            if (instagramToken != null) {
                jsonWriter.name("instagramToken")
                stringAdapter.write(jsonWriter, instagramToken)
            }
            val momentIds = groupMoments.momentIds
            if (momentIds != null) {
                jsonWriter.name("momentIds")
                longListAdapter.write(jsonWriter, momentIds)
            }
            val allowCopyInSameGroup = groupMoments.allowCopyInSameGroup
            if (allowCopyInSameGroup != null) {
                jsonWriter.name("allowCopyInSameGroup")
                booleanAdapter.write(jsonWriter, allowCopyInSameGroup)
            }
            jsonWriter.endObject()
        }
    }

}
