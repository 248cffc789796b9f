/*
 * Carries a list of template categories on top of the response fields inherited from
 * SimpleResponse. Parceling covers only what SimpleResponse writes, so the categories list is
 * present only after JSON reading or direct assignment. The nested GsonTypeAdapter reads and
 * writes the list under the key attributes, alongside success, error, message and callToAction,
 * and it sets the inherited fields directly.
 */
package com.bratevex.models.room.model.cards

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

class TemplateCategoryResponse : SimpleResponse {
    /**
     * Read from the JSON key attributes; the element type allows null entries in the list.
     */
    @Transient
    @SerializedName("attributes") var categories: List<TemplateCategory?>? = null

    constructor() : super()

    // categories are not part of the parcel
    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the parent's fields are written, which matches the parcel constructor delegating to
        // super(parcel) alone.
        super.writeToParcel(parcel, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateCategoryResponse> = object : Parcelable.Creator<TemplateCategoryResponse> {
            override fun createFromParcel(parcel: Parcel): TemplateCategoryResponse {
                return TemplateCategoryResponse(parcel)
            }

            override fun newArray(size: Int): Array<TemplateCategoryResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<TemplateCategoryResponse>() {
        /**
         * The TypeToken keeps the element type, so Gson builds a collection adapter that converts
         * each entry with whatever adapter it resolves for TemplateCategory.
         */
        private val templateCategoryListAdapter: TypeAdapter<List<TemplateCategory?>?> =
            gson.getAdapter(object : TypeToken<List<TemplateCategory?>?>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction?> = gson.getAdapter(
            CallToAction::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): TemplateCategoryResponse? {
            // nextNull() fails on anything that is neither null nor an object
            if (jsonReader
                    .peek() != JsonToken.BEGIN_OBJECT
            ) {
                jsonReader.nextNull()
                return null
            }
            val imageCategoriesResponse = TemplateCategoryResponse()
            jsonReader.beginObject()
            while (jsonReader
                    .hasNext()
            ) {
                val _name: String = jsonReader.nextName()

                // A null value is skipped; for example, "attributes":null leaves categories null,
                // and "success":null leaves success as the freshly constructed object has it.
                if (jsonReader
                        .peek() == JsonToken.NULL
                ) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are matched exactly and case-sensitively. The list sits under lowercase
                // attributes, while the category objects inside it use capitalised keys such as
                // ID.
                when (_name) {
                    "attributes" -> {
                        imageCategoriesResponse.categories =
                            templateCategoryListAdapter.read(jsonReader)
                    }
                    "success" -> {
                        imageCategoriesResponse.success = booleanAdapter.read(jsonReader)
                    }
                    "callToAction" -> {
                        imageCategoriesResponse.callToAction = callToActionAdapter.read(jsonReader)
                    }
                    "error" -> {
                        imageCategoriesResponse.error = stringAdapter.read(jsonReader)
                    }
                    "message" -> {
                        imageCategoriesResponse.message = stringAdapter.read(jsonReader)
                    }
                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            // endObject requires that the loop has consumed every member, which the read and
            // skipValue branches ensure.
            jsonReader.endObject()
            return imageCategoriesResponse
        }

        @Throws(IOException::class)
        override fun write(
            jsonWriter: JsonWriter,
            templateCategoryResponse: TemplateCategoryResponse) {
            jsonWriter.beginObject()
            // success is always written, while error, message, callToAction and attributes appear
            // only when non-null, so read on this output restores the same nullable fields.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, templateCategoryResponse.success)
            val error: String? = templateCategoryResponse.error
            if (error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }
            val message: String? = templateCategoryResponse.message
            if (message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }
            val callToAction: CallToAction? = templateCategoryResponse.callToAction
            if (callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }
            val categories: List<TemplateCategory?>? = templateCategoryResponse.categories
            if (categories != null) {
                jsonWriter.name("attributes")
                templateCategoryListAdapter.write(jsonWriter, categories)
            }
            jsonWriter.endObject()
        }
    }
}
