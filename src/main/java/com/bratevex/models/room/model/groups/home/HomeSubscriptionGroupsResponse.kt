/*
 * Represents a reply listing active subscription groups with a total count, on top of the success,
 * error, message and callToAction fields of SimpleResponse. Parceling adds total after whatever
 * the base class writes. The nested GsonTypeAdapter maps the JSON keys of both the base fields and
 * the two fields declared here, and the CREATOR rebuilds instances from a Parcel.
 */
package com.bratevex.models.room.model.groups.home

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class HomeSubscriptionGroupsResponse : SimpleResponse {

    /**
     * The Kotlin property name differs from the JSON key; GsonTypeAdapter maps the
     * activeSubscriptions key to it explicitly, and Transient keeps Gson's reflective handling off
     * this field.
     */
    @SerializedName("activeSubscriptions")
    @Transient
    var homeSubscriptionGroups: List<HomeSubscriptionGroup>? = null

    @SerializedName("total")
    @Transient
    var total: Int? = null

    constructor() : super()

    /**
     * total is read as a Serializable and cast back to Int?, matching writeSerializable in
     * writeToParcel, which also carries a null value through. The base must be read first because
     * it is written first.
     */
    constructor(parcel: Parcel) : super(parcel) {
        total = parcel.readSerializable() as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeSerializable(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<HomeSubscriptionGroupsResponse>() {

        /**
         * The list adapter resolves the element adapter for HomeSubscriptionGroup from the same
         * Gson, so each array element is decoded by whichever adapter that instance provides for
         * the type.
         */
        private val homeSubscriptionGroupListAdapter: TypeAdapter<List<HomeSubscriptionGroup>> =
            gson.getAdapter(object : TypeToken<List<HomeSubscriptionGroup>>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): HomeSubscriptionGroupsResponse? {
            var response: HomeSubscriptionGroupsResponse? = null
            // Anything other than an object must be a JSON null here.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                response = HomeSubscriptionGroupsResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A key whose value is JSON null is consumed and skipped, so the matching
                    // field keeps the value the no-argument constructor left.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    if (name == null) {
                        jsonReader.skipValue()
                        continue
                    }
                    // The first four keys fill fields inherited from SimpleResponse;
                    // activeSubscriptions and total fill the fields declared here, and anything
                    // else is skipped.
                    when (name) {
                        "success" -> response.success = booleanAdapter.read(jsonReader)
                        "error" -> response.error = stringAdapter.read(jsonReader)
                        "message" -> response.message = stringAdapter.read(jsonReader)
                        "callToAction" -> response.callToAction = callToActionAdapter.read(jsonReader)
                        "activeSubscriptions" -> response.homeSubscriptionGroups = homeSubscriptionGroupListAdapter.read(jsonReader)
                        "total" -> response.total = intAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return response
        }

        /**
         * Only success is written unconditionally; every other key is omitted when its value is
         * null, so a response read back from this output has those fields left at their defaults.
         */
        override fun write(jsonWriter: JsonWriter, value: HomeSubscriptionGroupsResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, value.success)
            if (value.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, value.error)
            }
            if (value.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, value.message)
            }
            if (value.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, value.callToAction)
            }
            if (value.homeSubscriptionGroups != null) {
                jsonWriter.name("activeSubscriptions")
                homeSubscriptionGroupListAdapter.write(jsonWriter, value.homeSubscriptionGroups)
            }
            if (value.total != null) {
                jsonWriter.name("total")
                intAdapter.write(jsonWriter, value.total)
            }
            jsonWriter.endObject()
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HomeSubscriptionGroupsResponse> = object : Parcelable.Creator<HomeSubscriptionGroupsResponse> {
            override fun createFromParcel(parcel: Parcel): HomeSubscriptionGroupsResponse {
                return HomeSubscriptionGroupsResponse(parcel)
            }

            override fun newArray(size: Int): Array<HomeSubscriptionGroupsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
