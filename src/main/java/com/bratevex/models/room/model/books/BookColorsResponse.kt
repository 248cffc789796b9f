/*
 * Carries a list of BookColor pairs alongside the shared response fields from SimpleResponse,
 * serialized by a hand-written Gson adapter. The adapter fetches its helper adapters from the
 * given Gson once. Its list adapter encodes each element with whatever adapter that Gson holds for
 * BookColor. write and read use the same five keys, with colorPairs holding the list.
 */
package com.bratevex.models.room.model.books

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BookColorsResponse: SimpleResponse() {
    /**
     * Transient, so Gson's default reflection skips it, and the adapter writes it under the
     * colorPairs key instead.
     */
    @Transient
    var colorPairs: List<BookColor>? = null

    class GsonTypeAdapter(gson: Gson): TypeAdapter<BookColorsResponse>() {
        private val bookColorListAdapter = gson.getAdapter(object : TypeToken<List<BookColor>>(){})
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        override fun write(out: JsonWriter, item: BookColorsResponse) {
            out.beginObject()
            // success is always emitted. Each nullable field, the list included, is dropped when
            // null rather than written as JSON null, so reading the output back leaves that field
            // null.
            item.success.let {
                out.name("success")
                booleanAdapter.write(out, it)
            }
            item.error?.let {
                out.name("error")
                stringAdapter.write(out, it)
            }
            item.message?.let {
                out.name("message")
                stringAdapter.write(out, it)
            }
            item.callToAction?.let {
                out.name("callToAction")
                callToActionAdapter.write(out, it)
            }
            item.colorPairs?.let {
                out.name("colorPairs")
                bookColorListAdapter.write(out, it)
            }
            out.endObject()
        }

        override fun read(`in`: JsonReader): BookColorsResponse? {
            var response: BookColorsResponse? = null
            // Parsing starts only on an object. A JSON null is consumed with a null result, and
            // any other token makes nextNull throw.
            if (JsonToken.NULL != `in`.peek() && JsonToken.BEGIN_OBJECT === `in`.peek()) {
                response = BookColorsResponse()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "success" -> if (JsonToken.NULL != `in`.peek()) {
                            response.success = booleanAdapter.read(`in`)
                        } else `in`.skipValue()
                        "error" -> if (JsonToken.NULL != `in`.peek()) {
                            response.error = stringAdapter.read(`in`)
                        } else `in`.skipValue()
                        "message" -> if (JsonToken.NULL != `in`.peek()) {
                            response.message = stringAdapter.read(`in`)
                        } else `in`.skipValue()
                        "callToAction" -> if (JsonToken.NULL != `in`.peek()) {
                            response.callToAction = callToActionAdapter.read(`in`)
                        } else `in`.skipValue()
                        "colorPairs" -> if (JsonToken.NULL != `in`.peek()) {
                            // A null list is skipped, leaving colorPairs null, while an empty
                            // array yields an empty list. Keys not named here are skipped.
                            response.colorPairs = bookColorListAdapter.read(`in`)
                        } else `in`.skipValue()
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
            } else {
                `in`.nextNull()
            }
            return response
        }
    }
}
