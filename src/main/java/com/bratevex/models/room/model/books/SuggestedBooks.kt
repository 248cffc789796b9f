/*
 * Carries a list of suggested book ids on top of the success, error, message and callToAction
 * fields inherited from SimpleResponse, and converts it to and from JSON with the nested
 * GsonTypeAdapter. The list is @Transient, so it moves through Gson only by way of the adapter,
 * which also handles the inherited fields by key.
 */
package com.bratevex.models.room.model.books

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SuggestedBooks : SimpleResponse() {
    /**
     * Whatever the serialized name says, the adapter reads and writes this list under the key
     * bookIdArray.
     */
    @SerializedName("xd")
    @Transient
    var bookIdArray: List<String>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SuggestedBooks>() {
        private val stringListAdapter: TypeAdapter<List<String>>
        private val booleanAdapter: TypeAdapter<Boolean>
        private val stringAdapter: TypeAdapter<String?>
        private val callToActionAdapter: TypeAdapter<CallToAction?>
        /**
         * Returns null for a JSON null, otherwise a new SuggestedBooks filled from the keys it
         * knows. Null values and unknown keys are skipped, leaving those fields as
         * SuggestedBooks() created them. For example, {success:true, bookIdArray:[a,b], extra:0}
         * yields success true and bookIdArray [a, b], with error, message and callToAction
         * untouched.
         */
        override fun read(`in`: JsonReader): SuggestedBooks? {
            val obj: SuggestedBooks?
            if (`in`.peek() !== JsonToken.NULL && `in`.peek() === JsonToken.BEGIN_OBJECT) {
                obj = SuggestedBooks()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    val name = `in`.nextName()
                    if (`in`.peek() !== JsonToken.NULL) {
                        if (name != null) {
                            when (name) {
                                "bookIdArray" -> {
                                    // Elements come back as strings because the list adapter was
                                    // obtained for List<String>.
                                    val bookIdArray = stringListAdapter.read(`in`)
                                    obj.bookIdArray = bookIdArray
                                }
                                "success" -> {
                                    val success = booleanAdapter.read(`in`)
                                    obj.success = success
                                }
                                "error" -> {
                                    val error = stringAdapter.read(`in`)
                                    obj.error = error
                                }
                                "message" -> {
                                    val message = stringAdapter.read(`in`)
                                    obj.message = message
                                }
                                "callToAction" -> {
                                    val callToAction = callToActionAdapter.read(`in`)
                                    obj.callToAction = callToAction
                                }
                                else -> {
                                    `in`.skipValue()
                                }
                            }
                        }
                    } else `in`.skipValue()
                }
                `in`.endObject()
            } else {
                `in`.nextNull()
                obj = null
            }
            return obj
        }

        /**
         * Writes success always, and each of error, message, callToAction and bookIdArray only
         * when non-null. A response with success false and every other field null therefore comes
         * out as {success:false}.
         */
        override fun write(out: JsonWriter, obj: SuggestedBooks) {
            out.beginObject()
            val success = obj.success
            out.name("success")
            booleanAdapter.write(out, success)
            val error = obj.error
            if (error != null) {
                out.name("error")
                stringAdapter.write(out, error)
            }
            val message = obj.message
            if (message != null) {
                out.name("message")
                stringAdapter.write(out, message)
            }
            val callToAction = obj.callToAction
            if (callToAction != null) {
                out.name("callToAction")
                callToActionAdapter.write(out, callToAction)
            }
            val bookIdArray = obj.bookIdArray
            if (bookIdArray != null) {
                out.name("bookIdArray")
                stringListAdapter.write(out, bookIdArray)
            }
            out.endObject()
        }

        init {
            // The anonymous TypeToken subclass keeps the List<String> element type, which a plain
            // class literal would lose to erasure, so Gson picks a string-list adapter.
            stringListAdapter = gson.getAdapter(object : TypeToken<List<String>>() {})
            booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
            stringAdapter = gson.getAdapter(String::class.java)
            callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        }
    }
}
