/*
 * Holds a subscription pause request: the subscription id, whether to send an email, and an
 * optional message. The nested Gson adapter writes and reads those three fields under their JSON
 * names. Reading returns null for a JSON null. A missing or null field keeps the class default.
 */
package com.bratevex.models.room.model.orders

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to pause (cancel) a subscription, with or without an email, and why.
 */
class PauseSubscription() {
    /**
     * Convenience constructor that starts from the no-argument defaults and then assigns all three
     * fields.
     */
    constructor(subscriptionId: Long, sendEmail: Boolean, message: String?) : this() {
        this.subscriptionId = subscriptionId
        this.sendEmail = sendEmail
        this.message = message
    }

    /**
     * Transient keeps Gson's reflective serializer from handling these fields, so GsonTypeAdapter
     * is the only code shown that writes or reads them.
     */
    @SerializedName("subscriptionId")
    @Transient
    var subscriptionId: Long = 0L

    @SerializedName("sendEmail")
    @Transient
    var sendEmail: Boolean = false

    @SerializedName("message")
    @Transient
    var message: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PauseSubscription>() {
        /**
         * The three delegate adapters are looked up once per adapter instance and reused for every
         * write and read.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: PauseSubscription) {
            jsonWriter.beginObject()
            jsonWriter.name("subscriptionId")
            longAdapter.write(jsonWriter, value.subscriptionId)
            jsonWriter.name("sendEmail")
            booleanAdapter.write(jsonWriter, value.sendEmail)
            // A null message leaves out the "message" key entirely instead of writing a JSON null.
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PauseSubscription? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Starts from defaults (0, false, null), so a field that is absent from the JSON stays
            // at that value.
            val result = PauseSubscription()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Only the three known names are read; any other key has its value skipped.
                when (name) {
                    "subscriptionId" -> longAdapter.read(jsonReader)?.let { result.subscriptionId = it }
                    "sendEmail" -> booleanAdapter.read(jsonReader)?.let { result.sendEmail = it }
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
