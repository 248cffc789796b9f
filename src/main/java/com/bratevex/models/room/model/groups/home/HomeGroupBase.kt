/*
 * Holds one home-screen group record that can be stored as a Room row in the homegroupbase table,
 * passed between Android components as a Parcelable, and converted to and from JSON. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order. The nested
 * GsonTypeAdapter maps every field to its JSON key by hand, because each property is marked
 * @Transient and Gson's default reflection skips transient fields. buildGroup turns a record into
 * a Group with an id, a title, a type, a size and a contributor count.
 */
package com.bratevex.models.room.model.groups.home

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.Group
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

@Entity(tableName = "homegroupbase")
open class HomeGroupBase() : Parcelable {
    @Transient
    @SerializedName("GroupId")
    @PrimaryKey @ColumnInfo
    var groupId: Long = 0

    @Transient
    @SerializedName("PersonId")
    @ColumnInfo
    lateinit var personId: String

    @Transient
    @SerializedName("GroupTitle")
    @ColumnInfo
    lateinit var groupTitle: String

    @Transient
    @SerializedName("BookCreationModelType")
    @ColumnInfo
    var bookCreationModelType: BookCreationModelType = BookCreationModelType.NONE

    @Transient
    @SerializedName("BookSize")
    @ColumnInfo
    var bookSize: BookSize? = null

    @Transient
    @SerializedName("HardcoverPreview")
    @ColumnInfo
    var hardcoverPreview = true

    @Transient
    @SerializedName("HasActiveOrder")
    @ColumnInfo
    var hasActiveOrder = true

    @Transient
    @SerializedName("ContributorList")
    @ColumnInfo
    var contributorList: List<ContributorList>? = null

    @Transient
    @SerializedName("GroupSkewyUrl")
    @ColumnInfo
    lateinit var groupSkewyUrl: String

    @Transient
    @SerializedName("ProductDisplayName")
    @ColumnInfo
    lateinit var productDisplayName: String

    @Transient
    @ColumnInfo
    var sortOrder: Int? = null

    @Transient
    @ColumnInfo
    var showAll = true

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side alone shifts every later read. A missing string becomes "", so the
     * lateinit properties are always set after this constructor runs.
     */
    constructor(parcel: Parcel) : this() {
        groupId = parcel.readLong()
        personId = parcel.readString() ?: ""
        groupTitle = parcel.readString() ?: ""
        // A null name leaves the NONE default in place. A name that is not an enum constant makes
        // valueOf throw IllegalArgumentException.
        parcel.readString()?.let { bookCreationModelType = BookCreationModelType.valueOf(it) }
        parcel.readString()?.let { bookSize = BookSize.valueOf(it) }
        hardcoverPreview = parcel.readInt() == 1
        hasActiveOrder = parcel.readInt() == 1
        // Returns null when writeTypedList was given a null list, so a null contributorList stays
        // null.
        contributorList = parcel.createTypedArrayList(ContributorList.CREATOR)
        groupSkewyUrl = parcel.readString() ?: ""
        productDisplayName = parcel.readString() ?: ""
        // Goes through Serializable so that a null sortOrder survives the trip, which a plain
        // readInt could not express.
        sortOrder = parcel.readSerializable() as Int?
        showAll = parcel.readInt() == 1
    }

    /**
     * Two records are equal only when groupId, groupTitle and groupSkewyUrl all match. Other
     * fields, such as showAll, play no part.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is HomeGroupBase) false else other.groupId == groupId
                && other.groupTitle == groupTitle && other.groupSkewyUrl == groupSkewyUrl
    }

    /**
     * Hashing only groupId agrees with equals, because records that are equal always share a
     * groupId.
     */
    override fun hashCode(): Int {
        return groupId.hashCode()
    }

    /**
     * Builds a Group marked as empty, carrying this record's id, title, type and size.
     */
    fun buildGroup(): Group {
        val group = Group(groupTitle, false, bookCreationModelType, bookSize, null, false)
        group.id = groupId
        // A single contributor counts as zero. For example, a list of 1 gives 0 and a list of 3
        // gives 3; a null or empty list also gives 0.
        val contributorCount = if (contributorList != null && contributorList!!.size > 1) {
            contributorList!!.size
        } else {
            0
        }
        group.contributorCount = contributorCount
        group.isEmpty = true
        return group
    }

    /**
     * Reads personId, groupTitle, groupSkewyUrl and productDisplayName, so each must have been
     * assigned first. An unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(groupId)
        dest.writeString(personId)
        dest.writeString(groupTitle)
        dest.writeString(bookCreationModelType?.name)
        // Writes null when there is no size, and the Parcel constructor turns that back into a
        // null bookSize.
        dest.writeString(if (bookSize != null) bookSize!!.name else null)
        // Booleans are stored as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(if (hardcoverPreview) 1 else 0)
        dest.writeInt(if (hasActiveOrder) 1 else 0)
        dest.writeTypedList(contributorList)
        dest.writeString(groupSkewyUrl)
        dest.writeString(productDisplayName)
        dest.writeSerializable(sortOrder)
        dest.writeInt(if (showAll) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fetches one delegate adapter per field type from the supplied Gson once, at construction,
     * and reuses it for every read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<HomeGroupBase>() {
        private val longAdapter: TypeAdapter<Long>
        private val stringAdapter: TypeAdapter<String>
        private val bookCreationModelTypeAdapter: TypeAdapter<BookCreationModelType>
        private val bookSizeAdapter: TypeAdapter<BookSize>
        private val booleanAdapter: TypeAdapter<Boolean>
        private val contributorListListAdapter: TypeAdapter<List<ContributorList>>
        private val intAdapter: TypeAdapter<Int>

        init {
            // Primitive class tokens get the same built-in adapters that Gson uses for the boxed
            // Long, Boolean and Int types.
            longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
            stringAdapter = gson.getAdapter(String::class.java)
            bookCreationModelTypeAdapter = gson.getAdapter(BookCreationModelType::class.java)
            bookSizeAdapter = gson.getAdapter(BookSize::class.java)
            booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
            contributorListListAdapter = gson.getAdapter(object : TypeToken<List<ContributorList>>() {})
            intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): HomeGroupBase? {
            // A JSON null here yields a null HomeGroupBase instead of an object with defaults.
            if (jsonReader.peek() === JsonToken.NULL || jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // The object starts with the property defaults, so any key that is absent from the
            // JSON keeps its default value. An absent string key leaves that lateinit property
            // unset.
            val `object` = HomeGroupBase()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // An explicit null value is skipped and the default is kept. For example,
                // "BookSize": null leaves bookSize null, and "BookCreationModelType": null leaves
                // NONE.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys match the @SerializedName values, except that sortOrder and showAll use
                // lower-case names, and write uses the same spellings. Any unrecognised key is
                // skipped so that extra server fields do not break parsing.
                when (name) {
                    "GroupId"                 -> `object`.groupId = longAdapter.read(jsonReader)
                    "PersonId"                -> `object`.personId = stringAdapter.read(jsonReader)
                    "GroupTitle"              -> `object`.groupTitle = stringAdapter.read(jsonReader)
                    "BookCreationModelType"   -> `object`.bookCreationModelType =
                        bookCreationModelTypeAdapter.read(jsonReader) ?: BookCreationModelType.NONE

                    "BookSize"                -> `object`.bookSize = bookSizeAdapter.read(jsonReader)
                    "HardcoverPreview"        -> `object`.hardcoverPreview = booleanAdapter.read(jsonReader)
                    "HasActiveOrder"          -> `object`.hasActiveOrder = booleanAdapter.read(jsonReader)
                    "ContributorList"         -> `object`.contributorList = contributorListListAdapter.read(jsonReader)
                    "GroupSkewyUrl"           -> `object`.groupSkewyUrl = stringAdapter.read(jsonReader)
                    "ProductDisplayName"      -> `object`.productDisplayName = stringAdapter.read(jsonReader)
                    "sortOrder"               -> `object`.sortOrder = intAdapter.read(jsonReader)
                    "showAll"                 -> `object`.showAll = booleanAdapter.read(jsonReader)
                    else                      -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return `object`
        }

        /**
         * Writes every field on each call, except bookSize, contributorList and sortOrder, which
         * are left out when null. Reading the output back restores those three as null through
         * their defaults.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, `object`: HomeGroupBase) {
            // The field order in the JSON object follows the property declarations, but read
            // matches keys by name, so the order in the JSON does not matter.
            jsonWriter.beginObject()
            val groupId = `object`.groupId
            jsonWriter.name("GroupId")
            longAdapter.write(jsonWriter, groupId)
            val personId = `object`.personId
            jsonWriter.name("PersonId")
            stringAdapter.write(jsonWriter, personId)
            val groupTitle = `object`.groupTitle
            jsonWriter.name("GroupTitle")
            stringAdapter.write(jsonWriter, groupTitle)
            val bookCreationModelType = `object`.bookCreationModelType
            jsonWriter.name("BookCreationModelType")
            bookCreationModelTypeAdapter.write(jsonWriter, bookCreationModelType)
            val bookSize = `object`.bookSize
            if (bookSize != null) {
                jsonWriter.name("BookSize")
                bookSizeAdapter.write(jsonWriter, bookSize)
            }
            val hardcoverPreview = `object`.hardcoverPreview
            jsonWriter.name("HardcoverPreview")
            booleanAdapter.write(jsonWriter, hardcoverPreview)
            val hasActiveOrder = `object`.hasActiveOrder
            jsonWriter.name("HasActiveOrder")
            booleanAdapter.write(jsonWriter, hasActiveOrder)
            val contributorList = `object`.contributorList
            if (contributorList != null) {
                jsonWriter.name("ContributorList")
                contributorListListAdapter.write(jsonWriter, contributorList)
            }
            val groupSkewyUrl = `object`.groupSkewyUrl
            jsonWriter.name("GroupSkewyUrl")
            stringAdapter.write(jsonWriter, groupSkewyUrl)
            val productDisplayName = `object`.productDisplayName
            jsonWriter.name("ProductDisplayName")
            stringAdapter.write(jsonWriter, productDisplayName)
            val sortOrder = `object`.sortOrder
            if (sortOrder != null) {
                jsonWriter.name("sortOrder")
                intAdapter.write(jsonWriter, sortOrder)
            }
            val showAll = `object`.showAll
            jsonWriter.name("showAll")
            booleanAdapter.write(jsonWriter, showAll)
            jsonWriter.endObject()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeGroupBase> = object : Parcelable.Creator<HomeGroupBase> {
            override fun createFromParcel(source: Parcel): HomeGroupBase {
                return HomeGroupBase(source)
            }

            // Returns an array of nulls that the caller fills with createFromParcel results.
            override fun newArray(size: Int): Array<HomeGroupBase?> {
                return arrayOfNulls(size)
            }
        }
    }
}
