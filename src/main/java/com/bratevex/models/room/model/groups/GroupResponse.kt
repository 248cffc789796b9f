/*
 * Wraps an optional group and an optional downloads object together with the success, message,
 * error and call-to-action fields inherited from SimpleResponse. The nested Gson adapter converts
 * it between JSON and objects. It fetches one delegate per field type from the supplied Gson and
 * hands each member to the matching delegate. As a result, the JSON shape of group and download is
 * set by whatever adapters that Gson has for Group and Downloads. Unlike the properties response,
 * this class is not Parcelable.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class GroupResponse : SimpleResponse() {
    /**
     * Both fields are transient, so only GsonTypeAdapter handles them; the JSON name of this one
     * is download.
     */
    @Transient
    var download: Downloads? = null

    @Transient
    var group: Group? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupResponse>() {
        /**
         * Delegates are looked up once per adapter instance and reused for every read and write.
         */
        private val groupAdapter = gson.getAdapter(Group::class.java)
        private val downloadsAdapter = gson.getAdapter(Downloads::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): GroupResponse? {
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val response = GroupResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null member is skipped, so for example "group": null leaves group null and
                // never reaches groupAdapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "success" -> {
                        response.success = booleanAdapter.read(jsonReader)
                    }

                    "message" -> {
                        response.message = stringAdapter.read(jsonReader)
                    }

                    "error" -> {
                        response.error = stringAdapter.read(jsonReader)
                    }

                    "callToAction" -> {
                        response.callToAction = callToActionAdapter.read(jsonReader)
                    }

                    "group" -> {
                        response.group = groupAdapter.read(jsonReader)
                    }

                    "download" -> {
                        response.download = downloadsAdapter.read(jsonReader)
                    }

                    else -> {
                        // Unknown members are skipped whole, nested objects included, so extra
                        // members do not break parsing.
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()
            return response
        }

        /**
         * success is always emitted; every other member appears only when non-null, matching how
         * read treats null members.
         */
        override fun write(jsonWriter: JsonWriter, groupResponse: GroupResponse) {
            jsonWriter.beginObject()
            with(groupResponse) {
                jsonWriter.name("success")
                booleanAdapter.write(jsonWriter, success)
                error?.run {
                    jsonWriter.name("error")
                    stringAdapter.write(jsonWriter, this)
                }
                message?.run {
                    jsonWriter.name("message")
                    stringAdapter.write(jsonWriter, this)
                }
                callToAction?.run {
                    jsonWriter.name("callToAction")
                    callToActionAdapter.write(jsonWriter, this)
                }
                group?.run {
                    jsonWriter.name("group")
                    groupAdapter.write(jsonWriter, this)
                }
                download?.run {
                    jsonWriter.name("download")
                    downloadsAdapter.write(jsonWriter, this)
                }
            }
            jsonWriter.endObject()
        }
    }
}
