/*
 * Carries an activity id, an in-flight flag and a LoyaltyFlowContext, and serializes them as a
 * three-field JSON object through its own Gson adapter. All three fields are transient, so they
 * travel only through this adapter. The context is handed to whatever adapter the supplied Gson
 * returns for LoyaltyFlowContext.
 */
package com.bratevex.models.room.model.loyalty

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class UpdateFlowRequest {



    @Transient
    var activityId: Long = 0

    @Transient
    var inFlight: Boolean = false

    /**
     * Has no default, and reading it before assignment throws. So write needs it set, and read
     * leaves it unset when "context" is absent or null.
     */
    @Transient
    lateinit var context: LoyaltyFlowContext

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UpdateFlowRequest>() {
        private val activityId_adapter = gson.getAdapter(Long::class.java)
        private val inFlight_adapter = gson.getAdapter(Boolean::class.java)
        /**
         * Obtained from the Gson instance passed in, so the context's JSON shape depends on the
         * adapter that instance provides for LoyaltyFlowContext.
         */
        private val context_adapter = gson.getAdapter(LoyaltyFlowContext::class.java)

        override fun write(
            out: JsonWriter,
            value: UpdateFlowRequest
        ) {
            // Every field is written, in the order activityId, inFlight, context, with no null
            // check on context.
            out.beginObject()
            // ---------- activityId ---------- //
            out.name("activityId")
            this.activityId_adapter.write(out, value.activityId)
            // ---------- inFlight ---------- //
            out.name("inFlight")
            this.inFlight_adapter.write(out, value.inFlight)
            // ---------- context ---------- //
            out.name("context")
            this.context_adapter.write(out, value.context)

            out.endObject()
        }

        override fun read(i: JsonReader): UpdateFlowRequest? {
            if (i.peek() === JsonToken.NULL) {
                i.nextNull()
                return null
            }
            if (i.peek() === JsonToken.BEGIN_OBJECT) {
                val ret = UpdateFlowRequest()
                i.beginObject()
                while (i.hasNext()) {
                    val key_name = i.nextName()
                    // A null value is consumed and ignored. For example,
                    // {"activityId":null,"inFlight":true} yields activityId 0, inFlight true and
                    // an unset context.
                    if (i.peek() === JsonToken.NULL) {
                        i.skipValue()
                        continue
                    }
                    when (key_name) {  // ---------- activityId ---------- //
                        "activityId" -> {
                            ret.activityId = this.activityId_adapter.read(i)
                        }
                        "inFlight" -> {
                            ret.inFlight = this.inFlight_adapter.read(i)
                        }
                        "context" -> {
                            ret.context = this.context_adapter.read(i)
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
