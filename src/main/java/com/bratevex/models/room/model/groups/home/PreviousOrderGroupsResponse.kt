/*
 * Models a response that adds a list of previous-order home groups and a total count to the base
 * SimpleResponse fields, and serializes it in two independent ways. Parcelable support writes the
 * base fields followed by total only. The nested GsonTypeAdapter reads and writes the full object
 * as JSON under the keys "previousOrderGroups" and "total" plus the shared success, error, message
 * and callToAction keys. Since the paths cover different fields, a value dropped by parceling is
 * not brought back by JSON handling, and the reverse also holds.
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

class PreviousOrderGroupsResponse : SimpleResponse {
    /**
     * The transient modifier keeps Gson's default reflective serialization away from this list, so
     * the custom adapter below writes and reads the "previousOrderGroups" key by hand.
     */
    @SerializedName("previousOrderGroups")
    @Transient
    var previousOrderGroups: List<PreviousOrderHomeGroup>? = null

    /**
     * Like the group list, total is carried in JSON only by the custom adapter; null stands for a
     * missing or JSON-null count.
     */
    @Transient
    @SerializedName("total")
    var total: Int? = null

    constructor() : super()

    // Only the total is parceled in addition to the base response fields
    constructor(parcel: Parcel) : super(parcel) {
        // Base fields come first from super(parcel), then total, matching writeToParcel. The group
        // list is never parceled, so after recreation previousOrderGroups is null even if it was
        // set before writing.
        total = parcel.readSerializable() as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Appended after the base fields; the parcel constructor depends on this exact order.
        parcel.writeSerializable(total)
    }

    override fun describeContents(): Int {
        // No file descriptors are placed in the parcel, so no special content is reported.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviousOrderGroupsResponse> {
            override fun createFromParcel(parcel: Parcel): PreviousOrderGroupsResponse {
                return PreviousOrderGroupsResponse(parcel)
            }

            override fun newArray(size: Int): Array<PreviousOrderGroupsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Field adapters are looked up once from the supplied Gson at construction time, then shared
     * by every write and read call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PreviousOrderGroupsResponse>() {
        private val previousOrderHomeGroupListAdapter = gson.getAdapter(object : TypeToken<List<PreviousOrderHomeGroup>>() {})
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        override fun write(jsonWriter: JsonWriter, previousOrderGroupsResponse: PreviousOrderGroupsResponse) {
            // Only success is unconditional; error, message, callToAction, previousOrderGroups and
            // total are omitted when null. For example, success=false with error set gives
            // {"success":false,"error":...} and no other keys.
            jsonWriter.beginObject()
            run {
                val success = previousOrderGroupsResponse.success
                jsonWriter.name("success")
                booleanAdapter.write(jsonWriter, success)
            }
            if (previousOrderGroupsResponse.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, previousOrderGroupsResponse.error)
            }
            if (previousOrderGroupsResponse.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, previousOrderGroupsResponse.message)
            }
            if (previousOrderGroupsResponse.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, previousOrderGroupsResponse.callToAction)
            }
            if (previousOrderGroupsResponse.previousOrderGroups != null) {
                jsonWriter.name("previousOrderGroups")
                previousOrderHomeGroupListAdapter.write(jsonWriter, previousOrderGroupsResponse.previousOrderGroups!!)
            }
            previousOrderGroupsResponse.total?.let { total ->
                jsonWriter.name("total")
                intAdapter.write(jsonWriter, total)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PreviousOrderGroupsResponse? {
            // This amounts to checking for BEGIN_OBJECT alone; every other token falls through to
            // nextNull.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val previousOrderGroupsResponse = PreviousOrderGroupsResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val variableName = jsonReader.nextName()
                    // Null values are consumed and ignored, so the property under that key keeps
                    // its default instead of being set to null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (variableName) {
                            "error" -> {
                                val error = stringAdapter.read(jsonReader)
                                previousOrderGroupsResponse.error = error
                            }
                            "total" -> {
                                val total = intAdapter.read(jsonReader)
                                previousOrderGroupsResponse.total = total
                            }
                            "previousOrderGroups" -> {
                                val previousOrderGroups = previousOrderHomeGroupListAdapter.read(jsonReader)
                                previousOrderGroupsResponse.previousOrderGroups = previousOrderGroups
                            }
                            "success" -> {
                                // The value here is never JSON null, because null values were
                                // skipped before the when.
                                val success = booleanAdapter.read(jsonReader)!!
                                previousOrderGroupsResponse.success = success
                            }
                            "message" -> {
                                val message = stringAdapter.read(jsonReader)
                                previousOrderGroupsResponse.message = message
                            }
                            "callToAction" -> {
                                val callToAction = callToActionAdapter.read(jsonReader)
                                previousOrderGroupsResponse.callToAction = callToAction
                            }
                            else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return previousOrderGroupsResponse
            }
            // Consumes a JSON null and returns null; a token that is neither null nor an object
            // makes nextNull throw IllegalStateException.
            jsonReader.nextNull()
            return null
        }

    }
}
