/*
 * Models a response that adds a list of home subscription groups and a total count to the base
 * SimpleResponse fields, and gives it two separate serialization paths. Android parceling carries
 * the base fields plus total. The nested GsonTypeAdapter converts the whole object to and from
 * JSON using the keys "subscriptions" and "total" alongside success, error, message and
 * callToAction. The two paths share only the mutable properties, so a value one path leaves out is
 * not restored by the other.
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

class HomeSubscriptionGroupsResponse2 : SimpleResponse {
    @SerializedName("subscriptions")
    @Transient
    var homeSubscriptionGroups: List<HomeSubscriptionGroup>? = null

    /**
     * Also handled in JSON only by the hand-written adapter; null means the count was absent or
     * sent as JSON null.
     */
    @Transient
    @SerializedName("total")
    var total: Int? = null

    constructor() : super()

    // Only the total is parceled in addition to the base response fields
    constructor(parcel: Parcel) : super(parcel) {
        // Must run after super(parcel) has consumed the base fields, in the same order
        // writeToParcel used. A null total reads back as null and 7 reads back as a boxed 7. The
        // subscription list is not in the parcel, so it is null on the recreated object.
        total = parcel.readSerializable() as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written last so the field order matches the parcel constructor, which reads the base
        // fields first and then total.
        parcel.writeSerializable(total)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeSubscriptionGroupsResponse2> {
            override fun createFromParcel(parcel: Parcel): HomeSubscriptionGroupsResponse2 {
                return HomeSubscriptionGroupsResponse2(parcel)
            }

            override fun newArray(size: Int): Array<HomeSubscriptionGroupsResponse2?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One adapter per field type is fetched from the given Gson once, here, and reused on every
     * read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<HomeSubscriptionGroupsResponse2>() {
        private val homeSubscriptionGroupListAdapter = gson.getAdapter(object : TypeToken<List<HomeSubscriptionGroup>>() {})
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        override fun write(jsonWriter: JsonWriter, homeSubscriptionGroupsResponse2: HomeSubscriptionGroupsResponse2) {
            // success is always written. Every other key is written only when its value is
            // non-null, so nulls are left out rather than written as JSON null. For example,
            // success=true and total=3 with everything else null gives {"success":true,"total":3}.
            jsonWriter.beginObject()
            run {
                val success = homeSubscriptionGroupsResponse2.success
                jsonWriter.name("success")
                booleanAdapter.write(jsonWriter, success)
            }
            if (homeSubscriptionGroupsResponse2.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, homeSubscriptionGroupsResponse2.error)
            }
            if (homeSubscriptionGroupsResponse2.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, homeSubscriptionGroupsResponse2.message)
            }
            if (homeSubscriptionGroupsResponse2.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, homeSubscriptionGroupsResponse2.callToAction)
            }
            if (homeSubscriptionGroupsResponse2.homeSubscriptionGroups != null) {
                jsonWriter.name("subscriptions")
                homeSubscriptionGroupListAdapter.write(jsonWriter, homeSubscriptionGroupsResponse2.homeSubscriptionGroups!!)
            }
            homeSubscriptionGroupsResponse2.total?.let { total: Int ->
                jsonWriter.name("total")
                intAdapter.write(jsonWriter, total)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): HomeSubscriptionGroupsResponse2? {
            // Together the two checks mean only that the next token starts an object; any other
            // token goes to the null branch below.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val homeSubscriptionGroupsResponse = HomeSubscriptionGroupsResponse2()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val variableName = jsonReader.nextName()
                    // A JSON null under any key is skipped, so the matching property keeps its
                    // default; for example, "total": null leaves total null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (variableName) {
                            "error" -> {
                                val error = stringAdapter.read(jsonReader)
                                homeSubscriptionGroupsResponse.error = error
                            }
                            "subscriptions" -> {
                                val homeSubscriptionGroups = homeSubscriptionGroupListAdapter.read(jsonReader)
                                homeSubscriptionGroupsResponse.homeSubscriptionGroups = homeSubscriptionGroups
                            }
                            "total" -> {
                                val total = intAdapter.read(jsonReader)
                                homeSubscriptionGroupsResponse.total = total
                            }
                            "success" -> {
                                // The value cannot be JSON null here, because null values were
                                // skipped before the when.
                                val success = booleanAdapter.read(jsonReader)!!
                                homeSubscriptionGroupsResponse.success = success
                            }
                            "message" -> {
                                val message = stringAdapter.read(jsonReader)
                                homeSubscriptionGroupsResponse.message = message
                            }
                            "callToAction" -> {
                                val callToAction = callToActionAdapter.read(jsonReader)
                                homeSubscriptionGroupsResponse.callToAction = callToAction
                            }
                            else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return homeSubscriptionGroupsResponse
            }
            // If the next token is neither null nor an object, nextNull throws an
            // IllegalStateException instead of returning.
            jsonReader.nextNull()
            return null
        }

    }
}
