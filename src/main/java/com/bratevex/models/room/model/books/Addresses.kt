/*
 * Holds a list of Address values on top of the common response fields inherited from
 * SimpleResponse, and converts the whole object to and from JSON by hand. The nested adapter looks
 * up its helper adapters from the supplied Gson once, at construction. After that, write emits
 * each field under a fixed key, and read walks the object's keys to fill a fresh instance. The
 * keys written and the keys read are the same five, so output from write reads back into the same
 * fields.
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

class Addresses: SimpleResponse() {
    /**
     * Gson's reflective handling skips transient fields by default, so this list reaches JSON
     * through the explicit "addresses" key in the adapter below.
     */
    @Transient
    var addresses: List<Address>? = null

    class GsonTypeAdapter(gson: Gson): TypeAdapter<Addresses>() {
        private val addressListAdapter = gson.getAdapter(object : TypeToken<List<Address>>(){})
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        override fun write(out: JsonWriter, item: Addresses) {
            out.beginObject()
            // success is written unconditionally. Every nullable field after it is left out when
            // null rather than appearing as a JSON null.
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
            item.addresses?.let {
                out.name("addresses")
                addressListAdapter.write(out, it)
            }
            out.endObject()
        }

        override fun read(`in`: JsonReader): Addresses? {
            var addresses: Addresses? = null
            // Only an object starts parsing. A JSON null is consumed and gives a null result,
            // while any other token makes nextNull throw.
            if (JsonToken.NULL != `in`.peek() && JsonToken.BEGIN_OBJECT === `in`.peek()) {
                addresses = Addresses()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "success" -> if (JsonToken.NULL != `in`.peek()) {
                            // A null value is skipped and leaves the field at its default. An
                            // unknown key is skipped by the else branch, and a repeated key keeps
                            // its last value.
                            addresses.success = booleanAdapter.read(`in`)
                        } else `in`.skipValue()
                        "error" -> if (JsonToken.NULL != `in`.peek()) {
                            addresses.error = stringAdapter.read(`in`)
                        } else `in`.skipValue()
                        "message" -> if (JsonToken.NULL != `in`.peek()) {
                            addresses.message = stringAdapter.read(`in`)
                        } else `in`.skipValue()
                        "callToAction" -> if (JsonToken.NULL != `in`.peek()) {
                            addresses.callToAction = callToActionAdapter.read(`in`)
                        } else `in`.skipValue()
                        "addresses" -> if (JsonToken.NULL != `in`.peek()) {
                            addresses.addresses = addressListAdapter.read(`in`)
                        } else `in`.skipValue()
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
            } else {
                `in`.nextNull()
            }
            return addresses
        }
    }
}
