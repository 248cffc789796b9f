/*
 * Holds a provisional credit purchase summary: a display message, a count of extra credits with
 * its label, and the price of those credits both as a number and as a preformatted string. It
 * converts to and from an Android Parcel and JSON through the nested Gson adapter, which uses the
 * property names as JSON keys. The fields are transient, which Gson's reflective adapter skips by
 * default, so JSON carries them only through GsonTypeAdapter. The three lateinit strings must be
 * set before writeToParcel or the adapter's write runs, or the read throws. Nothing here derives
 * the formatted price from the number; both are stored exactly as given.
 */
package com.bratevex.models.room.model.subs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ProvisionalCreditPurchaseSummary() : Parcelable {
    @Transient lateinit var displayMessage: String
    @Transient var additionalCreditCount = 0
    @Transient lateinit var additionalCreditsLabel: String
    @Transient var additionalCreditsPrice = 0.0
    @Transient lateinit var additionalCreditsPriceFormatted: String

    constructor(parcel: Parcel) : this() {
        // Each null string read from the parcel becomes an empty string, so all three lateinit
        // strings are initialized after this constructor.
        displayMessage = parcel.readString() ?: ""
        additionalCreditCount = parcel.readInt()
        additionalCreditsLabel = parcel.readString() ?: ""
        additionalCreditsPrice = parcel.readDouble()
        additionalCreditsPriceFormatted = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order string, int, string, double, string must match the reads in the Parcel
        // constructor one for one; swapping any two would misread every later field.
        parcel.writeString(displayMessage)
        parcel.writeInt(additionalCreditCount)
        parcel.writeString(additionalCreditsLabel)
        parcel.writeDouble(additionalCreditsPrice)
        parcel.writeString(additionalCreditsPriceFormatted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvisionalCreditPurchaseSummary> =
            object : Parcelable.Creator<ProvisionalCreditPurchaseSummary> {
                override fun createFromParcel(parcel: Parcel): ProvisionalCreditPurchaseSummary {
                    return ProvisionalCreditPurchaseSummary(parcel)
                }

                override fun newArray(size: Int): Array<ProvisionalCreditPurchaseSummary?> {
                    return arrayOfNulls(size)
                }
            }
    }

    class GsonTypeAdapter(gson: Gson): TypeAdapter<ProvisionalCreditPurchaseSummary>() {
        private val stringAdapter: TypeAdapter<String>
        private val intAdapter: TypeAdapter<Int>
        private val doubleAdapter: TypeAdapter<Double>

        init {
            stringAdapter = gson.getAdapter(String::class.java)
            // Primitive int and double adapters are used, and their boxed results are unwrapped
            // with !! only after JSON nulls have already been skipped.
            intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
            doubleAdapter = gson.getAdapter(Double::class.javaPrimitiveType)
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): ProvisionalCreditPurchaseSummary? {
            var reval: ProvisionalCreditPurchaseSummary? = null
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                reval = ProvisionalCreditPurchaseSummary()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A JSON null value is treated like a missing key. A string is left unset,
                    // while additionalCreditCount stays 0 and additionalCreditsPrice stays 0.0.
                    // The Parcel path, by contrast, turns null strings into empty ones.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Matching is by key, so JSON fields may come in any order; the writer emits
                    // them in a fixed order that differs from the order of this when block.
                    when (name) {
                        "displayMessage" -> reval.displayMessage = stringAdapter.read(jsonReader)!!
                        "additionalCreditsPriceFormatted" -> reval.additionalCreditsPriceFormatted = stringAdapter.read(jsonReader)!!
                        "additionalCreditCount" -> reval.additionalCreditCount = intAdapter.read(jsonReader)!!
                        "additionalCreditsLabel" -> reval.additionalCreditsLabel = stringAdapter.read(jsonReader)!!
                        "additionalCreditsPrice" -> reval.additionalCreditsPrice = doubleAdapter.read(jsonReader)!!
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return reval
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, provisionalCreditPurchaseSummary: ProvisionalCreditPurchaseSummary) {
            jsonWriter.beginObject()
            val displayMessage = provisionalCreditPurchaseSummary.displayMessage
            jsonWriter.name("displayMessage")
            stringAdapter.write(jsonWriter, displayMessage)
            val additionalCreditCount = provisionalCreditPurchaseSummary.additionalCreditCount
            jsonWriter.name("additionalCreditCount")
            intAdapter.write(jsonWriter, additionalCreditCount)
            val additionalCreditsLabel = provisionalCreditPurchaseSummary.additionalCreditsLabel
            jsonWriter.name("additionalCreditsLabel")
            stringAdapter.write(jsonWriter, additionalCreditsLabel)
            val additionalCreditsPrice = provisionalCreditPurchaseSummary.additionalCreditsPrice
            jsonWriter.name("additionalCreditsPrice")
            // The price goes out as a JSON number, such as 4.99, apart from
            // additionalCreditsPriceFormatted, which is written unchanged.
            doubleAdapter.write(jsonWriter, additionalCreditsPrice)
            val additionalCreditsPriceFormatted = provisionalCreditPurchaseSummary.additionalCreditsPriceFormatted
            jsonWriter.name("additionalCreditsPriceFormatted")
            stringAdapter.write(jsonWriter, additionalCreditsPriceFormatted)

            jsonWriter.endObject()
        }
    }
}
