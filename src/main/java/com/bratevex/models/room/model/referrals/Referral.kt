/*
 * Holds one referral entry and moves it in two ways: as JSON through the nested Gson adapter, and
 * between Android components as a Parcelable. All four properties are marked transient, so Gson's
 * reflective path ignores them, and only GsonTypeAdapter reads or writes them, under the keys
 * named in their SerializedName annotations. The parcel path carries a narrower set than JSON:
 * only status and statusString, written and read in the same order.
 */
package com.bratevex.models.room.model.referrals

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.ReferralStatus
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.users.Person
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Referral() : Parcelable {

    @SerializedName("Person")
    @Transient
    var person: com.bratevex.models.room.model.users.Person? = null

    @SerializedName("Status")
    @Transient
    var status: ReferralStatus? = null

    @SerializedName("StatusString")
    @Transient
    var statusString: String? = null

    @SerializedName("Date")
    @Transient
    var date: Date? = null

    /**
     * Restores from a parcel and must read values in exactly the order writeToParcel wrote them;
     * person and date are not in the parcel and stay null.
     */
    constructor(parcel: Parcel) : this() {
        // A null string maps back to a null status, while a non-null name that matches no
        // ReferralStatus constant makes valueOf throw.
        status = parcel.readString()?.let { ReferralStatus.valueOf(it) }
        statusString = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the enum by its name, so the receiving side depends on the constant names rather
        // than their ordinals.
        parcel.writeString(status?.name)
        parcel.writeString(statusString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Referral> {
            override fun createFromParcel(parcel: Parcel): Referral {
                return Referral(parcel)
            }

            override fun newArray(size: Int): Array<Referral?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Resolves its delegate adapters once from the Gson instance passed in, then reuses them for
     * every read and write.
     */
    class GsonTypeAdapter(gson: Gson) : com.google.gson.TypeAdapter<Referral>()
    {
        private val personAdapter = gson.getAdapter(Person::class.java)
        private val referralStatusAdapter = gson.getAdapter(ReferralStatus::class.java)
        private val dateAdapter = gson.getAdapter(Date::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)

        override fun write(jsonWriter: JsonWriter, instance: Referral)
        {
            // Each non-null property below adds one key and a null one adds none, so a fresh
            // Referral writes just {}.
            jsonWriter.beginObject()
            // Fields
            instance.person?.let {
                jsonWriter.name("Person")
                personAdapter.write(jsonWriter, it)
            }
            instance.status?.let {
                jsonWriter.name("Status")
                referralStatusAdapter.write(jsonWriter, it)
            }
            instance.date?.let {
                jsonWriter.name("Date")
                dateAdapter.write(jsonWriter, it)
            }
            instance.statusString?.let {
                jsonWriter.name("StatusString")
                stringAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Referral?
        {
            // A bare JSON null yields a null Referral rather than an empty instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            val instance = Referral()
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A JSON null value is consumed and ignored, so the property keeps its default of
                // null and the delegate adapter is never called for it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Unrecognised keys have their values skipped, so extra fields in the input do not
                // stop parsing.
                when (name) {
                    "Person" -> instance.person = personAdapter.read(jsonReader)
                    "Status" -> instance.status = referralStatusAdapter.read(jsonReader)
                    "Date" -> instance.date = dateAdapter.read(jsonReader)
                    "StatusString" -> instance.statusString = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return instance
        }
    }
}
