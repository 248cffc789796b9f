/*
 * Converts a response that carries a single Notification to and from JSON through a hand-written
 * Gson adapter, alongside the success, error, message and callToAction values inherited from
 * SimpleResponse. The notification property is transient, and Gson's reflective serialization
 * skips transient fields by default, so GsonTypeAdapter maps it by key. read accepts keys in any
 * order. write emits them in a fixed order and leaves out null values.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class NotificationResponse : SimpleResponse() {
    @Transient
    var notification: Notification? = null

    /**
     * The delegate adapters are fetched once from the supplied Gson when the adapter is built,
     * then reused for every read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<NotificationResponse>() {
        private val mNotificationAdapter: TypeAdapter<Notification> = gson.getAdapter(Notification::class.java)
        private val mBooleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val mStringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)
        private val mCallToActionAdapter: TypeAdapter<CallToAction?> = gson.getAdapter(CallToAction::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): NotificationResponse? {
            // A top-level JSON null is consumed and mapped to a null response, so the reader is
            // left positioned after the token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = NotificationResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "success" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.success = mBooleanAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "error" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.error = mStringAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "notification" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.notification = mNotificationAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "message" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.message = mStringAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "callToAction" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.callToAction = mCallToActionAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, notificationResponse: NotificationResponse) {
            jsonWriter.beginObject()
            // success is always written. error, message, callToAction and notification are written
            // only when non-null, so reading the output back reproduces the same nulls.
            jsonWriter.name("success")
            mBooleanAdapter.write(jsonWriter, notificationResponse.success)
            notificationResponse.error?.let {
                jsonWriter.name("error")
                mStringAdapter.write(jsonWriter, it)
            }
            notificationResponse.message?.let {
                jsonWriter.name("message")
                mStringAdapter.write(jsonWriter, it)
            }
            notificationResponse.callToAction?.let {
                jsonWriter.name("callToAction")
                mCallToActionAdapter.write(jsonWriter, it)
            }
            notificationResponse.notification?.let {
                jsonWriter.name("notification")
                mNotificationAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }

}
