/*
 * Wraps an optional PhysicalCropInfo in the common success/error/message/call-to-action response
 * shape and converts it to and from JSON with a hand-written Gson adapter. The adapter reads and
 * writes the shared SimpleResponse keys itself. For the nested physicalCropInfo object it hands
 * off to whatever adapter Gson resolves for PhysicalCropInfo.
 */
package com.bratevex.models.room.model.media

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PhysicalCropResponse : SimpleResponse() {

  @Transient
  var physicalCropInfo: PhysicalCropInfo? = null

  class GsonTypeAdapter(gson: Gson) : TypeAdapter<PhysicalCropResponse>() {
    /**
     * These adapters are looked up from the given Gson once, when this adapter is built, and
     * reused for every write and read.
     */
    private val physicalCropInfoAdapter = gson.getAdapter(PhysicalCropInfo::class.java)
    private val booleanAdapter = gson.getAdapter(Boolean::class.java)
    private val stringAdapter = gson.getAdapter(String::class.java)
    private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

    /**
     * success is always written, and the other four keys appear only when their values are
     * non-null. A response with only success set therefore serializes to just its success flag.
     */
    override fun write(jsonWriter: JsonWriter, physicalCropResponse: PhysicalCropResponse) {
      jsonWriter.beginObject()

      booleanAdapter.write(
          jsonWriter.name("success"),
          physicalCropResponse.success)

      physicalCropResponse.error?.let {
        stringAdapter.write(jsonWriter.name("error"), it)
      }

      physicalCropResponse.message?.let {
        stringAdapter.write(jsonWriter.name("message"), it)
      }

      physicalCropResponse.callToAction?.let {
        callToActionAdapter.write(jsonWriter.name("callToAction"), it)
      }

      physicalCropResponse.physicalCropInfo?.let {
        physicalCropInfoAdapter.write(jsonWriter.name("physicalCropInfo"), it)
      }

      jsonWriter.endObject()
    }

    override fun read(jsonReader: JsonReader): PhysicalCropResponse? {

      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull()
        return null
      }

      if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
        jsonReader.nextNull()
        return null
      }

      val value = PhysicalCropResponse()

      jsonReader.beginObject()
      while (jsonReader.hasNext()) {
        val name = jsonReader.nextName()

        //skip nulls from JS, KT not null is respected
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue()
          continue
        }

        // skipValue consumes any unrecognised key's value, nested objects included, so the reader
        // is positioned at the next name. endObject below then closes the response object.
        when (name) {
          "success" -> value.success = booleanAdapter.read(jsonReader)
          "error" -> value.error = stringAdapter.read(jsonReader)
          "message" -> value.message = stringAdapter.read(jsonReader)
          "callToAction" -> value.callToAction = callToActionAdapter.read(jsonReader)
          "physicalCropInfo" -> value.physicalCropInfo = physicalCropInfoAdapter.read(jsonReader)
          else -> jsonReader.skipValue()
        }
      }
      jsonReader.endObject()
      return value
    }
  }
}
