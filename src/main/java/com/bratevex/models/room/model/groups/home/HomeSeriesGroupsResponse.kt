/*
 * Wraps a list of HomeSeriesGroup entries and a total count on top of the SimpleResponse status
 * fields, and converts the whole response to and from JSON and Parcels. The nested GsonTypeAdapter
 * reads the status keys plus activeSeries and total into one instance, skipping null or unknown
 * values, and writes the optional ones only when set. For Parcels, SimpleResponse handles its own
 * part first, then the list is appended, followed by the total. CREATOR connects the Parcel
 * constructor to the platform.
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
import java.io.IOException

class HomeSeriesGroupsResponse : SimpleResponse {
    /**
     * Transient so Gson's reflective path ignores it; the adapter below maps it to the
     * activeSeries key by hand, and total likewise.
     */
    @Transient
    @SerializedName("activeSeries")
    var homeSeriesGroups: List<HomeSeriesGroup>? = null
    @Transient
    @SerializedName("total")
    var total: Int?=null
    /**
     * Handles the inherited success, error, message and callToAction keys alongside activeSeries
     * and total.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<HomeSeriesGroupsResponse>() {
        /**
         * Each list element is handled by whatever adapter the given Gson resolves for
         * HomeSeriesGroup.
         */
        private val homeSeriesGroupListAdapter: TypeAdapter<List<HomeSeriesGroup>> = gson.getAdapter(object :
            TypeToken<List<HomeSeriesGroup>>() {
        })
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType);
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType);
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java);
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java);

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): HomeSeriesGroupsResponse? {
            var homeSeriesGroupsResponse: HomeSeriesGroupsResponse? = null
            // A JSON null yields a null response at once, before any object parsing.
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return homeSeriesGroupsResponse
            }
            if (jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                homeSeriesGroupsResponse = HomeSeriesGroupsResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val reflectiveTypeFieldName: String = jsonReader.nextName()
                    // Null values are skipped, so "total": null or "activeSeries": null leaves
                    // that field null, the same as a missing key.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        when(reflectiveTypeFieldName){
                            "success"->{
                                homeSeriesGroupsResponse.success =(booleanAdapter.read(jsonReader))
                            }
                            "error"->{
                                homeSeriesGroupsResponse.error =(stringAdapter.read(jsonReader))
                            }
                            "message"->{
                                homeSeriesGroupsResponse.message =(stringAdapter.read(jsonReader))
                            }
                            "callToAction"->{
                                homeSeriesGroupsResponse.callToAction =(callToActionAdapter.read(jsonReader))
                            }
                            "activeSeries"->{
                                homeSeriesGroupsResponse.homeSeriesGroups =(homeSeriesGroupListAdapter.read(jsonReader))
                            }
                            "total"->{
                                homeSeriesGroupsResponse.total =(intAdapter.read(jsonReader))
                            }
                            else->{
                                // Unrecognised keys are skipped with their full value, so extra
                                // server fields are tolerated.
                                jsonReader.skipValue()
                            }
                        }                    }
                }
                jsonReader.endObject()
            } else {
                // Any other top-level token, such as a bare array, reaches nextNull, and
                // JsonReader throws IllegalStateException.
                jsonReader.nextNull()
            }
            return homeSeriesGroupsResponse
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, homeSeriesGroupsResponse: HomeSeriesGroupsResponse) {
            jsonWriter.beginObject()
            // success is written on every call, even when null, while error, message,
            // callToAction, the list and total are omitted when null.
            val success:Boolean? = homeSeriesGroupsResponse.success
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, success)
            val error: String? = homeSeriesGroupsResponse.error
            if (error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }
            val message: String? = homeSeriesGroupsResponse.message
            if (message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }
            val callToAction: CallToAction? = homeSeriesGroupsResponse.callToAction
            if (callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }

            val homeSeriesGroups: List<HomeSeriesGroup>? = homeSeriesGroupsResponse.homeSeriesGroups
            if (homeSeriesGroups != null) {
                jsonWriter.name("activeSeries")
                homeSeriesGroupListAdapter.write(jsonWriter, homeSeriesGroups)
            }

            if (homeSeriesGroupsResponse.total != null) {
                jsonWriter.name("total")
                intAdapter.write(jsonWriter, homeSeriesGroupsResponse.total)
            }
            jsonWriter.endObject()
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeSeriesGroupsResponse> {
            override fun createFromParcel(parcel: Parcel): HomeSeriesGroupsResponse {
                return HomeSeriesGroupsResponse(parcel)
            }

            override fun newArray(size: Int): Array<HomeSeriesGroupsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // readArrayList returns null when writeList was given null, so a null list survives the
        // round trip. HomeSeriesGroup's class loader lets each element's CREATOR be found, and
        // total comes back as a boxed Integer or null.
        @Suppress("UNCHECKED_CAST")
        homeSeriesGroups = parcel.readArrayList(HomeSeriesGroup::class.java.classLoader) as List<HomeSeriesGroup>?
        total = parcel.readSerializable() as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // After super, the list and then total must stay in this order to match the Parcel
        // constructor. total goes through writeSerializable as a boxed Integer, so null is
        // preserved.
        super.writeToParcel(parcel, flags)
        parcel.writeList(homeSeriesGroups)
        parcel.writeSerializable(total)
    }

    override fun describeContents(): Int {
        return 0
    }
}
