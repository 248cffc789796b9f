/*
 * Describes one contributor of a group. Room stores it in the table groupcontributor, and its
 * nested GsonTypeAdapter exchanges it as JSON. The adapter covers the eight server fields from id
 * to lastUpdated; it never writes or reads personDescriptor, canBeRemoved or position, so a parsed
 * contributor always has those three at their defaults until other code sets them. Write always
 * emits id, groupId, name and isOwner and leaves out each nullable field that is null. As a data
 * class, equals and hashCode compare all eleven constructor properties, the three non-JSON ones
 * included.
 */
package com.bratevex.models.room.model.groups

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A person who adds photos to a group.
 */
@Entity(tableName = "groupcontributor")
data class GroupContributor(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L,

    @ColumnInfo(name = "group_id")
    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L,

    @SerializedName("personId")
    @Transient
    @ColumnInfo
    var personId: String? = null,

    @SerializedName("name")
    @Transient
    @ColumnInfo
    var name: String = "",

    @SerializedName("email")
    @Transient
    @ColumnInfo
    var email: String? = null,

    @SerializedName("thumbnailImageUrl")
    @Transient
    @ColumnInfo
    var thumbnailImageUrl: String? = null,

    @SerializedName("isOwner")
    @Transient
    @ColumnInfo
    var isOwner: Boolean = false,

    @ColumnInfo(name = "last_updated")
    @SerializedName("lastUpdated")
    @Transient
    var lastUpdated: String? = null,

    // Set by GroupsRepository.getContributors for the contributor list: the shown label, whether
    // the current person may remove this row, and the server order.
    var personDescriptor: String? = null,

    var canBeRemoved: Boolean = false,

    var position: Int = 0
) {
    /**
     * Every constructor property has a default, so read can start from GroupContributor() and fill
     * it key by key. An id missing from JSON stays 0, which Room's autoGenerate treats as not yet
     * assigned on insert.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupContributor>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        /**
         * A single String adapter handles personId, name, email, thumbnailImageUrl and
         * lastUpdated.
         */
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})

        override fun write(jsonWriter: JsonWriter, value: GroupContributor) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            // Null nullable fields are omitted rather than written as JSON null. Read treats the
            // two cases alike, so both round trip to null.
            value.personId?.let {
                jsonWriter.name("personId")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("name")
            // name cannot be null, so it is always written, as "" for a contributor that never
            // received a name.
            stringAdapter.write(jsonWriter, value.name)
            value.email?.let {
                jsonWriter.name("email")
                stringAdapter.write(jsonWriter, it)
            }
            value.thumbnailImageUrl?.let {
                jsonWriter.name("thumbnailImageUrl")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("isOwner")
            // isOwner is always written, so false is explicit in the output rather than implied by
            // a missing key.
            booleanAdapter.write(jsonWriter, value.isOwner)
            value.lastUpdated?.let {
                jsonWriter.name("lastUpdated")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): GroupContributor? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = GroupContributor()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Nullable strings take the adapter's result as is. id, groupId, name and isOwner
                // use ?.let, which keeps their defaults if the adapter itself returns null; JSON
                // nulls never reach here because they were skipped above.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "personId" -> result.personId = stringAdapter.read(jsonReader)
                    "name" -> stringAdapter.read(jsonReader)?.let { result.name = it }
                    "email" -> result.email = stringAdapter.read(jsonReader)
                    "thumbnailImageUrl" -> result.thumbnailImageUrl = stringAdapter.read(jsonReader)
                    "isOwner" -> booleanAdapter.read(jsonReader)?.let { result.isOwner = it }
                    "lastUpdated" -> result.lastUpdated = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
