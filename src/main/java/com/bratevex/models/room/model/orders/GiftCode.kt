/*
 * Holds one gift code record and moves it two ways: across Android component or process boundaries
 * as a Parcelable, and to and from JSON through the nested GsonTypeAdapter. Every property is
 * marked @Transient, and Gson's reflective serializer skips transient fields by default, so the
 * hand-written adapter does the JSON work instead. It reads and writes each field under the same
 * key that the field's @SerializedName gives. The parcel constructor and writeToParcel must handle
 * the fields in one fixed order, and the adapter's key strings must stay in step with the
 * annotations for the two paths to agree.
 */
package com.bratevex.models.room.model.orders

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class GiftCode() : Parcelable {

    /**
     * Nullable Long rather than Long, so an absent ID stays null; writeToParcel and the JSON
     * writer both carry that null through.
     */
    @Transient @SerializedName("ID") var id: Long? = null
    @Transient @SerializedName("Code") var code: String? = null
    @Transient @SerializedName("Message") var message: String? = null
    @Transient @SerializedName("SendToEmail") var sendToEmail: String? = null
    /**
     * amount and isRedeemed are non-null, with defaults 0 and false, so they hold a value after
     * any read and the JSON writer always emits them.
     */
    @Transient @SerializedName("Amount") var amount = 0
    @Transient @SerializedName("IsRedeemed") var isRedeemed = false
    @Transient @SerializedName("RedeemedOn") var redeemedOn: Date? = null
    @Transient @SerializedName("Url") var url: String? = null
    /**
     * The JSON key is spelled "IssuesByPersonId" while the property is issuedByPersonId; the
     * adapter uses that exact key for both reading and writing, so renaming the key on one side
     * must be matched on the other.
     */
    @Transient @SerializedName("IssuesByPersonId") var issuedByPersonId: Long? = null

    /**
     * Sets only the code and leaves every other field at its default, e.g. GiftCode("ABC")
     * serialises through the adapter to {"Code":"ABC","Amount":0,"IsRedeemed":false}.
     */
    constructor(code: String?) : this() {
        this.code = code
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because Parcel data carries no
     * field names. Adding, removing or reordering a field here without the same change there
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        // readSerializable returns null when null was written, so the cast to Long? keeps a
        // missing ID as null.
        id = parcel.readSerializable() as Long?
        code = parcel.readString()
        message = parcel.readString()
        sendToEmail = parcel.readString()
        amount = parcel.readInt()
        // The boolean travels as an int: 1 reads back as true and any other value as false.
        isRedeemed = parcel.readInt() == 1
        // readValue needs a class loader that can find Date's class to rebuild the value, and it
        // returns null when writeValue was given null.
        redeemedOn = parcel.readValue(Date::class.java.classLoader) as Date?
        url = parcel.readString()
        issuedByPersonId = parcel.readSerializable() as Long?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(code)
        parcel.writeString(message)
        parcel.writeString(sendToEmail)
        parcel.writeInt(amount)
        parcel.writeInt(if (isRedeemed) 1 else 0)
        parcel.writeValue(redeemedOn)
        parcel.writeString(url)
        parcel.writeSerializable(issuedByPersonId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GiftCode> = object : Parcelable.Creator<GiftCode> {
            override fun createFromParcel(parcel: Parcel): GiftCode {
                return GiftCode(parcel)
            }

            // Returns an array of nulls for the framework to fill when it unparcels arrays of
            // GiftCode.
            override fun newArray(size: Int): Array<GiftCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Maps GiftCode to JSON field by field; the delegate adapters are fetched from the Gson
     * instance once, in init, and reused by every call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GiftCode>() {
        private val longAdapter: TypeAdapter<Long>
        private val stringAdapter: TypeAdapter<String>
        private val intAdapter: TypeAdapter<Int>
        private val booleanAdapter: TypeAdapter<Boolean>
        private val dateAdapter: TypeAdapter<Date>

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): GiftCode? {
            var giftCode: GiftCode? = null
            // A JSON null yields a null GiftCode; any other token that is not an object start also
            // reaches nextNull, which then throws IllegalStateException.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                giftCode = GiftCode()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val _name = jsonReader.nextName()
                    // A key with a null value is skipped, so the field keeps its default:
                    // {"Amount":null} leaves amount at 0, and {"ID":null} leaves id null.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    if (_name != null)
                        when (_name) {
                            "ID" -> {
                                giftCode.id = longAdapter.read(jsonReader)
                                continue
                            }
                            "Code" -> {
                                giftCode.code = stringAdapter.read(jsonReader)
                                continue
                            }
                            "Message" -> {
                                giftCode.message = stringAdapter.read(jsonReader)
                                continue
                            }
                            "SendToEmail" -> {
                                giftCode.sendToEmail = stringAdapter.read(jsonReader)
                                continue
                            }
                            "Amount" -> {
                                giftCode.amount = intAdapter.read(jsonReader)
                                continue
                            }
                            "IsRedeemed" -> {
                                giftCode.isRedeemed = booleanAdapter.read(jsonReader)
                                continue
                            }
                            "RedeemedOn" -> {
                                giftCode.redeemedOn = dateAdapter.read(jsonReader)
                                continue
                            }
                            "Url" -> {
                                giftCode.url = stringAdapter.read(jsonReader)
                                continue
                            }
                            "IssuesByPersonId" -> {
                                giftCode.issuedByPersonId = longAdapter.read(jsonReader)
                                continue
                            }
                            else -> {
                            }
                        }
                    // Keys not matched above land here, and their values are skipped, so unknown
                    // keys do not stop parsing.
                    jsonReader.skipValue()
                }
                jsonReader.endObject()
                return giftCode
            } else {
                jsonReader.nextNull()
                return null
            }
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, giftCode: GiftCode) {
            // Nullable fields are written only when set, so a null id or url produces no key at
            // all rather than a JSON null.
            jsonWriter.beginObject()
            val idTmp = giftCode.id
            if (idTmp != null) {
                jsonWriter.name("ID")
                longAdapter.write(jsonWriter, idTmp)
            }
            val codeTmp = giftCode.code
            if (codeTmp != null) {
                jsonWriter.name("Code")
                stringAdapter.write(jsonWriter, codeTmp)
            }
            val messageTmp = giftCode.message
            if (messageTmp != null) {
                jsonWriter.name("Message")
                stringAdapter.write(jsonWriter, messageTmp)
            }
            val sendToEmailTmp = giftCode.sendToEmail
            if (sendToEmailTmp != null) {
                jsonWriter.name("SendToEmail")
                stringAdapter.write(jsonWriter, sendToEmailTmp)
            }
            // amount and isRedeemed are written unconditionally because they can never be null.
            val amountTmp = giftCode.amount
            jsonWriter.name("Amount")
            intAdapter.write(jsonWriter, amountTmp)
            val isRedeemedTmp = giftCode.isRedeemed
            jsonWriter.name("IsRedeemed")
            booleanAdapter.write(jsonWriter, isRedeemedTmp)
            val redeemedOnTmp = giftCode.redeemedOn
            if (redeemedOnTmp != null) {
                jsonWriter.name("RedeemedOn")
                dateAdapter.write(jsonWriter, redeemedOnTmp)
            }
            val urlTmp = giftCode.url
            if (urlTmp != null) {
                jsonWriter.name("Url")
                stringAdapter.write(jsonWriter, urlTmp)
            }
            val issuedByPersonIdTmp = giftCode.issuedByPersonId
            if (issuedByPersonIdTmp != null) {
                jsonWriter.name("IssuesByPersonId")
                longAdapter.write(jsonWriter, issuedByPersonIdTmp)
            }
            jsonWriter.endObject()
        }

        /**
         * Assigns the delegate adapters declared above; Kotlin requires these vals to be set here
         * since they have no initialisers.
         */
        init {
            longAdapter = gson.getAdapter(Long::class.java)
            stringAdapter = gson.getAdapter(String::class.java)
            intAdapter = gson.getAdapter(Int::class.java)
            booleanAdapter = gson.getAdapter(Boolean::class.java)
            dateAdapter = gson.getAdapter(Date::class.java)
        }
    }
}
