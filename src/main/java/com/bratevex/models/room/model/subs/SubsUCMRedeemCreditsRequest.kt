/*
 * Describes a request to redeem credits against a list of book ids, with an optional coupon code
 * and a commit flag, and moves it both across Android Parcels and to and from JSON. The Parcel
 * path writes and reads fields in a fixed order through writeToParcel, the Parcel constructor and
 * CREATOR. The nested Gson TypeAdapter handles JSON by key name, because every field is transient
 * to reflective Gson. The two formats are independent, so a field added to one is not carried by
 * the other unless added there too.
 */
package com.bratevex.models.room.model.subs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class SubsUCMRedeemCreditsRequest : Parcelable {
    @Transient
    var bookIds: List<String>? = null
    @Transient
    var couponCode: String? = null
    @Transient
    var commit: Boolean = false

    /**
     * Reads in the order writeToParcel writes: couponCode, commit as an int, then bookIds. Any change here
     * must be mirrored there, or the fields shift.
     */
    constructor(parcel: Parcel) {
        this.couponCode = parcel.readString()
        // commit travels as an int; 1 reads back as true and any other value as false.
        this.commit = parcel.readInt() == 1
        // A null bookIds written by writeStringList comes back as null here, and a non-null one as
        // a new ArrayList.
        this.bookIds = parcel.createStringArrayList()
    }

    /**
     * The no-arg constructor is the one GsonTypeAdapter.read starts from, leaving bookIds and
     * couponCode null and commit false.
     */
    constructor()

    constructor(bookIds: List<String>, couponCode: String?, commit: Boolean) {
        this.bookIds = bookIds
        this.couponCode = couponCode
        this.commit = commit
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.couponCode)
        parcel.writeInt(if (this.commit) 1 else 0)
        parcel.writeStringList(this.bookIds)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubsUCMRedeemCreditsRequest> = object : Parcelable.Creator<SubsUCMRedeemCreditsRequest> {
            override fun createFromParcel(parcel: Parcel): SubsUCMRedeemCreditsRequest {
                return SubsUCMRedeemCreditsRequest(parcel)
            }

            override fun newArray(size: Int): Array<SubsUCMRedeemCreditsRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubsUCMRedeemCreditsRequest>() {
        /**
         * The anonymous TypeToken subclass keeps the List<String> element type at runtime, so Gson
         * supplies a collection adapter for strings.
         */
        private val stringListAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): SubsUCMRedeemCreditsRequest? {
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SubsUCMRedeemCreditsRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Explicit nulls are skipped, which leaves the defaults from the no-arg
                // constructor in place.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                if (name != null) {
                    when (name) {
                        "bookIds" -> {
                            result.bookIds = stringListAdapter.read(jsonReader)
                            continue
                        }
                        "couponCode" -> {
                            result.couponCode = stringAdapter.read(jsonReader)
                            continue
                        }
                        "commit" -> {
                            result.commit = booleanAdapter.read(jsonReader)
                            continue
                        }
                    }
                }
                jsonReader.skipValue()
            }
            jsonReader.endObject()
            return result
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, subsUCMRedeemCreditsRequest: SubsUCMRedeemCreditsRequest) {
            jsonWriter.beginObject()
            val bookIdsValue = subsUCMRedeemCreditsRequest.bookIds
            // bookIds is written even when null and handed to the list adapter as is, while
            // couponCode below is left out when null.
            jsonWriter.name("bookIds")
            stringListAdapter.write(jsonWriter, bookIdsValue)
            subsUCMRedeemCreditsRequest.couponCode?.let { couponCodeValue ->
                jsonWriter.name("couponCode")
                stringAdapter.write(jsonWriter, couponCodeValue)
            }
            val commitValue = subsUCMRedeemCreditsRequest.commit
            jsonWriter.name("commit")
            booleanAdapter.write(jsonWriter, commitValue)
            jsonWriter.endObject()
        }
    }
}
