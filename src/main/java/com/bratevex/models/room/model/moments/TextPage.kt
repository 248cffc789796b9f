/*
 * Holds a group id, optional text and a local date string, and converts them to and from JSON
 * through the nested GsonTypeAdapter. Every field is @Transient, so the adapter reads and writes
 * each one by name. groupId is always written, while text and localDate are written only when
 * non-null.
 */
package com.bratevex.models.room.model.moments

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class TextPage {
	@Transient
	var groupId: Long = 0

	@Transient
	var text: String? = null

	@Transient
	var localDate: String? = null

	constructor() {}
	constructor(groupId: Long, text: String?, localDate: String?) {
		this.groupId = groupId
		this.text = text
		this.localDate = localDate
	}

	class GsonTypeAdapter(gson: Gson) : TypeAdapter<TextPage>() {
		private val longAdapter: TypeAdapter<Long>
		private val stringAdapter: TypeAdapter<String>
		/**
		 * Writes groupId first, then text and localDate only if set, so an instance with both null
		 * becomes an object holding only groupId.
		 */
		@Throws(IOException::class)
		override fun write(jsonWriter: JsonWriter, `object`: TextPage) {
			jsonWriter.beginObject()
			val _groupId: Long = `object`.groupId
			jsonWriter.name("groupId")
			longAdapter.write(jsonWriter, _groupId)
			val text: String? = `object`.text
			if (text != null) {
				val _text: String = text
				jsonWriter.name("text")
				stringAdapter.write(jsonWriter, _text)
			}
			val localDate: String? = `object`.localDate
			if (localDate != null) {
				val _localDate: String = localDate
				jsonWriter.name("localDate")
				stringAdapter.write(jsonWriter, _localDate)
			}
			jsonWriter.endObject()
		}

		/**
		 * Returns null for a JSON null; otherwise it starts from TextPage(), so a missing or null
		 * groupId reads as 0 and missing strings stay null.
		 */
		@Throws(IOException::class)
		override fun read(jsonReader: JsonReader): TextPage? {
			var `object`: TextPage? = null
			if (jsonReader.peek() === JsonToken.NULL) {
				jsonReader.nextNull()
				return null
			}
			if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
				jsonReader.nextNull()
				return null
			}
			`object` = TextPage()
			jsonReader.beginObject()
			var _name: String? = null
			while (jsonReader.hasNext()) {
				_name = jsonReader.nextName()
				if (jsonReader.peek() === JsonToken.NULL) {
					jsonReader.skipValue()
					continue
				}
				if (_name == null) {
					jsonReader.skipValue()
					continue
				}
				// Switches on the name's hash, then each branch checks the exact name. A name that
				// matches no branch, or shares a hash but differs in text, falls through to
				// skipValue.
				when (_name.hashCode()) {
					293428218 -> {
						if (_name == "groupId") {
							`object`.groupId = longAdapter.read(jsonReader)
							continue
						}
					}
					3556653 -> {
						if (_name == "text") {
							`object`.text = stringAdapter.read(jsonReader)
							continue
						}
					}
					-1205692999 -> {
						if (_name == "localDate") {
							`object`.localDate = stringAdapter.read(jsonReader)
							continue
						}
					}
				}
				jsonReader.skipValue()
			}
			// endObject after the loop consumes the closing brace, leaving the reader positioned
			// after this object for the caller.
			jsonReader.endObject()
			return `object`
		}

		init {
			longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
			stringAdapter = gson.getAdapter(String::class.java)
		}
	}
}
