/*
 * Carries the data for creating a chat feed: a name, an optional owner id, optional member ids and
 * an optional free-form JSON object. The data moves two ways: through Android Parcels via
 * writeToParcel and CREATOR, and through JSON via the nested GsonTypeAdapter. The four properties
 * are marked transient, so Gson's reflective handling skips them and only the hand-written adapter
 * decides the JSON shape. When writing JSON, null optional keys are left out; when reading JSON,
 * null values are ignored.
 */
package com.bratevex.models.room.model.chatfeed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CreateChatFeed: Parcelable {
    constructor()
    constructor(name: String, ownerId: Long?, memberIds: List<Long>?, properties: JsonObject?) {
        this.name = name
        this.ownerId = ownerId
        this.memberIds = memberIds
        this.properties = properties
    }

    /**
     * Must read in the order writeToParcel writes: name, ownerId, memberIds, then properties. A null
     * string falls back to empty so the lateinit name is always set afterwards.
     */
    constructor(parcel: Parcel) {
        name = parcel.readString() ?: ""
        // writeSerializable accepts null, so an absent ownerId comes back as null rather than 0.
        // The properties read two lines below reverse the JSON-text form used in writeToParcel.
        ownerId = parcel.readSerializable() as Long?
        memberIds = parcel.readValue(CreateChatFeed::class.java.classLoader) as List<Long>?
        properties = parcel.readString()?.let { Gson().fromJson(it, JsonObject::class.java) }
    }

    @Transient
    lateinit var name: String

    @Transient
    var ownerId: Long? = null

    @Transient
    var memberIds: List<Long>? = null

    @Transient
    var properties: JsonObject? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeSerializable(ownerId)
        parcel.writeValue(memberIds)
        // properties travel as their JSON text rather than as a JsonObject, and the Parcel
        // constructor parses them back with a fresh Gson. A null properties value writes a null
        // string, which reads back as null.
        parcel.writeString(properties?.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateChatFeed> = object : Parcelable.Creator<CreateChatFeed> {
            override fun createFromParcel(parcel: Parcel): CreateChatFeed {
                return CreateChatFeed(parcel)
            }

            override fun newArray(size: Int): Array<CreateChatFeed?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CreateChatFeed>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        /**
         * The anonymous TypeToken keeps the List<Long> element type, so Gson supplies a collection
         * adapter that reads each element as a Long.
         */
        private val longListAdapter: TypeAdapter<List<Long>> =
            gson.getAdapter(object : TypeToken<List<Long>>() {})
        private val jsonObjectAdapter: TypeAdapter<JsonObject> = gson.getAdapter(JsonObject::class.java)

        override fun write(out: JsonWriter, value: CreateChatFeed) {
            out.beginObject()
            // name is written without a null check because it is lateinit. If it was never
            // assigned, for example after the no-arg constructor or after reading JSON with no
            // "name" key, this access throws.
            val temp_name = value.name
            out.name("name")
            stringAdapter.write(out, temp_name)

            val temp_ownerId = value.ownerId
            // Null optional fields are dropped from the object rather than written as JSON null.
            // For example, ownerId = null with memberIds = [3, 4] gives
            // {"name":...,"memberIds":[3,4]}.
            temp_ownerId?.let {
                out.name("ownerId")
                longAdapter.write(out, it)
            }

            val temp_memberIds = value.memberIds
            temp_memberIds?.let {
                out.name("memberIds")
                longListAdapter.write(out, it)
            }

            val temp_properties = value.properties
            temp_properties?.let {
                out.name("properties")
                jsonObjectAdapter.write(out, it)
            }
            out.endObject()
        }

        override fun read(reader: JsonReader): CreateChatFeed? {
            // A JSON null yields a null result, and nextNull consumes it so the reader moves past
            // it.
            if (reader.peek() == JsonToken.NULL || reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull();
                return null;
            }
            reader.beginObject()
            // Fields start from the no-arg constructor's state, so any key missing from the JSON
            // leaves ownerId, memberIds and properties null and name unassigned.
            val result = CreateChatFeed()
            while (reader.hasNext()) {
                val _name = reader.nextName()
                // An explicit null value is consumed and ignored, leaving the field at its
                // default; this also keeps null from being assigned to the non-null name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue
                }
                when (_name) {
                    "name" -> {
                        result.name = stringAdapter.read(reader)
                    }
                    "ownerId" -> {
                        result.ownerId = longAdapter.read(reader)
                    }
                    "memberIds" -> {
                        result.memberIds = longListAdapter.read(reader)
                    }
                    "properties" -> {
                        result.properties = jsonObjectAdapter.read(reader)
                    }
                    else -> {
                        // Unrecognised keys are skipped whole, including nested objects, so extra
                        // fields do not disturb parsing.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return result
        }

    }
}
