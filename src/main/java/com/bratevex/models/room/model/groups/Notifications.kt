/*
 * Converts a response that carries a list of notifications to and from JSON, alongside the
 * success, error, message and callToAction values from SimpleResponse. The notifications property
 * is transient, and Gson's reflection skips transient fields by default, so GsonTypeAdapter
 * handles it by key. The list is read and written as a whole by a collection adapter that Gson
 * resolves for List<Notification>.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class Notifications : SimpleResponse() {
    @Transient
    var notifications: List<Notification>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Notifications>() {

        /**
         * The anonymous TypeToken subclass keeps the List<Notification> element type at runtime. A
         * plain class literal would lose it, and Gson would not know to parse each element as a
         * Notification.
         */
        private val mNotificationListAdapter: TypeAdapter<List<Notification>> = gson.getAdapter(object : TypeToken<List<Notification>>() {})
        private val mBooleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val mStringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)
        private val mCallToActionAdapter: TypeAdapter<CallToAction?> = gson.getAdapter(CallToAction::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): Notifications? {
            // A top-level JSON null is consumed and turned into a null result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = Notifications()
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
                    "message" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.message = mStringAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "notifications" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.notifications = mNotificationListAdapter.read(jsonReader)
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
        override fun write(jsonWriter: JsonWriter, notifications: Notifications) {
            jsonWriter.beginObject()
            // Output key order is fixed. success is always written, while error, message,
            // callToAction and notifications are written only when non-null. An empty list is
            // still written, as [].
            jsonWriter.name("success")
            mBooleanAdapter.write(jsonWriter, notifications.success)
            notifications.error?.let {
                jsonWriter.name("error")
                mStringAdapter.write(jsonWriter, it)
            }
            notifications.message?.let {
                jsonWriter.name("message")
                mStringAdapter.write(jsonWriter, it)
            }
            notifications.callToAction?.let {
                jsonWriter.name("callToAction")
                mCallToActionAdapter.write(jsonWriter, it)
            }
            notifications.notifications?.let {
                jsonWriter.name("notifications")
                mNotificationListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }

}
