/*
 * Carries a group id and a PageLimitControl value, and converts them to and from an Android Parcel
 * and JSON through the nested Gson adapter. groupId defaults to 0 and pageLimitControl is
 * lateinit, so an instance can exist with no control set. The Parcel path copes with that by
 * writing null, while the JSON write does not. The fields are transient, which Gson's reflective
 * adapter skips by default, so JSON carries them only through GsonTypeAdapter under the keys
 * groupId and pageLimitControl.
 */
package com.bratevex.models.room.model.subs

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.PageLimitControl
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class PageLimitRequest() : Parcelable {
    @Transient var groupId = 0L
    @Transient lateinit var pageLimitControl: PageLimitControl

    constructor(groupId: Long, pageLimitControl: PageLimitControl) : this() {
        this.groupId = groupId
        this.pageLimitControl = pageLimitControl
    }

    // pageLimitControl is left uninitialized only if it was unset when parceled
    constructor(parcel: Parcel) : this() {
        groupId = parcel.readLong()
        (parcel.readSerializable() as PageLimitControl?)?.let { pageLimitControl = it }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This must stay in step with the Parcel constructor, which reads back these values in order.
        parcel.writeLong(groupId)
        // The isInitialized check avoids the exception that a lateinit read would throw, so an
        // unset control goes into the parcel as null.
        parcel.writeSerializable(if (this::pageLimitControl.isInitialized) pageLimitControl else null)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageLimitRequest> = object : Parcelable.Creator<PageLimitRequest> {
            override fun createFromParcel(parcel: Parcel): PageLimitRequest {
                return PageLimitRequest(parcel)
            }

            override fun newArray(size: Int): Array<PageLimitRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson): TypeAdapter<PageLimitRequest>() {
        private val longAdapter: TypeAdapter<Long>
        private val pageLimitControlAdapter: TypeAdapter<PageLimitControl>

        init {
            // Both adapters come from the given Gson instance, so any adapter registered there for
            // PageLimitControl decides its JSON form.
            longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
            pageLimitControlAdapter = gson.getAdapter(PageLimitControl::class.java)
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): PageLimitRequest? {
            var reval: PageLimitRequest? = null
            // Only a JSON object builds an instance; a JSON null is consumed by nextNull and the
            // method returns null.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                reval = PageLimitRequest()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A JSON null value is treated like a missing key, so {"groupId": null,
                    // "pageLimitControl": null} yields groupId 0 and no control set.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Keys may come in any order, unknown keys are skipped, and a missing groupId
                    // keeps 0.
                    when (name) {
                        "groupId" -> reval.groupId = longAdapter.read(jsonReader)!!
                        "pageLimitControl" -> reval.pageLimitControl = pageLimitControlAdapter.read(jsonReader)!!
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
        override fun write(jsonWriter: JsonWriter, pageLimitRequest: PageLimitRequest) {
            jsonWriter.beginObject()
            val groupId = pageLimitRequest.groupId
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, groupId)
            // This throws if pageLimitControl was never set. That happens on an instance read
            // from JSON without that key, or one rebuilt from a Parcel of such an instance.
            val pageLimitControl = pageLimitRequest.pageLimitControl
            jsonWriter.name("pageLimitControl")
            pageLimitControlAdapter.write(jsonWriter, pageLimitControl)

            jsonWriter.endObject()
        }
    }
}
