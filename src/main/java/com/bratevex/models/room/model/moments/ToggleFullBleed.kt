/*
 * Carries a moment id, a group id, a full-bleed flag and an optional crop Rect, and moves them
 * through Parcelable and the nested GsonTypeAdapter. The parcel holds only the two ids and the
 * flag, so cropRect is null on an unparcelled copy. JSON also carries cropRect when it is set. In
 * JSON, momentId appears under the key "id" both when written and when read.
 */
package com.bratevex.models.room.model.moments

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.media.Rect
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ToggleFullBleed : Parcelable {
	@Transient
	var cropRect: Rect? = null

	/**
	 * GsonTypeAdapter reads and writes this field under the same "id" key.
	 */
	@SerializedName("id")
	@Transient
	var momentId: Long = 0

	@Transient
	var groupId: Long = 0

	@Transient
	var fullBleed = false

	/**
	 * Reads in writeToParcel's order: momentId, groupId, then the flag as an int where 1 means
	 * true.
	 */
	constructor(`in`: Parcel) {
		momentId = `in`.readLong()
		groupId = `in`.readLong()
		fullBleed = `in`.readInt() == 1
	}

	override fun describeContents(): Int {
		return 0
	}

	constructor() {}

	/**
	 * cropRect is not written, so it does not survive parcelling; the field order here must match
	 * the Parcel constructor.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(momentId)
		dest.writeLong(groupId)
		dest.writeInt(if (fullBleed) 1 else 0)
	}

	class GsonTypeAdapter(gson: Gson) : TypeAdapter<ToggleFullBleed>() {
		private val longAdapter: TypeAdapter<Long>
		private val booleanAdapter: TypeAdapter<Boolean>
		private val rectAdapter: TypeAdapter<Rect>
		/**
		 * Always writes both ids and the flag; cropRect is written through the Rect adapter only
		 * when it is non-null.
		 */
		@Throws(IOException::class)
		override fun write(jsonWriter: JsonWriter, `object`: ToggleFullBleed) {
			jsonWriter.beginObject()
			val _momentId: Long = `object`.momentId
			jsonWriter.name("id")
			longAdapter.write(jsonWriter, _momentId)
			val _groupId: Long = `object`.groupId
			jsonWriter.name("groupId")
			longAdapter.write(jsonWriter, _groupId)
			val _fullBleed: Boolean = `object`.fullBleed
			jsonWriter.name("fullBleed")
			booleanAdapter.write(jsonWriter, _fullBleed)
			val cropRect: Rect? = `object`.cropRect
			if (cropRect != null) {
				val _cropRect: Rect = cropRect
				jsonWriter.name("cropRect")
				rectAdapter.write(jsonWriter, _cropRect)
			}
			jsonWriter.endObject()
		}

		/**
		 * A JSON null yields null; keys that are missing or null leave momentId and groupId at 0,
		 * fullBleed false and cropRect null.
		 */
		@Throws(IOException::class)
		override fun read(jsonReader: JsonReader): ToggleFullBleed? {
			var `object`: ToggleFullBleed? = null
			if (jsonReader.peek() === JsonToken.NULL) {
				jsonReader.nextNull()
				return null
			}
			if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
				jsonReader.nextNull()
				return null
			}
			`object` = ToggleFullBleed()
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
				// Each hash branch confirms the exact name before reading, so an unknown name, or
				// one sharing a hash with a known key, falls through to skipValue.
				when (_name.hashCode()) {
					293428218 -> {
						if (_name == "groupId") {
							`object`.groupId = longAdapter.read(jsonReader)
							continue
						}
					}
					3355 -> {
						if (_name == "id") {
							`object`.momentId = longAdapter.read(jsonReader)
							continue
						}
					}
					-1704014357 -> {
						if (_name == "fullBleed") {
							`object`.fullBleed = booleanAdapter.read(jsonReader)
							continue
						}
					}
					2119549076 -> {
						if (_name == "cropRect") {
							`object`.cropRect = rectAdapter.read(jsonReader)
							continue
						}
					}
				}
				jsonReader.skipValue()
			}
			jsonReader.endObject()
			return `object`
		}

		/**
		 * The Rect adapter comes from the same Gson, so whatever adapter that instance holds for
		 * Rect decides how cropRect is encoded.
		 */
		init {
			longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
			booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
			rectAdapter = gson.getAdapter(Rect::class.java)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ToggleFullBleed> =
			object : Parcelable.Creator<ToggleFullBleed> {
				override fun createFromParcel(`in`: Parcel): ToggleFullBleed {
					return ToggleFullBleed(`in`)
				}

				override fun newArray(size: Int): Array<ToggleFullBleed?> {
					return arrayOfNulls(size)
				}
			}
	}
}
