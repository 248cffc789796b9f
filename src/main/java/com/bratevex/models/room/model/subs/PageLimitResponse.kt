/*
 * Extends SimpleResponse with a group id and a PageLimitControl value and gives the whole type a
 * hand-written Gson adapter. The adapter covers the four inherited keys, success, error, message
 * and callToAction, along with its own two, so the subclass is written and read as one flat JSON
 * object. success and groupId are always written, and the other keys appear only when their values
 * are non-null. Reading creates a PageLimitResponse, assigns inherited and own fields alike, and
 * ignores keys it does not know. Nested values go through the adapters the given Gson provides for
 * CallToAction and PageLimitControl.
 */
package com.bratevex.models.room.model.subs

import com.bratevex.models.enums.PageLimitControl
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Answer to setting a group's page limit control.
 */
class PageLimitResponse : SimpleResponse() {
    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    @SerializedName("pageLimitControl")
    @Transient
    var pageLimitControl: PageLimitControl? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PageLimitResponse>() {
        /**
         * All five adapters are fetched once at construction, and error and message share the
         * single String adapter.
         */
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(object : TypeToken<CallToAction>() {})
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val pageLimitControlAdapter: TypeAdapter<PageLimitControl> = gson.getAdapter(object : TypeToken<PageLimitControl>() {})

        override fun write(jsonWriter: JsonWriter, value: PageLimitResponse) {
            jsonWriter.beginObject()
            // Inherited keys are written first and the subclass keys after; read does not depend
            // on this order.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, value.success)
            value.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            value.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            // How a PageLimitControl appears in JSON depends on the adapter the given Gson
            // supplies for it, and an unset value writes no key.
            value.pageLimitControl?.let {
                jsonWriter.name("pageLimitControl")
                pageLimitControlAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PageLimitResponse? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // A fresh instance supplies the defaults, including whatever SimpleResponse sets, for
            // every key the JSON omits.
            val result = PageLimitResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // success and groupId are assigned only through ?.let, so a null from their
                // adapters leaves the existing value, while the nullable fields take the adapter's
                // result directly.
                when (name) {
                    "success" -> booleanAdapter.read(jsonReader)?.let { result.success = it }
                    "error" -> result.error = stringAdapter.read(jsonReader)
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "callToAction" -> result.callToAction = callToActionAdapter.read(jsonReader)
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "pageLimitControl" -> result.pageLimitControl = pageLimitControlAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
