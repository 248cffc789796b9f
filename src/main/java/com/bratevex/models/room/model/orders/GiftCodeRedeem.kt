/*
 * Pairs the success, message, error and callToAction fields inherited from SimpleResponse with an
 * optional credit, and converts all five to and from JSON through the nested adapter. credit is
 * @Transient, so Gson's default reflective handling would skip it. The adapter reads it under the
 * key "credit" and passes its contents to the GiftCodeCredit adapter obtained from the same Gson.
 * The inherited fields are read and written here too, under lower-case keys.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class GiftCodeRedeem : SimpleResponse() {

    /**
     * Stays null until a non-null "credit" value is read, and while it is null, write omits the
     * key.
     */
    @Transient var credit: GiftCodeCredit? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GiftCodeRedeem>() {
        private val giftCodeCreditAdapter: TypeAdapter<GiftCodeCredit>
        private val booleanAdapter: TypeAdapter<Boolean>
        private val stringAdapter: TypeAdapter<String>
        private val callToActionAdapter: TypeAdapter<CallToAction>

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): GiftCodeRedeem? {
            var giftCodeRedeem: GiftCodeRedeem? = null
            // Returns null for a JSON null; any other token that is not an object start reaches
            // nextNull, which throws IllegalStateException.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                giftCodeRedeem = GiftCodeRedeem()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val _name = jsonReader.nextName()
                    // Null values are skipped before dispatch, so a null "success" or "credit"
                    // leaves that property at whatever it held on the new instance.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    if (_name != null)
                        when (_name) {
                            "credit" -> {
                                // The nested object is parsed by the GiftCodeCredit adapter, which
                                // must consume exactly that value for the loop to stay aligned on
                                // the next key.
                                giftCodeRedeem.credit = giftCodeCreditAdapter.read(jsonReader)
                                continue
                            }
                            "success" -> {
                                giftCodeRedeem.success = booleanAdapter.read(jsonReader)
                                continue
                            }
                            "message" -> {
                                giftCodeRedeem.message = stringAdapter.read(jsonReader)
                                continue
                            }
                            "error" -> {
                                giftCodeRedeem.error = stringAdapter.read(jsonReader)
                                continue
                            }
                            "callToAction" -> {
                                giftCodeRedeem.callToAction = callToActionAdapter.read(jsonReader)
                                continue
                            }
                            else -> {
                            }
                        }
                    // Unrecognised keys fall through the when, and their values are discarded.
                    jsonReader.skipValue()
                }
                jsonReader.endObject()
                return giftCodeRedeem
            } else {
                jsonReader.nextNull()
                return null
            }
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, giftCodeRedeem: GiftCodeRedeem) {
            // success is always written; error, message, callToAction and credit are written only
            // when non-null. A response with success false, error "expired" and nothing else
            // therefore becomes {"success":false,"error":"expired"}.
            jsonWriter.beginObject()
            val successTmp = giftCodeRedeem.success
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, successTmp)
            val errorTmp = giftCodeRedeem.error
            if (errorTmp != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, errorTmp)
            }
            val messageTmp = giftCodeRedeem.message
            if (messageTmp != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, messageTmp)
            }
            val callToActionTmp = giftCodeRedeem.callToAction
            if (callToActionTmp != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToActionTmp)
            }
            val creditTmp = giftCodeRedeem.credit
            if (creditTmp != null) {
                jsonWriter.name("credit")
                giftCodeCreditAdapter.write(jsonWriter, creditTmp)
            }
            jsonWriter.endObject()
        }
        init {
            // Delegate adapters are fetched once per adapter instance and shared by every read and
            // write.
            giftCodeCreditAdapter = gson.getAdapter(GiftCodeCredit::class.java)
            booleanAdapter = gson.getAdapter(Boolean::class.java)
            stringAdapter = gson.getAdapter(String::class.java)
            callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        }
    }
}
