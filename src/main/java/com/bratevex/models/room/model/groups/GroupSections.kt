/*
 * Holds several optional lists of groups plus two optional counts, and converts them to and from
 * one JSON object through a hand-written Gson TypeAdapter. Every property is transient, so Gson's
 * reflective handling and Java serialization skip it, and the nested adapter matches each JSON key
 * by its literal string instead. Reading and writing mirror each other: a null property is omitted
 * on write, and a key whose value is JSON null, or an unknown key, is skipped on read, so a round
 * trip keeps nulls as nulls.
 */
package com.bratevex.models.room.model.groups

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class GroupSections {
    @Transient
    var suggested: List<Group>? = null

    @Transient
    var subscribed: List<Group>? = null

    @Transient
    var drafts: List<Group>? = null

    @Transient
    var ordered: List<Group>? = null

    @Transient
    var mySeries: List<Group>? = null

    @Transient
    var myMinis: List<Group>? = null

    @Transient
    var draftCount: Int? = null

    @Transient
    var orderedCount: Int? = null

    /**
     * The adapter takes a Gson so that the Group lists and Ints inside go through the adapters
     * that Gson instance provides for those types.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupSections>() {

        private val groupListAdapter: TypeAdapter<List<Group>>
        private val intAdapter: TypeAdapter<Int>

        init {
            // The anonymous TypeToken subclass captures the full generic type List<Group>, so Gson
            // decodes each element as a Group instead of a generic map.
            groupListAdapter = gson.getAdapter(object : TypeToken<List<Group>>() {

            })
            intAdapter = gson.getAdapter(Int::class.java)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): GroupSections? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null

            }
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                val groups = GroupSections()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A JSON null is consumed and the property keeps its default null, so
                    // {"drafts": null} and a missing drafts key give the same object.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        // Keys are matched exactly and case-sensitively; any other key has its
                        // whole value skipped, nested arrays and objects included, so extra fields
                        // in the JSON do not stop parsing.
                        when (name) {
                            "suggested" -> {
                                groups.suggested = groupListAdapter.read(reader)
                            }
                            "subscribed" -> {
                                groups.subscribed = groupListAdapter.read(reader)
                            }
                            "drafts" -> {
                                groups.drafts = groupListAdapter.read(reader)
                            }
                            "ordered" -> {
                                groups.ordered = groupListAdapter.read(reader)
                            }
                            "mySeries" -> {
                                groups.mySeries = groupListAdapter.read(reader)
                            }
                            "myMinis" -> {
                                groups.myMinis = groupListAdapter.read(reader)
                            }
                            "draftCount" -> {
                                groups.draftCount = intAdapter.read(reader)
                            }
                            "orderedCount" -> {
                                groups.orderedCount = intAdapter.read(reader)
                            }
                            else -> reader.skipValue()
                        }
                    }
                }
                // Consuming the closing brace leaves the reader positioned after this object for
                // whatever JSON encloses it.
                reader.endObject()
                return groups

            }
            reader.nextNull()
            return null
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, data: GroupSections) {
            // Each property is written only when non-null, so a GroupSections with nothing set
            // serializes as just {}.
            writer.beginObject()
            if (data.suggested != null) {
                writer.name("suggested")
                groupListAdapter.write(writer, data.suggested)
            }
            if (data.subscribed != null) {
                writer.name("subscribed")
                groupListAdapter.write(writer, data.subscribed)
            }
            if (data.drafts != null) {
                writer.name("drafts")
                groupListAdapter.write(writer, data.drafts)
            }
            if (data.ordered != null) {
                writer.name("ordered")
                groupListAdapter.write(writer, data.ordered)
            }
            if (data.mySeries != null) {
                writer.name("mySeries")
                groupListAdapter.write(writer, data.mySeries)
            }
            if (data.myMinis != null) {
                writer.name("myMinis")
                groupListAdapter.write(writer, data.myMinis)
            }
            if (data.draftCount != null) {
                writer.name("draftCount")
                // The null check just above is what makes this !! succeed; a repeated read of the
                // var is needed because Kotlin cannot smart-cast a mutable property.
                intAdapter.write(writer, data.draftCount!!)
            }
            if (data.orderedCount != null) {
                writer.name("orderedCount")
                intAdapter.write(writer, data.orderedCount!!)
            }
            writer.endObject()
        }
    }
}
