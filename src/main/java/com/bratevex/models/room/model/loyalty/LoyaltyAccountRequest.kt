/*
 * Serializes a request carrying a single terms version number as {"termsVersion": n} and reads the
 * same shape back, ignoring any other keys.
 */
package com.bratevex.models.room.model.loyalty

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LoyaltyAccountRequest{
	@Transient
	var termsVersion: Int = 0

	class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyAccountRequest>() {

		/**
		 * Gson's int adapter rejects a value that does not fit exactly in an Int rather than
		 * wrapping it.
		 */
		private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)
		override fun read(jsonReader: JsonReader): LoyaltyAccountRequest? {
			var loyaltyAccountRequest: LoyaltyAccountRequest? = null
			if (jsonReader.peek() != JsonToken.NULL) {
				if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
					loyaltyAccountRequest = LoyaltyAccountRequest()
					jsonReader.beginObject()
					while (jsonReader.hasNext()) {
						val name = jsonReader.nextName()
						// A null termsVersion is skipped and stays 0, so {"termsVersion": null}
						// reads back and is rewritten as {"termsVersion":0}.
						if (jsonReader.peek() == JsonToken.NULL) {
							jsonReader.skipValue()
							continue
						}
						when (name) {
							"termsVersion" -> loyaltyAccountRequest.termsVersion = intAdapter.read(jsonReader)
							else -> jsonReader.skipValue()
						}
					}
					jsonReader.endObject()
				} else {
					jsonReader.nextNull()
				}
			} else {
				jsonReader.nextNull()
			}
			return loyaltyAccountRequest
		}

		override fun write(jsonWriter: JsonWriter, loyaltyAccountRequest: LoyaltyAccountRequest) {
			jsonWriter.beginObject()
			// The key is written unconditionally, so an untouched request sends 0.
			jsonWriter.name("termsVersion")
			intAdapter.write(jsonWriter, loyaltyAccountRequest.termsVersion)
			jsonWriter.endObject()
		}

	}
}
