/*
 * Holds two nullable ids, left and right flags and three nullable Boolean checks. It moves them
 * between processes as a Parcelable and to and from JSON through the nested GsonTypeAdapter. The
 * parcel constructor and writeToParcel must keep the same field order. The adapter leaves out null
 * fields, so JSON read back keeps absent keys at their defaults. error() and toString() summarise
 * the three checks, and equals compares every field while hashCode uses only id.
 */
package com.bratevex.models.room.model.moments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class SpreadPositionalData : Parcelable {

	@Transient
	var id: Long? = null

	@Transient
	var associatedMomentId: Long? = null

	@Transient
	var isLeft = false

	@Transient
	var isRight = false

	@Transient
	var areMomentsCorrectOrder: Boolean? = null

	@Transient
	var areMomentsAdjacent: Boolean? = null

	@Transient
	var areMomentsOnSameSpread: Boolean? = null

	/**
	 * Reads in exactly the order writeToParcel writes: two serializable Longs, two ints for the
	 * flags, then three serializable Booleans. A null written by writeSerializable comes back as
	 * null, so the nullable fields keep their null state.
	 */
	constructor(`in`: Parcel) {
		id = `in`.readSerializable() as Long?
		associatedMomentId = `in`.readSerializable() as Long?
		isLeft = `in`.readInt() == 1
		isRight = `in`.readInt() == 1
		areMomentsCorrectOrder = `in`.readSerializable() as Boolean?
		areMomentsAdjacent = `in`.readSerializable() as Boolean?
		areMomentsOnSameSpread = `in`.readSerializable() as Boolean?
	}

	constructor() {}
	/**
	 * Builds a fully populated instance; every argument is non-null, so no nullable field stays
	 * null.
	 */
	constructor(
		id: Long,
		associatedMomentId: Long,
		isLeft: Boolean,
		isRight: Boolean,
		areMomentsCorrectOrder: Boolean,
		areMomentsAdjacent: Boolean,
		areMomentsOnSameSpread: Boolean
	) {
		this.id = id
		this.associatedMomentId = associatedMomentId
		this.isLeft = isLeft
		this.isRight = isRight
		this.areMomentsCorrectOrder = areMomentsCorrectOrder
		this.areMomentsAdjacent = areMomentsAdjacent
		this.areMomentsOnSameSpread = areMomentsOnSameSpread
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The flags go as 1/0 ints because they can't be null, while the nullable values use
	 * writeSerializable so null survives the round trip. Any change to this order needs the same
	 * change in the Parcel constructor.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeSerializable(id)
		dest.writeSerializable(associatedMomentId)
		dest.writeInt(if (isLeft) 1 else 0)
		dest.writeInt(if (isRight) 1 else 0)
		dest.writeSerializable(areMomentsCorrectOrder)
		dest.writeSerializable(areMomentsAdjacent)
		dest.writeSerializable(areMomentsOnSameSpread)
	}

	/**
	 * Reports an error only when a check is explicitly false; a null check counts as not evaluated
	 * and is ignored. For example (true, null, false) gives true, while (null, null, null) gives
	 * false.
	 */
	fun error(): Boolean {
		return (areMomentsCorrectOrder == false
				|| areMomentsAdjacent == false
				|| areMomentsOnSameSpread == false)
	}

	/**
	 * Prints the three checks as T or F separated by spaces, with null shown as F, so (true, null,
	 * false) prints "T F F" and looks the same as an explicit false.
	 */
	override fun toString(): String {
		return ((if (areMomentsCorrectOrder == true) "T" else "F") + " "
				+ (if (areMomentsAdjacent == true) "T" else "F") + " "
		+ if (areMomentsOnSameSpread == true) "T" else "F")
	}

	override fun equals(obj: Any?): Boolean {
		return (obj is SpreadPositionalData
				&& obj.id == id
				&& obj.associatedMomentId == associatedMomentId
				&& obj.isLeft == isLeft
				&& obj.isRight == isRight
				&& obj.areMomentsCorrectOrder == areMomentsCorrectOrder
				&& obj.areMomentsAdjacent == areMomentsAdjacent
				&& obj.areMomentsOnSameSpread == areMomentsOnSameSpread)
	}


	/**
	 * Uses only id, which equals also compares, so equal objects hash alike; every instance with a
	 * null id hashes to 0.
	 */
	override fun hashCode(): Int {
		return if (id != null) id.hashCode() else 0
	}

	/**
	 * Writes each field under its own name and reads keys in any order, using Long and Boolean
	 * adapters taken from the supplied Gson in init.
	 */
	class GsonTypeAdapter(gson: Gson) : TypeAdapter<SpreadPositionalData>() {
		private val longAdapter: TypeAdapter<Long>
		private val booleanAdapter: TypeAdapter<Boolean>
		/**
		 * Null ids and null checks are left out entirely rather than written as JSON null, while
		 * isLeft and isRight are always written.
		 */
		@Throws(IOException::class)
		override fun write(jsonWriter: JsonWriter, `object`: SpreadPositionalData) {
			jsonWriter.beginObject()
			val id: Long? = `object`.id
			if (id != null) {
				val _id: Long = id
				jsonWriter.name("id")
				longAdapter.write(jsonWriter, _id)
			}
			val associatedMomentId: Long? = `object`.associatedMomentId
			if (associatedMomentId != null) {
				val _associatedMomentId: Long = associatedMomentId
				jsonWriter.name("associatedMomentId")
				longAdapter.write(jsonWriter, _associatedMomentId)
			}
			val _isLeft: Boolean = `object`.isLeft
			jsonWriter.name("isLeft")
			booleanAdapter.write(jsonWriter, _isLeft)
			val _isRight: Boolean = `object`.isRight
			jsonWriter.name("isRight")
			booleanAdapter.write(jsonWriter, _isRight)
			val areMomentsCorrectOrder: Boolean? = `object`.areMomentsCorrectOrder
			if (areMomentsCorrectOrder != null) {
				val _areMomentsCorrectOrder: Boolean = areMomentsCorrectOrder
				jsonWriter.name("areMomentsCorrectOrder")
				booleanAdapter.write(jsonWriter, _areMomentsCorrectOrder)
			}
			val areMomentsAdjacent: Boolean? = `object`.areMomentsAdjacent
			if (areMomentsAdjacent != null) {
				val _areMomentsAdjacent: Boolean = areMomentsAdjacent
				jsonWriter.name("areMomentsAdjacent")
				booleanAdapter.write(jsonWriter, _areMomentsAdjacent)
			}
			val areMomentsOnSameSpread: Boolean? = `object`.areMomentsOnSameSpread
			if (areMomentsOnSameSpread != null) {
				val _areMomentsOnSameSpread: Boolean = areMomentsOnSameSpread
				jsonWriter.name("areMomentsOnSameSpread")
				booleanAdapter.write(jsonWriter, _areMomentsOnSameSpread)
			}
			jsonWriter.endObject()
		}

		/**
		 * Returns null for a JSON null; otherwise fills a fresh instance that starts from its
		 * defaults, so missing keys leave the ids and checks null and the flags false.
		 */
		@Throws(IOException::class)
		override fun read(jsonReader: JsonReader): SpreadPositionalData? {
			var `object`: SpreadPositionalData? = null
			if (jsonReader.peek() === JsonToken.NULL) {
				jsonReader.nextNull()
				return null
			}
			if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
				jsonReader.nextNull()
				return null
			}
			`object` = SpreadPositionalData()
			jsonReader.beginObject()
			var _name: String? = null
			while (jsonReader.hasNext()) {
				_name = jsonReader.nextName()
				// A JSON null value is skipped, so the field keeps its default instead of being
				// set.
				if (jsonReader.peek() === JsonToken.NULL) {
					jsonReader.skipValue()
					continue
				}
				if (_name == null) {
					jsonReader.skipValue()
					continue
				}
				when (_name) {
					"id" -> {
						`object`.id = longAdapter.read(jsonReader)
						continue
					}
					"areMomentsCorrectOrder" -> {
						`object`.areMomentsCorrectOrder = booleanAdapter.read(jsonReader)
						continue
					}
					"areMomentsOnSameSpread" -> {
						`object`.areMomentsOnSameSpread = booleanAdapter.read(jsonReader)
						continue
					}
					"isRight" -> {
						`object`.isRight = booleanAdapter.read(jsonReader)
						continue
					}
					"associatedMomentId" -> {
						`object`.associatedMomentId = longAdapter.read(jsonReader)
						continue
					}
					"areMomentsAdjacent" -> {
						`object`.areMomentsAdjacent = booleanAdapter.read(jsonReader)
						continue
					}
					"isLeft" -> {
						`object`.isLeft = booleanAdapter.read(jsonReader)
						continue
					}
				}
				// Keys that match no branch reach here, and their value is skipped so the reader
				// stays aligned on the next name.
				jsonReader.skipValue()
			}
			jsonReader.endObject()
			return `object`
		}

		init {
			longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
			booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SpreadPositionalData> =
			object : Parcelable.Creator<SpreadPositionalData> {
				override fun createFromParcel(`in`: Parcel): SpreadPositionalData {
					return SpreadPositionalData(`in`)
				}

				override fun newArray(size: Int): Array<SpreadPositionalData?> {
					return arrayOfNulls(size)
				}
			}
	}
}
