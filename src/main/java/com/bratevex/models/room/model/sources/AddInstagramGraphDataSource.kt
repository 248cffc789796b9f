/*
 * Holds the group id, long-lived token, optional tag list and optional preferred start date for an
 * Instagram Graph source, and converts it to and from a JSON object with a hand-written Gson
 * adapter. The fields are transient, so Gson's default reflection excludes them and the nested
 * adapter reads and writes each key by name instead. The adapter fetches its delegate adapters
 * once from the Gson instance it is built with. read fills a blank instance key by key, and write
 * emits groupId and the token and then each optional field that is not null.
 */
package com.bratevex.models.room.model.sources

import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

 class AddInstagramGraphDataSource {
	@Transient
	var groupId: Long = 0
	@Transient
	lateinit var longLivedToken: String
	@Transient
	var tags: List<String>? = null
	@Transient
	var preferredStartDate: Date? = null


	/**
	 * Blank instance that the adapter populates; groupId starts at 0 and the nullable fields at
	 * null.
	 */
	constructor() {}

	constructor(groupId: Long, longLivedToken: String, tags: List<String>?, preferredStartDate: Date?) {
		this.groupId = groupId
		this.longLivedToken = longLivedToken
		this.tags = tags
		this.preferredStartDate = preferredStartDate
	}



class GsonTypeAdapter(gson: Gson) : TypeAdapter<AddInstagramGraphDataSource>() {
	private val longAdapter: TypeAdapter<Long>
	private val stringAdapter: TypeAdapter<String>
	private val stringListAdapter: TypeAdapter<List<String>>
	private val dateAdapter: TypeAdapter<Date>

	init {
		this.longAdapter = gson.getAdapter(Long::class.java)
		this.stringAdapter = gson.getAdapter(String::class.java)
		// An anonymous TypeToken subclass keeps the List<String> element type, which a plain class
		// literal would lose to erasure.
		this.stringListAdapter = gson.getAdapter(object : TypeToken<List<String>>() {

		})
		this.dateAdapter = gson.getAdapter(Date::class.java)

	}

	@Throws(IOException::class)
	override fun read(jsonReader: JsonReader): AddInstagramGraphDataSource? {
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull()
			return null
		}
		if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
			// Anything other than an object must be a null literal here
			jsonReader.nextNull()
			return null
		}
		val readUeGroup = AddInstagramGraphDataSource()
		jsonReader.beginObject()
		while (jsonReader.hasNext()) {
			val nextName = jsonReader.nextName()
			// A JSON null under any key is consumed and ignored, leaving the field at its
			// constructor default; for example {"groupId":null} yields groupId 0.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.skipValue()
				continue
			}
			// Keys are matched exactly and in any order; unknown keys are skipped so extra fields
			// in the input do not stop parsing.
			when (nextName) {
				"groupId" -> readUeGroup.groupId = longAdapter.read(jsonReader)
				"longLivedToken" -> readUeGroup.longLivedToken = stringAdapter.read(jsonReader)
				"tags" -> readUeGroup.tags = stringListAdapter.read(jsonReader)
				"preferredStartDate" -> readUeGroup.preferredStartDate = dateAdapter.read(jsonReader)
				else -> jsonReader.skipValue()
			}
		}
		jsonReader.endObject()
		return readUeGroup
	}

	@Throws(IOException::class)
	override fun write(jsonWriter: JsonWriter, addInstagramGraphDataSource: AddInstagramGraphDataSource) {
		jsonWriter.beginObject()
		// groupId is primitive and always written, so an instance read from {} writes "groupId":0.
		val groupIdValue: Long = (addInstagramGraphDataSource.groupId)
		jsonWriter.name("groupId")
		longAdapter.write(jsonWriter, groupIdValue)
		val longLivedTokenValue = addInstagramGraphDataSource.longLivedToken
		jsonWriter.name("longLivedToken")
		stringAdapter.write(jsonWriter, longLivedTokenValue)
		// Null tags and a null start date are omitted rather than written as null, and an omitted
		// key reads back as the same null.
		if ((addInstagramGraphDataSource.tags) != null) {
			val tagsValue: List<String>? = (addInstagramGraphDataSource.tags)
			jsonWriter.name("tags")
			stringListAdapter.write(jsonWriter, tagsValue)
		}
		if (addInstagramGraphDataSource.preferredStartDate != null) {
			val preferredStartDateValue: Date = addInstagramGraphDataSource.preferredStartDate!!
			jsonWriter.name("preferredStartDate")
			dateAdapter.write(jsonWriter, preferredStartDateValue)

		}
		jsonWriter.endObject()
	}

}
}
