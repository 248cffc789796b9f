/*
 * A draft entity stored in the "homedraft" Room table that can also travel as an Android
 * Parcelable and as JSON. It adds series, subscription and group details on top of HomeGroupBase.
 * The Parcel constructor and writeToParcel must move the superclass data first, then the same four
 * values in the same order. GsonTypeAdapter reads and writes fixed JSON keys by hand, including
 * the fields marked transient, and read accepts every key that write emits.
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

@Entity(tableName = "homedraft")
class HomeDraft : HomeGroupBase {
    @Transient
    @SerializedName("SeriesDetails")
    @ColumnInfo
    var seriesDetails: SeriesDetails? = null

    @Transient
    @SerializedName("SubscriptionDetails")
    @ColumnInfo
    var subscriptionDetails: SubscriptionDetails? = null

    @Transient
    @ColumnInfo
    var group: Group? = null

    constructor()

    /**
     * Reads in exactly the order writeToParcel writes: superclass data, groupId as a long, then
     * the three parcelables. Each parcelable may come back null, because writeParcelable accepts
     * null. Reordering either side shifts every later read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        groupId = parcel.readLong()
        seriesDetails = parcel.readParcelable(SeriesDetails::class.java.classLoader)
        subscriptionDetails = parcel.readParcelable(SubscriptionDetails::class.java.classLoader)
        group = parcel.readParcelable(Group::class.java.classLoader)
    }

    /**
     * groupId is written here, after the superclass block, and the Parcel constructor assigns it
     * back from this same position, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(groupId)
        parcel.writeParcelable(seriesDetails, flags)
        parcel.writeParcelable(subscriptionDetails, flags)
        parcel.writeParcelable(group, flags)
    }

    /**
     * Equality and hash both delegate to HomeGroupBase, so the three fields declared in this class
     * are not compared here. Drafts that differ only in series, subscription or group details are
     * judged by the superclass rules alone.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeDraft> = object : Parcelable.Creator<HomeDraft> {
            override fun createFromParcel(parcel: Parcel): HomeDraft {
                return HomeDraft(parcel)
            }

            override fun newArray(size: Int): Array<HomeDraft?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Maps HomeDraft to a JSON object with fixed key names. Each nested type's adapter is fetched
     * once from the supplied Gson, so nested objects use whatever adapters that instance has
     * registered.
     */
    class GsonTypeAdapter(gson: Gson) :  TypeAdapter<HomeDraft>() {
        private val longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
        private val seriesDetailsAdapter = gson.getAdapter(SeriesDetails::class.java)
        private val subscriptionDetailsAdapter = gson.getAdapter(SubscriptionDetails::class.java)
        private val groupAdapter = gson.getAdapter(Group::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val bookCreationModelTypeAdapter = gson.getAdapter(BookCreationModelType::class.java)
        private val bookSizeAdapter = gson.getAdapter(BookSize::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val contributorListListAdapter: TypeAdapter<List<ContributorList>> = gson.getAdapter(object : TypeToken<List<ContributorList>>() {})
        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)


        /**
         * Returns null for a JSON null. For an object, it starts from a default HomeDraft and
         * assigns only the keys it recognises, so absent keys keep their constructor defaults.
         */
        override fun read(jsonReader: JsonReader): HomeDraft? {
            return if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                null
            } else {
                when (jsonReader.peek()) {
                    JsonToken.BEGIN_OBJECT -> {
                        var newObject = HomeDraft()
                        jsonReader.beginObject()
                        while (jsonReader.hasNext()) {
                            val name = jsonReader.nextName()
                            // A null value is consumed and ignored rather than assigned. For
                            // example, {"BookSize": null} leaves bookSize at its default instead
                            // of clearing it.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.skipValue()
                                continue
                            }
                            when  (name) {
                                "GroupId" -> {
                                    newObject.groupId = longAdapter.read(jsonReader)
                                }
                                "PersonId" -> {
                                    newObject.personId = stringAdapter.read(jsonReader)
                                }
                                "GroupTitle" -> {
                                    newObject.groupTitle = stringAdapter.read(jsonReader)
                                }
                                "BookCreationModelType" -> {
                                    // Gson's enum adapter yields null for a name it does not know,
                                    // so an unrecognised value such as "Foo" is stored as NONE.
                                    bookCreationModelTypeAdapter.read(jsonReader)?.let { newObject.bookCreationModelType = it } ?: run {
                                        newObject.bookCreationModelType = BookCreationModelType.NONE
                                    }
                                }
                                "BookSize" -> {
                                    // Unlike the creation model type, an unrecognised size name
                                    // becomes null rather than a default constant.
                                    bookSizeAdapter.read(jsonReader)?.let { newObject.bookSize = it } ?: run {
                                        newObject.bookSize = null
                                    }
                                }
                                "HardcoverPreview" -> {
                                    newObject.hardcoverPreview = booleanAdapter.read(jsonReader)
                                }
                                "HasActiveOrder" -> {
                                    newObject.hasActiveOrder = booleanAdapter.read(jsonReader)
                                }
                                "ContributorList" -> {
                                    newObject.contributorList = contributorListListAdapter.read(jsonReader)
                                }
                                "GroupSkewyUrl" -> {
                                    newObject.groupSkewyUrl = stringAdapter.read(jsonReader)
                                }
                                "ProductDisplayName" -> {
                                    newObject.productDisplayName = stringAdapter.read(jsonReader)
                                }
                                "sortOrder" -> {
                                    // sortOrder, showAll and group are spelled in camel or lower
                                    // case, unlike the other keys. write uses the same spellings,
                                    // so a round trip keeps these values.
                                    newObject.sortOrder = intAdapter.read(jsonReader)
                                }
                                "showAll" -> {
                                    newObject.showAll = booleanAdapter.read(jsonReader)
                                }
                                "SeriesDetails" -> {
                                    newObject.seriesDetails = (seriesDetailsAdapter.read(jsonReader))
                                }
                                "SubscriptionDetails" -> {
                                    newObject.subscriptionDetails = (subscriptionDetailsAdapter.read(jsonReader))
                                }
                                "group" -> {
                                    newObject.group = (groupAdapter.read(jsonReader))
                                }

                                else -> {
                                    // Unknown keys are skipped whole, including nested objects or
                                    // arrays, so extra fields in the input do not break parsing.
                                    jsonReader.skipValue()
                                }
                            }
                        }
                        // endObject must follow the loop to consume the closing brace; without it,
                        // the reader would be left mid-object for the caller.
                        jsonReader.endObject()
                        newObject
                    }

                    else -> {
                        jsonReader.nextNull()
                        null
                    }
                }
            }
        }

        /**
         * The keys without a null guard are always emitted. The keys guarded by ?.let are left out
         * when their value is null, and on the way back read then keeps that field at its default.
         */
        override fun write(jsonWriter: JsonWriter, homeDraft: HomeDraft) {
            jsonWriter.beginObject()
            homeDraft.groupId.let {
                jsonWriter.name("GroupId").apply {
                    longAdapter.write(this, it)
                }
            }
            homeDraft.personId.let {
                jsonWriter.name("PersonId").apply {
                    stringAdapter.write(this, it)
                }
            }
            homeDraft.groupTitle.let {
                jsonWriter.name("GroupTitle").apply {
                    stringAdapter.write(this, it)
                }
            }
            homeDraft.bookCreationModelType.let {
                jsonWriter.name("BookCreationModelType").apply {
                    bookCreationModelTypeAdapter.write(this, it)
                }
            }
            // Omitting a null bookSize, instead of writing null, gives the same result on reading:
            // the field stays at its default.
            homeDraft.bookSize?.let {
                jsonWriter.name("BookSize").apply {
                    bookSizeAdapter.write(this, it)
                }
            }
            homeDraft.hardcoverPreview.let {
                jsonWriter.name("HardcoverPreview").apply {
                    booleanAdapter.write(this, it)
                }
            }
            homeDraft.hasActiveOrder.let {
                jsonWriter.name("HasActiveOrder").apply {
                    booleanAdapter.write(this, it)
                }
            }
            homeDraft.contributorList?.let {
                jsonWriter.name("ContributorList").apply {
                    contributorListListAdapter.write(this, it)
                }
            }
            homeDraft.groupSkewyUrl.let {
                jsonWriter.name("GroupSkewyUrl").apply {
                    stringAdapter.write(this, it)
                }
            }
            homeDraft.productDisplayName.let {
                jsonWriter.name("ProductDisplayName").apply {
                    stringAdapter.write(this, it)
                }
            }
            homeDraft.sortOrder?.let {
                jsonWriter.name("sortOrder").apply {
                    intAdapter.write(this, it)
                }
            }
            homeDraft.showAll.let {
                jsonWriter.name("showAll").apply {
                    booleanAdapter.write(this, it)
                }
            }
            homeDraft.seriesDetails?.let {
                jsonWriter.name("SeriesDetails").apply {
                    seriesDetailsAdapter.write(this, it)
                }
            }
            homeDraft.subscriptionDetails?.let {
                jsonWriter.name("SubscriptionDetails").apply {
                    subscriptionDetailsAdapter.write(this, it)
                }
            }
            // The nested Group goes under the lower-case key "group", matching the key read looks
            // for.
            homeDraft.group?.let {
                jsonWriter.name("group").apply {
                    groupAdapter.write(this, it)
                }
            }

            jsonWriter.endObject()
        }
    }
}
