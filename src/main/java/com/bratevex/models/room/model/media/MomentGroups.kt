/*
 * Carries a moment id, an optional Instagram token and a list of group ids on top of the shared
 * success, error, message and call-to-action fields of SimpleResponse, and converts it to and from
 * JSON with a hand-written Gson adapter. The three properties declared here are marked transient,
 * and Gson's default reflective handling leaves transient fields out, so the nested
 * GsonTypeAdapter names each of these keys itself. The adapter fetches its element adapters from
 * Gson once, when it is built, and write and read then handle the same set of keys.
 */
package com.bratevex.models.room.model.media

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class MomentGroups : SimpleResponse() {

  @Transient
  @SerializedName("momentID")
  var momentId: Long = 0

  @Transient
  var instagramToken: String? = null

  @Transient
  @SerializedName("groupIDs")
  var groupIds: List<Long>? = null

  class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentGroups>() {

    private val longAdapter = gson.getAdapter(Long::class.java)
    private val stringAdapter = gson.getAdapter(String::class.java)
    private val longListAdapter = gson.getAdapter(object : TypeToken<List<Long>>() {})
    private val booleanAdapter = gson.getAdapter(Boolean::class.java)
    private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

    /**
     * success and momentID are always written, so an unset id goes out as 0. error, message,
     * callToAction, instagramToken and groupIDs are left out entirely when null rather than
     * written as JSON null.
     */
    override fun write(jsonWriter: JsonWriter, momentGroups: MomentGroups) {
      jsonWriter.beginObject()

      booleanAdapter.write(
          jsonWriter.name("success"),
          momentGroups.success)

      momentGroups.error?.let {
        stringAdapter.write(jsonWriter.name("error"), it)
      }

      momentGroups.message?.let {
        stringAdapter.write(jsonWriter.name("message"), it)
      }

      momentGroups.callToAction?.let {
        callToActionAdapter.write(jsonWriter.name("callToAction"), it)

      }

      longAdapter.write(
          jsonWriter.name("momentID"),
          momentGroups.momentId)

      momentGroups.instagramToken?.let {
        stringAdapter.write(jsonWriter.name("instagramToken"), it)
      }

      momentGroups.groupIds?.let {
        longListAdapter.write(jsonWriter.name("groupIDs"), it)
      }

      jsonWriter.endObject()
    }

    override fun read(jsonReader: JsonReader): MomentGroups? {

      // A JSON null for the whole object is consumed and turned into a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull()
        return null
      }

      if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
        jsonReader.nextNull()
        return null
      }

      val value = MomentGroups()

      jsonReader.beginObject()
      while (jsonReader.hasNext()) {
        val name = jsonReader.nextName()

        //skip nulls from JS, KT not null is respected
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue()
          continue
        }

        // Keys may arrive in any order. For example {"momentID": 42, "groupIDs": null, "foo": 1}
        // gives momentId 42, leaves groupIds null because the null entry was skipped above, and
        // ignores foo through the else branch.
        when (name) {
          "success" -> value.success = booleanAdapter.read(jsonReader)
          "error" -> value.error = stringAdapter.read(jsonReader)
          "message" -> value.message = stringAdapter.read(jsonReader)
          "callToAction" -> value.callToAction = callToActionAdapter.read(jsonReader)
          "momentID" -> value.momentId = longAdapter.read(jsonReader).toLong()
          "instagramToken" -> value.instagramToken = stringAdapter.read(jsonReader)
          "groupIDs" -> value.groupIds = longListAdapter.read(jsonReader)
          else -> jsonReader.skipValue()
        }
      }
      jsonReader.endObject()
      return value
    }
  }
}
