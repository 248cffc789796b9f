/*
 * Carries a response holding a list of hashtags on top of the success, message, error and
 * call-to-action fields inherited from SimpleResponse, and converts it with a hand-written Gson
 * adapter. The list is transient, so Gson's default reflection excludes it and the nested adapter
 * maps it to the lowercase key "allhashtags". read accepts keys in any order and skips unknown or
 * null ones; write emits success first and then each non-null field.
 */
package com.bratevex.models.room.model.sources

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

 class AllHashtags : SimpleResponse() {

	/**
	 * The adapter reads and writes "allhashtags" as a literal string, so changing this annotation
	 * alone does not rename the JSON key.
	 */
	@SerializedName("allhashtags")
	@Transient
	 var allHashtags: List<String>? = null

	 class GsonTypeAdapter(gson: Gson) : TypeAdapter<AllHashtags>() {

		 private val stringListAdapter: TypeAdapter<List<String>>

		 private val booleanAdapter: TypeAdapter<Boolean>
		 private val stringAdapter: TypeAdapter<String>
		 /**
		  * Declared with a nullable type argument so write can pass the nullable callToAction
		  * value straight through.
		  */
		 private val callToActionAdapter: TypeAdapter<CallToAction?>

		init {
			this.booleanAdapter = gson.getAdapter(Boolean::class.java)
			this.stringAdapter = gson.getAdapter(String::class.java)
			this.stringListAdapter = gson.getAdapter(object : TypeToken<List<String>>() {

			})
			this.callToActionAdapter = gson.getAdapter(CallToAction::class.java)
		}

		@Throws(IOException::class)
		override fun read(jsonReader: JsonReader): AllHashtags? {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull()
				return null
			}
			if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
				// Anything other than an object must be a null literal here
				jsonReader.nextNull()
				return null
			}
			val readAllHashtags = AllHashtags()
			jsonReader.beginObject()
			while (jsonReader.hasNext()) {
				val nextName = jsonReader.nextName()
				// A null under any key, including "success", is consumed and ignored, so that
				// field keeps whatever value a new AllHashtags instance has.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue()
					continue
				}
				when (nextName) {
					"success" -> readAllHashtags.success = booleanAdapter.read(jsonReader)
					"allhashtags" -> readAllHashtags.allHashtags = stringListAdapter.read(jsonReader)
					"message" -> readAllHashtags.message = stringAdapter.read(jsonReader)
					"error" -> readAllHashtags.error = stringAdapter.read(jsonReader)
					"callToAction" -> readAllHashtags.callToAction = callToActionAdapter.read(jsonReader)
					else -> jsonReader.skipValue()
				}
			}
			jsonReader.endObject()
			return readAllHashtags
		}

		@Throws(IOException::class)
		override fun write(jsonWriter: JsonWriter, allHashtags: AllHashtags) {
			jsonWriter.beginObject()
			// success is typed as a non-null Boolean and is always written, even for an instance
			// read from {}.
			val successValue: Boolean = allHashtags.success
			jsonWriter.name("success")
			booleanAdapter.write(jsonWriter, successValue)
			if ((allHashtags.error) != null) {
				val errorValue: String = (allHashtags.error)!!
				jsonWriter.name("error")
				stringAdapter.write(jsonWriter, errorValue)
			}
			if ((allHashtags.message) != null) {
				val messageValue: String = (allHashtags.message)!!
				jsonWriter.name("message")
				stringAdapter.write(jsonWriter, messageValue)
			}
			// error, message and callToAction are each omitted when null; the output key order is
			// success, error, message, callToAction, allhashtags, which read does not depend on.
			if ((allHashtags.callToAction) != null) {
				val callToActionValue: CallToAction? = (allHashtags.callToAction)
				jsonWriter.name("callToAction")
				callToActionAdapter.write(jsonWriter, callToActionValue)
			}
			// A null list is omitted, while an empty list is written as [].
			if ((allHashtags.allHashtags) != null) {
				val allHashtagsValue: List<String>? = (allHashtags.allHashtags)
				jsonWriter.name("allhashtags")
				stringListAdapter.write(jsonWriter, allHashtagsValue)
			}
			jsonWriter.endObject()
		}

	}
}
