/*
 * Models one subscription group shown on a home screen as a Room entity row that can also travel
 * through an Android Parcel and through JSON. The Parcel constructor and writeToParcel let the
 * base class go first, then add the group id and the subscription details in that same order, so
 * the two must change together. The nested GsonTypeAdapter maps capitalized JSON keys onto the
 * fields inherited from HomeGroupBase plus subscriptionDetails. The companion CREATOR lets Android
 * rebuild instances from a Parcel.
 */
package com.bratevex.models.room.model.groups.home

import androidx.room.ColumnInfo
import androidx.room.Entity

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "homesubscriptiongroup")
class HomeSubscriptionGroup : HomeGroupBase {

    /**
     * Transient marks the backing field so Gson's default reflective handling skips it; the
     * SubscriptionDetails key is instead read and written explicitly by GsonTypeAdapter.
     */
    @SerializedName("SubscriptionDetails")
    @Transient
    @ColumnInfo
    var subscriptionDetails: SubscriptionDetails? = null

    /**
     * No-argument constructor used by GsonTypeAdapter.read, which then fills fields one key at a
     * time.
     */
    constructor()

    /**
     * Reads in exactly the order writeToParcel writes: base fields, then a long for groupId, then
     * the nullable parcelable details. The class loader of SubscriptionDetails is passed so its
     * CREATOR can be found.
     */
    constructor(parcel: Parcel) : super(parcel) {
        groupId = parcel.readLong()
        subscriptionDetails = parcel.readParcelable<SubscriptionDetails>(SubscriptionDetails::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(groupId)
        // writeParcelable records a null marker when subscriptionDetails is null, which
        // readParcelable turns back into null.
        dest.writeParcelable(subscriptionDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances of this class count as equal when the base class considers them equal and
     * their subscriptionDetails are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is HomeSubscriptionGroup) super.equals(other) && subscriptionDetails == other.subscriptionDetails else super.equals(other)
    }

    /**
     * Mixes the base hash with the details hash so that objects equal under equals hash alike; for
     * example, a base hash of 7 with null details gives 31 * 7 + 0 = 217.
     */
    override fun hashCode(): Int {
        return 31 * super.hashCode() + (subscriptionDetails?.hashCode() ?: 0)
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<HomeSubscriptionGroup>() {

        /**
         * Each adapter is looked up once from the supplied Gson, so any adapters registered on
         * that instance are used for the matching fields.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val subscriptionDetailsAdapter: TypeAdapter<SubscriptionDetails> = gson.getAdapter(SubscriptionDetails::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val bookCreationModelTypeAdapter: TypeAdapter<BookCreationModelType> = gson.getAdapter(BookCreationModelType::class.java)
        private val bookSizeAdapter: TypeAdapter<BookSize> = gson.getAdapter(BookSize::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        /**
         * A TypeToken subclass keeps the List element type, which a plain class literal would
         * lose, so elements go through the ContributorList adapter.
         */
        private val contributorListListAdapter: TypeAdapter<List<ContributorList>> =
            gson.getAdapter(object : TypeToken<List<ContributorList>>() {})

        override fun read(jsonReader: JsonReader): HomeSubscriptionGroup? {
            var homeSubscriptionGroup: HomeSubscriptionGroup? = null
            // Anything other than an object must be a JSON null here.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                homeSubscriptionGroup = HomeSubscriptionGroup()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A JSON null value is consumed and ignored, leaving the field at whatever
                    // value the no-argument constructor gave it.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    if (name == null) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Keys may arrive in any order; each known key is decoded with its field's
                    // adapter, and unknown keys are skipped so extra fields do not break parsing.
                    when (name) {
                        "GroupId" -> homeSubscriptionGroup.groupId = longAdapter.read(jsonReader)
                        "PersonId" -> homeSubscriptionGroup.personId = stringAdapter.read(jsonReader)
                        "GroupSkewyUrl" -> homeSubscriptionGroup.groupSkewyUrl = stringAdapter.read(jsonReader)
                        "GroupTitle" -> homeSubscriptionGroup.groupTitle = stringAdapter.read(jsonReader)
                        "BookCreationModelType" -> {
                            // JSON nulls were already skipped above, so this fallback to NONE only
                            // applies when the enum adapter returns null for a non-null value,
                            // such as a name it does not recognize.
                            val enumValue = bookCreationModelTypeAdapter.read(jsonReader)
                            homeSubscriptionGroup.bookCreationModelType = enumValue
                                ?: BookCreationModelType.NONE

                        }
                        "SubscriptionDetails" -> homeSubscriptionGroup.subscriptionDetails = subscriptionDetailsAdapter.read(jsonReader)
                        "BookSize" -> {
                            val enumValue = bookSizeAdapter.read(jsonReader)
                            homeSubscriptionGroup.bookSize = enumValue ?: null
                        }
                        "HardcoverPreview" -> homeSubscriptionGroup.hardcoverPreview = booleanAdapter.read(jsonReader)
                        "HasActiveOrder" -> homeSubscriptionGroup.hasActiveOrder = booleanAdapter.read(jsonReader)
                        "ContributorList" -> homeSubscriptionGroup.contributorList = contributorListListAdapter.read(jsonReader)
                        "ProductDisplayName" -> homeSubscriptionGroup.productDisplayName = stringAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return homeSubscriptionGroup
        }

        /**
         * Keys are written in a fixed order, which read does not depend on. BookSize,
         * ContributorList and SubscriptionDetails are written only when non-null, while the
         * remaining keys are always written and leave null handling to their adapters and the
         * writer.
         */
        override fun write(jsonWriter: JsonWriter, value: HomeSubscriptionGroup) {
            jsonWriter.beginObject()
            jsonWriter.name("GroupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.name("PersonId")
            stringAdapter.write(jsonWriter, value.personId)
            jsonWriter.name("GroupTitle")
            stringAdapter.write(jsonWriter, value.groupTitle)
            jsonWriter.name("BookCreationModelType")
            bookCreationModelTypeAdapter.write(jsonWriter, value.bookCreationModelType)
            if (value.bookSize != null) {
                jsonWriter.name("BookSize")
                bookSizeAdapter.write(jsonWriter, value.bookSize)
            }
            jsonWriter.name("HardcoverPreview")
            booleanAdapter.write(jsonWriter, value.hardcoverPreview)
            jsonWriter.name("HasActiveOrder")
            booleanAdapter.write(jsonWriter, value.hasActiveOrder)
            if (value.contributorList != null) {
                jsonWriter.name("ContributorList")
                contributorListListAdapter.write(jsonWriter, value.contributorList)
            }
            jsonWriter.name("GroupSkewyUrl")
            stringAdapter.write(jsonWriter, value.groupSkewyUrl)
            jsonWriter.name("ProductDisplayName")
            stringAdapter.write(jsonWriter, value.productDisplayName)
            if (value.subscriptionDetails != null) {
                jsonWriter.name("SubscriptionDetails")
                subscriptionDetailsAdapter.write(jsonWriter, value.subscriptionDetails)
            }
            jsonWriter.endObject()
        }


    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field on the class, which is where the Android
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeSubscriptionGroup> = object : Parcelable.Creator<HomeSubscriptionGroup> {
            override fun createFromParcel(parcel: Parcel): HomeSubscriptionGroup {
                return HomeSubscriptionGroup(parcel)
            }

            override fun newArray(size: Int): Array<HomeSubscriptionGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
