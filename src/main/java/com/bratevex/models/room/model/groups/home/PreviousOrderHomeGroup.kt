/*
 * Keeps a previous-order group record as a Room entity and moves it across Android Parcel and Gson
 * JSON boundaries. Beyond the state it inherits from HomeGroupBase, it adds series details,
 * subscription details and a nested Group, all three marked transient. Parcel writing and reading
 * follow one fixed sequence, base state first, so the Parcel constructor must consume exactly what
 * writeToParcel produced. The nested GsonTypeAdapter maps inherited and local properties to
 * explicit JSON keys, omits several of them when null, and on read skips null values and unknown
 * keys.
 */
package com.bratevex.models.room.model.groups.home

import androidx.room.ColumnInfo
import androidx.room.Entity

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

@Entity(tableName = "previousorderhomegroup")
class PreviousOrderHomeGroup : HomeGroupBase {

    /**
     * Gson's reflective serialization skips transient fields by default, so this value travels
     * through JSON only because GsonTypeAdapter names it explicitly.
     */
    @Transient
    @SerializedName("SeriesDetails")
    @ColumnInfo
    var seriesDetails: SeriesDetails? = null

    @Transient
    @SerializedName("SubscriptionDetails")
    @ColumnInfo
    var subscriptionDetails: SubscriptionDetails? = null


    /**
     * Serialized under the lowercase key "group", unlike the capitalized keys used for most other
     * properties; the read side matches keys case-sensitively.
     */
    @Transient
    @ColumnInfo
    var group: Group? = null

    constructor() : super()

    /**
     * Reads in the same order writeToParcel writes: base state, then groupId, seriesDetails,
     * subscriptionDetails and group. Reordering either side shifts every later read onto the wrong
     * bytes.
     */
    constructor(parcel: Parcel) : super(parcel) {
        groupId = parcel.readLong()
        // Each nested object is read with its own class's loader so the parcel can instantiate
        // that type.
        seriesDetails = parcel.readParcelable(SeriesDetails::class.java.classLoader)
        subscriptionDetails = parcel.readParcelable((SubscriptionDetails::class.java.classLoader))
        group = parcel.readParcelable(Group::class.java.classLoader)
    }

    /**
     * Calls the base writer first so its fields lead the parcel, matching the order the Parcel
     * constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(groupId)
        parcel.writeParcelable(seriesDetails, flags)
        parcel.writeParcelable(subscriptionDetails, flags)
        parcel.writeParcelable(group, flags)
    }

    /**
     * Equality is left entirely to the base class; none of the three properties declared here is
     * compared in this class.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = super.hashCode()

    /**
     * Zero means the parcel carries no file descriptors needing special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, the form Android looks up when
         * unparcelling this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PreviousOrderHomeGroup> = object : Parcelable.Creator<PreviousOrderHomeGroup> {
            override fun createFromParcel(parcel: Parcel): PreviousOrderHomeGroup {
                return PreviousOrderHomeGroup(parcel)
            }

            override fun newArray(size: Int): Array<PreviousOrderHomeGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Resolves every adapter it needs once, at construction, from the supplied Gson, then reuses
     * them for each write and read.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PreviousOrderHomeGroup>() {
        override fun write(jsonWriter: JsonWriter, previousOrderHomeGroup: PreviousOrderHomeGroup) {
            jsonWriter.beginObject()

            // GroupId, PersonId, GroupTitle, BookCreationModelType, HardcoverPreview,
            // HasActiveOrder, GroupSkewyUrl, ProductDisplayName and showAll get their name written
            // unconditionally; whether a null value then appears as JSON null is left to the
            // adapter and the writer's null settings.
            val groupId: Long? = previousOrderHomeGroup.groupId
            jsonWriter.name("GroupId")
            longAdapter.write(jsonWriter, groupId)

            val personId: String? = previousOrderHomeGroup.personId
            jsonWriter.name("PersonId")
            stringAdapter.write(jsonWriter, personId)

            val groupTitle: String? = previousOrderHomeGroup.groupTitle
            jsonWriter.name("GroupTitle")
            stringAdapter.write(jsonWriter, groupTitle)

            val bookCreationModelType: BookCreationModelType? = previousOrderHomeGroup.bookCreationModelType
            jsonWriter.name("BookCreationModelType")
            bookCreationModelTypeAdapter.write(jsonWriter, bookCreationModelType)

            // BookSize, ContributorList, sortOrder, SeriesDetails, SubscriptionDetails and group
            // are emitted only when non-null, so their keys are absent from the output otherwise.
            val bookSize: BookSize? = previousOrderHomeGroup.bookSize
            if (bookSize != null) {
                jsonWriter.name("BookSize")
                bookSizeAdapter.write(jsonWriter, bookSize)
            }

            val hardcoverPreview: Boolean = previousOrderHomeGroup.hardcoverPreview
            jsonWriter.name("HardcoverPreview")
            booleanAdapter.write(jsonWriter, hardcoverPreview)

            val hasActiveOrder: Boolean = previousOrderHomeGroup.hasActiveOrder
            jsonWriter.name("HasActiveOrder")
            booleanAdapter.write(jsonWriter, hasActiveOrder)

            val contributorList: List<ContributorList>? = previousOrderHomeGroup.contributorList
            if (contributorList != null) {
                jsonWriter.name("ContributorList")
                contributorListListAdapter.write(jsonWriter, contributorList)
            }

            val groupSkewyUrl: String? = previousOrderHomeGroup.groupSkewyUrl
            jsonWriter.name("GroupSkewyUrl")
            stringAdapter.write(jsonWriter, groupSkewyUrl)

            val productDisplayName: String? = previousOrderHomeGroup.productDisplayName
            jsonWriter.name("ProductDisplayName")
            stringAdapter.write(jsonWriter, productDisplayName)

            // sortOrder is held as a Number but written through the int adapter, so a fractional
            // value is truncated: 2.7 is written as 2.
            val sortOrder: Number? = previousOrderHomeGroup.sortOrder
            if (sortOrder != null) {
                val sortOrder_int = sortOrder.toInt()
                jsonWriter.name("sortOrder")
                intAdapter.write(jsonWriter, sortOrder_int)
            }

            val showAll: Boolean? = previousOrderHomeGroup.showAll
            jsonWriter.name("showAll")
            booleanAdapter.write(jsonWriter, showAll)

            val seriesDetails: SeriesDetails? = previousOrderHomeGroup.seriesDetails
            if (seriesDetails != null) {
                jsonWriter.name("SeriesDetails")
                seriesDetailsAdapter.write(jsonWriter, seriesDetails)
            }

            val subscriptionDetails: SubscriptionDetails? = previousOrderHomeGroup.subscriptionDetails
            if (subscriptionDetails != null) {
                jsonWriter.name("SubscriptionDetails")
                subscriptionDetailsAdapter.write(jsonWriter, subscriptionDetails)
            }

            val group: Group? = previousOrderHomeGroup.group
            if (group != null) {
                jsonWriter.name("group")
                groupAdapter.write(jsonWriter, group)
            }

            jsonWriter.endObject()
        }

        /**
         * Returns a fresh instance populated only from keys present in the object, so any property
         * whose key is missing keeps whatever the no-argument constructor left in it.
         */
        override fun read(jsonReader: JsonReader): PreviousOrderHomeGroup? {
            // anything other than an object is consumed as `null`
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val previousOrderHomeGroup = PreviousOrderHomeGroup()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null value is skipped rather than assigned, so a JSON null also leaves the
                // property at its constructed default.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "GroupId" -> {
                        val groupId = longAdapter.read(jsonReader)
                        previousOrderHomeGroup.groupId = groupId
                    }
                    "PersonId" -> {
                        val personId = stringAdapter.read(jsonReader)
                        previousOrderHomeGroup.personId = personId
                    }
                    "GroupTitle" -> {
                        val groupTitle = stringAdapter.read(jsonReader)
                        previousOrderHomeGroup.groupTitle = groupTitle
                    }
                    "BookCreationModelType" -> {
                        // A null from the enum adapter is replaced with NONE, so this property is
                        // never left null by a key that was present.
                        val bookCreationModelType = bookCreationModelTypeAdapter.read(jsonReader)
                        if (bookCreationModelType != null) {
                            previousOrderHomeGroup.bookCreationModelType = bookCreationModelType
                        } else {
                            previousOrderHomeGroup.bookCreationModelType = BookCreationModelType.NONE
                        }
                    }
                    "BookSize" -> {
                        val bookSize = bookSizeAdapter.read(jsonReader)
                        if (bookSize != null) {
                            previousOrderHomeGroup.bookSize = bookSize
                        } else {
                            previousOrderHomeGroup.bookSize = null
                        }
                    }
                    "HardcoverPreview" -> {
                        // Read through the primitive boolean adapter to match the Boolean property
                        // it fills.
                        val hardcoverPreview = booleanAdapter.read(jsonReader)
                        previousOrderHomeGroup.hardcoverPreview = hardcoverPreview
                    }
                    "HasActiveOrder" -> {
                        val hasActiveOrder = booleanAdapter.read(jsonReader)
                        previousOrderHomeGroup.hasActiveOrder = hasActiveOrder
                    }
                    "ContributorList" -> {
                        val contributorList = contributorListListAdapter.read(jsonReader)
                        previousOrderHomeGroup.contributorList = contributorList
                    }
                    "GroupSkewyUrl" -> {
                        val groupSkewyUrl = stringAdapter.read(jsonReader)
                        previousOrderHomeGroup.groupSkewyUrl = groupSkewyUrl
                    }
                    "ProductDisplayName" -> {
                        val productDisplayName = stringAdapter.read(jsonReader)
                        previousOrderHomeGroup.productDisplayName = productDisplayName
                    }
                    "sortOrder" -> {
                        // Read back as an Int, so a sortOrder holding another Number type comes
                        // back as an Int after a JSON round trip.
                        val sortOrder = intAdapter.read(jsonReader)
                        previousOrderHomeGroup.sortOrder = sortOrder
                    }
                    "showAll" -> {
                        val showAll = booleanAdapter.read(jsonReader)
                        previousOrderHomeGroup.showAll = showAll
                    }
                    "SeriesDetails" -> {
                        val seriesDetails = seriesDetailsAdapter.read(jsonReader)
                        previousOrderHomeGroup.seriesDetails = seriesDetails
                    }
                    "SubscriptionDetails" -> {
                        val subscriptionDetails = subscriptionDetailsAdapter.read(jsonReader)
                        previousOrderHomeGroup.subscriptionDetails = subscriptionDetails
                    }
                    "group" -> {
                        val group = groupAdapter.read(jsonReader)
                        previousOrderHomeGroup.group = group
                    }

                    else -> jsonReader.skipValue()
                }
            }
            // Consumes the closing brace so the reader is positioned correctly for whatever
            // follows this object in the stream.
            jsonReader.endObject()
            return previousOrderHomeGroup
        }

        private val seriesDetailsAdapter: TypeAdapter<SeriesDetails> = gson.getAdapter(SeriesDetails::class.java)
        private val subscriptionDetailsAdapter: TypeAdapter<SubscriptionDetails> = gson.getAdapter(SubscriptionDetails::class.java)
        private val groupAdapter: TypeAdapter<Group> = gson.getAdapter(Group::class.java)
        /**
         * The primitive class is passed so Gson returns its adapter for long values.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val bookCreationModelTypeAdapter: TypeAdapter<BookCreationModelType> = gson.getAdapter(BookCreationModelType::class.java)
        private val bookSizeAdapter: TypeAdapter<BookSize> = gson.getAdapter(BookSize::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        /**
         * The anonymous TypeToken subclass keeps the element type ContributorList, which a plain
         * class literal would lose to erasure, so list items decode as ContributorList rather than
         * generic maps.
         */
        private val contributorListListAdapter: TypeAdapter<List<ContributorList>> = gson.getAdapter(object : TypeToken<List<ContributorList>>() {
        })
        /**
         * Writes sortOrder after its conversion to Int and reads it back as Int.
         */
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)

    }
}
