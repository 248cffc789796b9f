/*
 * Holds one integer terms version and converts it to and from a JSON object with a single
 * "termsVersion" field through a hand-written Gson adapter. The field is transient, and Gson's
 * reflective serialization skips transient fields by default, so only this nested adapter writes
 * and reads it by name.
 */
package com.bratevex.models.room.model.loyalty

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LoyaltyTermsVersion {


    @Transient
    var termsVersion: Int = 0

    constructor() {

    }

    constructor(
        termsVersion: Int
    ) {
        this.termsVersion = termsVersion
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyTermsVersion>() {
        /**
         * Fetched once when the adapter is built and reused for every write and read.
         */
        private val termsVersion_adapter = gson.getAdapter(Int::class.java)

        override fun write(
            out: JsonWriter,
            value: LoyaltyTermsVersion
        ) {
            out.beginObject()
            // ---------- termsVersion ---------- //
            out.name("termsVersion")
            this.termsVersion_adapter.write(out, value.termsVersion)

            out.endObject()
        }

        /**
         * Returns null for a JSON null. Inside an object, a null or missing "termsVersion" leaves
         * the default of 0, and unknown keys are skipped.
         */
        override fun read(i: JsonReader): LoyaltyTermsVersion? {
            if (i.peek() === JsonToken.NULL) {
                i.nextNull()
                return null
            }
            if (i.peek() === JsonToken.BEGIN_OBJECT) {
                val ret = LoyaltyTermsVersion()
                i.beginObject()
                while (i.hasNext()) {
                    val key_name = i.nextName()
                    if (i.peek() === JsonToken.NULL) {
                        i.skipValue()
                        continue
                    }
                    when (key_name) {
                        "termsVersion" -> {
                            ret.termsVersion = this.termsVersion_adapter.read(i)
                        }
                        else -> {
                            i.skipValue()
                        }
                    }
                }
                i.endObject()
                return ret
            }
            i.nextNull()
            return null
        }

    }
}
