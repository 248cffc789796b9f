/*
 * Pairs a list of contributors with a separate owner and maps both to a JSON object with the keys
 * contributors and owner. Each key is optional in both directions: write omits a null field, and
 * read leaves a field null when its key is missing or null. Each list element and the owner are
 * converted by the adapter Gson returns for GroupContributor, so the shape of one contributor is
 * decided there, not here.
 */
package com.bratevex.models.room.model.groups

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The contributors of a group.
 */
class GroupContributorList {
    /**
     * The owner is held in its own field, so nothing here shows whether the owner also appears in
     * this list.
     */
    @SerializedName("contributors")
    @Transient
    var contributors: List<GroupContributor>? = null

    // The group owner (ChatFeedViewModel makes them the feed owner).
    @SerializedName("owner")
    @Transient
    var owner: GroupContributor? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupContributorList>() {
        private val groupContributorAdapter: TypeAdapter<GroupContributor> = gson.getAdapter(object : TypeToken<GroupContributor>() {})
        /**
         * Gson's collection adapter for List<GroupContributor> converts every element with the
         * GroupContributor adapter, so both fields share one contributor format.
         */
        private val listGroupContributorAdapter: TypeAdapter<List<GroupContributor>> = gson.getAdapter(object : TypeToken<List<GroupContributor>>() {})

        override fun write(jsonWriter: JsonWriter, value: GroupContributorList) {
            jsonWriter.beginObject()
            value.contributors?.let {
                jsonWriter.name("contributors")
                // An empty list is still written, as []; only a null list drops the key.
                listGroupContributorAdapter.write(jsonWriter, it)
            }
            value.owner?.let {
                jsonWriter.name("owner")
                groupContributorAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): GroupContributorList? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = GroupContributorList()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // An empty contributors array reads back as an empty list, not null, so callers
                // can tell a missing key apart from a group with no contributors.
                when (name) {
                    "contributors" -> result.contributors = listGroupContributorAdapter.read(jsonReader)
                    "owner" -> result.owner = groupContributorAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
