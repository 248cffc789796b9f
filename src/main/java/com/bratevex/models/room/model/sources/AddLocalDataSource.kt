/*
 * Describes a local data source by group id, optional metadata, start date and client type, plus a
 * favorites flag, and serializes it with a hand-written Gson adapter. All constructor properties
 * are transient, so Gson's default reflection excludes them and the nested adapter handles every
 * key itself. read starts from the no-argument instance, so a key absent from the JSON leaves that
 * property at 0, null or false. write always emits groupId and isFavorites and omits whichever
 * strings are null.
 */
package com.bratevex.models.room.model.sources

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

 /**
  * clientType becomes "Android" and isFavorites false only when a caller uses the primary
  * constructor and leaves those arguments out.
  */
 class AddLocalDataSource(@Transient var groupId: Long, @Transient var metadata: String?, @Transient var startDate: String?, @Transient var clientType: String? = "Android", @Transient var isFavorites: Boolean = false) {

	// Empty instance without the "Android" default, filled in by the type adapter
	constructor() : this(0, null, null, null, false)

class GsonTypeAdapter(gson: Gson) : TypeAdapter<AddLocalDataSource>() {
	private val longAdapter: TypeAdapter<Long>
	private val stringAdapter: TypeAdapter<String>
	private val booleanAdapter: TypeAdapter<Boolean>

	init {
		this.longAdapter = gson.getAdapter(Long::class.java)
		this.stringAdapter = gson.getAdapter(String::class.java)
		this.booleanAdapter = gson.getAdapter(Boolean::class.java)

	}

	@Throws(IOException::class)
	override fun read(jsonReader: JsonReader): AddLocalDataSource? {
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull()
			return null
		}
		// Gson's nextNull throws IllegalStateException when the next token is not null, so a
		// string or number here ends the read with that exception.
		if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
			// Anything other than an object must be a null literal here
			jsonReader.nextNull()
			return null
		}
		val readLocalGroup = AddLocalDataSource()
		jsonReader.beginObject()
		while (jsonReader.hasNext()) {
			val nextName = jsonReader.nextName()
			// Null values are skipped, so {"clientType":null} leaves clientType null rather than
			// giving it "Android".
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.skipValue()
				continue
			}
			when (nextName) {
				"groupId" -> readLocalGroup.groupId = longAdapter.read(jsonReader)
				"clientType" -> readLocalGroup.clientType = stringAdapter.read(jsonReader)
				"metadata" -> readLocalGroup.metadata = stringAdapter.read(jsonReader)
				"startDate" -> readLocalGroup.startDate = stringAdapter.read(jsonReader)
				"isFavorites" -> readLocalGroup.isFavorites = booleanAdapter.read(jsonReader)
				else -> jsonReader.skipValue()
			}
		}
		jsonReader.endObject()
		return readLocalGroup
	}

	@Throws(IOException::class)
	override fun write(jsonWriter: JsonWriter, addLocalDataSource: AddLocalDataSource) {
		jsonWriter.beginObject()
		val groupIdValue: Long = (addLocalDataSource.groupId)
		jsonWriter.name("groupId")
		longAdapter.write(jsonWriter, groupIdValue)
		// A null clientType is left out of the output; combined with the read path, {"groupId":5}
		// read and written back becomes {"groupId":5,"isFavorites":false}.
		if ((addLocalDataSource.clientType) != null) {
			val clientTypeValue: String = (addLocalDataSource.clientType)!!
			jsonWriter.name("clientType")
			stringAdapter.write(jsonWriter, clientTypeValue)


		}

		if ((addLocalDataSource.metadata) != null) {
			val metadataValue: String = (addLocalDataSource.metadata)!!
			jsonWriter.name("metadata")
			stringAdapter.write(jsonWriter, metadataValue)


		}

		if ((addLocalDataSource.startDate) != null) {
			val startDateValue: String = (addLocalDataSource.startDate)!!
			jsonWriter.name("startDate")
			stringAdapter.write(jsonWriter, startDateValue)


		}

		// isFavorites is primitive and always written, so false is serialized explicitly rather
		// than omitted.
		val isFavoritesValue:Boolean = (addLocalDataSource.isFavorites)
		jsonWriter.name("isFavorites")
		booleanAdapter.write(jsonWriter, isFavoritesValue)

		jsonWriter.endObject()
	}
}
}
