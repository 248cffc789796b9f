/*
 * Models a credit balance reply that adds a Balance to the SimpleResponse fields. It converts to
 * and from JSON through a hand-written Gson adapter, and to and from a Parcel.
 * GsonTypeAdapter.read builds an instance from a JSON object and sets each known field as its key
 * appears. GsonTypeAdapter.write emits success first, then error, message, callToAction and
 * balance, each only when it is non-null. The parcel path goes only through the SimpleResponse
 * constructor and writeToParcel, so balance does not survive parceling.
 */
package com.bratevex.models.room.model.orders

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CreditBalanceResponse : SimpleResponse {

    /**
     * Gson's reflective adapter skips transient fields by default, so only an adapter that names
     * this field, like GsonTypeAdapter below, reads or writes it. It is also absent from the
     * parcel, so a copy made through CREATOR has balance null.
     */
    @Transient
    var balance: Balance? = null

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel)

    /**
     * Adds nothing to the parent's parcel data, which matches the parcel constructor reading only
     * through super.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditBalanceResponse> = object : Parcelable.Creator<CreditBalanceResponse> {
            override fun createFromParcel(parcel: Parcel): CreditBalanceResponse {
                return CreditBalanceResponse(parcel)
            }

            override fun newArray(size: Int): Array<CreditBalanceResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CreditBalanceResponse>() {
        /**
         * Each adapter is fetched once from the Gson passed in and reused for every read and
         * write.
         */
        private val balanceAdapter = gson.getAdapter(Balance::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): CreditBalanceResponse? {
            val response: CreditBalanceResponse?
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                response = CreditBalanceResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Null values leave the defaults untouched
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Keys may arrive in any order, a repeated key overwrites the earlier value,
                    // and unknown keys are skipped. For example, {"success":true,"x":1} yields
                    // success true with balance left null.
                    when (name) {
                        "success" -> response.success = booleanAdapter.read(jsonReader)
                        "balance" -> response.balance = balanceAdapter.read(jsonReader)
                        "error" -> response.error = stringAdapter.read(jsonReader)
                        "message" -> response.message = stringAdapter.read(jsonReader)
                        "callToAction" -> response.callToAction = callToActionAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
                response = null
            }
            return response
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, creditBalanceResponse: CreditBalanceResponse) {
            jsonWriter.beginObject()

            val success = creditBalanceResponse.success
            jsonWriter.name("success")
            // success is written unconditionally, unlike the optional fields below.
            booleanAdapter.write(jsonWriter, success)

            // Inside run, write resolves to stringAdapter.write. The !! is needed because mutable
            // properties cannot be smart-cast after the null check.
            stringAdapter.run {
                if (creditBalanceResponse.error != null) {
                    jsonWriter.name("error")
                    write(jsonWriter, creditBalanceResponse.error!!)
                }

                if (creditBalanceResponse.message != null) {
                    jsonWriter.name("message")
                    write(jsonWriter, creditBalanceResponse.message!!)
                }
            }

            if (creditBalanceResponse.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, creditBalanceResponse.callToAction!!)
            }

            // A null balance omits the key rather than writing JSON null, and read treats a
            // missing key and a null value the same way.
            if (creditBalanceResponse.balance != null) {
                jsonWriter.name("balance")
                balanceAdapter.write(jsonWriter, creditBalanceResponse.balance!!)
            }

            jsonWriter.endObject()
        }
    }
}
