/*
 * Serializes a response that says whether a data source can be added, pairing a canAdd flag with
 * the success, error, message and callToAction fields inherited from SimpleResponse. The nested
 * Gson TypeAdapter writes the two booleans every time and the other fields only when non-null.
 * read rebuilds an instance from whichever known keys are present in the object. One boolean
 * adapter serves both success and canAdd.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DataSourceCanAddResponse : SimpleResponse(){
    @Transient
    var canAdd: Boolean = false

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DataSourceCanAddResponse>() {
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        override fun write(jsonWriter: JsonWriter, dataSourceCanAddResponse: DataSourceCanAddResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, dataSourceCanAddResponse.success)
            if (dataSourceCanAddResponse.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, dataSourceCanAddResponse.error)
            }
            if (dataSourceCanAddResponse.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, dataSourceCanAddResponse.message)
            }
            if (dataSourceCanAddResponse.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, dataSourceCanAddResponse.callToAction)
            }


            // canAdd is always the last key written, but read matches by key name, so this order
            // does not affect parsing.
            jsonWriter.name("canAdd")
            booleanAdapter.write(jsonWriter, dataSourceCanAddResponse.canAdd)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): DataSourceCanAddResponse? {
            var result: DataSourceCanAddResponse? = null
            // A JSON null returns null; any other token that is not an opening brace makes
            // nextNull throw IllegalStateException.
            if(jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                result = DataSourceCanAddResponse()
                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // An explicit null is skipped, so the field keeps the value the new instance
                    // was created with.
                    if(jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }

                    // For {"success":true,"canAdd":true,"extra":[1]}, read sets success and canAdd
                    // to true, skips extra whole, and leaves error, message and callToAction
                    // unassigned.
                    when (name) {
                        "success" -> {
                            result.success = booleanAdapter.read(jsonReader)
                        }
                        "canAdd" -> {
                            result.canAdd = booleanAdapter.read(jsonReader)
                        }
                        "error" -> {
                            result.error = stringAdapter.read(jsonReader)

                        }
                        "message" -> {
                            result.message = stringAdapter.read(jsonReader)

                        }
                        "callToAction" -> {
                            result.callToAction = callToActionAdapter.read(jsonReader)
                        }
                        else -> jsonReader.skipValue()
                    }

                }
                jsonReader.endObject()
            }
            else{
                jsonReader.nextNull()
            }
            return result
        }
    }
}
