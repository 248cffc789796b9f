/*
 * Describes one action in a group, with an id, action type, date, acting person and details of
 * moments. It is stored as a row of the Room table contributoraction and exchanged as JSON through
 * its own Gson adapter. The adapter covers every field except groupId, which it neither writes nor
 * reads, so groupId is 0 after read until assigned. id and photoAddedCount are always written and
 * the rest only when set. Reading starts from a blank object and overwrites only the fields whose
 * keys arrive with non-null values. Date here is the imported common Date, not the googlephotos
 * one.
 */
package com.bratevex.models.room.model.groups

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.bratevex.models.enums.ContributorActionType
import com.bratevex.models.room.model.users.Person
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Something a contributor did in a group: joined, left, added photos.
 */
@Entity(tableName = "contributoraction")
class ContributorAction {
    /** Columns that ContributorActionDao's queries read; the server JSON does not carry them. */
    @ColumnInfo var groupId: Long = 0

    /**
     * The primary key, without autoGenerate. Two actions with the same id map to one row, and how
     * a clash is resolved depends on the insert call. The default 0 is also written out as "id":0.
     */
    @SerializedName("id")
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Long = 0L

    @SerializedName("contributorActionType")
    @Transient
    @ColumnInfo
    var contributorActionType: ContributorActionType? = null

    @SerializedName("date")
    @Transient
    @ColumnInfo
    var date: Date? = null

    // Read by GroupViewModel.aggregateContributorActions: who acted (matched against the group's
    // people) and the moment an add-photos action points at.
    @SerializedName("personStringId")
    @Transient
    var personStringId: String? = null

    @SerializedName("momentId")
    @Transient
    var momentId: String? = null

    @SerializedName("groupBy")
    @Transient
    @ColumnInfo
    var groupBy: String? = null

    /**
     * Written only when non-null. An empty list is written as [] and reads back as an empty list.
     */
    @SerializedName("groupedMomentUrls")
    @Transient
    @ColumnInfo
    var groupedMomentUrls: List<String>? = null

    /**
     * A nested object, handled by the adapter Gson resolves for Person. A JSON null here leaves
     * person null.
     */
    @SerializedName("person")
    @Transient
    @ColumnInfo
    var person: Person? = null

    /**
     * Always written, even when 0. Reading keeps 0 when the key is absent or null.
     */
    @SerializedName("photoAddedCount")
    @Transient
    @ColumnInfo
    var photoAddedCount: Int = 0

    /**
     * Builds seven adapters, one per value type, once per instance. The String adapter serves
     * personStringId, momentId and groupBy.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ContributorAction>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val contributorActionTypeAdapter: TypeAdapter<ContributorActionType> = gson.getAdapter(object : TypeToken<ContributorActionType>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        /**
         * Date resolves through the import to the common Date type, so nested dates follow
         * whatever adapter Gson holds for that class.
         */
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(object : TypeToken<Date>() {})
        private val listStringAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val personAdapter: TypeAdapter<Person> = gson.getAdapter(object : TypeToken<Person>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        /**
         * Keys are written in declaration order, skipping groupId. id comes first and
         * photoAddedCount last, and both are always present.
         */
        override fun write(jsonWriter: JsonWriter, value: ContributorAction) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            value.contributorActionType?.let {
                jsonWriter.name("contributorActionType")
                contributorActionTypeAdapter.write(jsonWriter, it)
            }
            value.date?.let {
                jsonWriter.name("date")
                dateAdapter.write(jsonWriter, it)
            }
            value.personStringId?.let {
                jsonWriter.name("personStringId")
                stringAdapter.write(jsonWriter, it)
            }
            value.momentId?.let {
                jsonWriter.name("momentId")
                stringAdapter.write(jsonWriter, it)
            }
            value.groupBy?.let {
                jsonWriter.name("groupBy")
                stringAdapter.write(jsonWriter, it)
            }
            value.groupedMomentUrls?.let {
                jsonWriter.name("groupedMomentUrls")
                listStringAdapter.write(jsonWriter, it)
            }
            value.person?.let {
                jsonWriter.name("person")
                personAdapter.write(jsonWriter, it)
            }
            // Unlike the nullable fields above, this count has no null check and goes out even
            // when 0.
            jsonWriter.name("photoAddedCount")
            intAdapter.write(jsonWriter, value.photoAddedCount)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ContributorAction? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ContributorAction()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Example: {"id":7,"photoAddedCount":null,"person":null,"extra":true} gives id 7,
                // photoAddedCount 0 and person null, and skips extra. id and photoAddedCount
                // change only when a non-null number is read.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "contributorActionType" -> result.contributorActionType = contributorActionTypeAdapter.read(jsonReader)
                    "date" -> result.date = dateAdapter.read(jsonReader)
                    "personStringId" -> result.personStringId = stringAdapter.read(jsonReader)
                    "momentId" -> result.momentId = stringAdapter.read(jsonReader)
                    "groupBy" -> result.groupBy = stringAdapter.read(jsonReader)
                    "groupedMomentUrls" -> result.groupedMomentUrls = listStringAdapter.read(jsonReader)
                    "person" -> result.person = personAdapter.read(jsonReader)
                    "photoAddedCount" -> intAdapter.read(jsonReader)?.let { result.photoAddedCount = it }
                    else -> jsonReader.skipValue()
                }
            }
            // Consumes the closing brace, so a list adapter reading many actions stays in step
            // with the stream.
            jsonReader.endObject()
            return result
        }
    }
}
