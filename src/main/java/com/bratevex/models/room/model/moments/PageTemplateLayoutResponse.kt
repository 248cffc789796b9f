/*
 * Wraps the base response fields with one optional moment layout, for both Android parcels and
 * Gson JSON. The parcel path hands everything to the base class, so pageTemplateLayoutModel is not
 * part of it. GsonTypeAdapter reads an object's keys in any order into a fresh instance, and
 * writes them back, leaving out null optional fields. success, error, message and callToAction are
 * assigned here but declared in SimpleResponse.
 */
package com.bratevex.models.room.model.moments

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

class PageTemplateLayoutResponse : SimpleResponse {

    @Transient var pageTemplateLayoutModel: MomentLayout? = null

    constructor() : super()

    // Only the base response fields travel through the parcel.
    constructor(parcel: Parcel) : super(parcel)

    /**
     * Adds nothing to the parcel beyond what the base class writes, matching the parcel
     * constructor, which also reads only through super.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageTemplateLayoutResponse> = object : Parcelable.Creator<PageTemplateLayoutResponse> {
            override fun createFromParcel(parcel: Parcel): PageTemplateLayoutResponse {
                return PageTemplateLayoutResponse(parcel)
            }

            override fun newArray(size: Int): Array<PageTemplateLayoutResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A custom Gson TypeAdapter for serializing and deserializing [PageTemplateLayoutResponse] objects.
     *
     * This adapter allows for custom Gson serialization and deserialization of [PageTemplateLayoutResponse] objects.
     * It provides methods to read and write the object's properties, including the page template layout model.
     *
     * @param gson The Gson instance to handle serialization and deserialization.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PageTemplateLayoutResponse>() {
        /**
         * Each delegate adapter is fetched from the Gson instance once, when this adapter is
         * built, and reused for every read and write.
         */
        private val momentLayoutAdapter: TypeAdapter<MomentLayout> = gson.getAdapter(MomentLayout::class.java)

        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        /**
         * Returns null for a JSON null, otherwise a new instance filled from the object's keys; a
         * field whose key is missing or holds null keeps its constructor default.
         */
        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): PageTemplateLayoutResponse? {
            var result: PageTemplateLayoutResponse? = null

            // Any token other than an object start goes to nextNull, which consumes a JSON null
            // and throws for anything else, such as an array or a string.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                result = PageTemplateLayoutResponse()
                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    // Keys may come in any order and are matched exactly; unknown keys have their
                    // whole value skipped, so {"success":true,"extra":[1,2]} yields success true
                    // and nothing else set.
                    when (jsonReader.nextName()) {
                        "success" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.success = booleanAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        "error" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.error = stringAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        "message" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.message = stringAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        "pageTemplateLayoutModel" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                // The nested layout is handed to the MomentLayout adapter from the
                                // Gson instance, which reads that entire sub-object before the
                                // loop takes the next key.
                                result.pageTemplateLayoutModel = momentLayoutAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        "callToAction" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.callToAction = callToActionAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        else ->
                            jsonReader.skipValue()
                    }
                }

                // Closing the object here is needed once every key is consumed; without it the
                // reader would still be inside this object for whatever the caller reads next.
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return result
        }

        /**
         * Writes success unconditionally, then each other field only when it is non-null, so a
         * response with only success set becomes {"success":...}.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, pageTemplateLayoutResponse: PageTemplateLayoutResponse) {
            jsonWriter.beginObject()

            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, pageTemplateLayoutResponse.success)

            if (pageTemplateLayoutResponse.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, pageTemplateLayoutResponse.error)
            }

            if (pageTemplateLayoutResponse.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, pageTemplateLayoutResponse.message)
            }

            // The output key order here differs from the read order above, which works because
            // read accepts keys in any order.
            if (pageTemplateLayoutResponse.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, pageTemplateLayoutResponse.callToAction)
            }

            if (pageTemplateLayoutResponse.pageTemplateLayoutModel != null) {
                jsonWriter.name("pageTemplateLayoutModel")
                momentLayoutAdapter.write(jsonWriter, pageTemplateLayoutResponse.pageTemplateLayoutModel)
            }

            jsonWriter.endObject()
        }
    }
}
