/*
 * Holds a series group as a Room entity that adds an optional SeriesDetails to HomeGroupBase, and
 * moves it to and from Parcels and JSON. For Parcels, the base class goes first and then groupId
 * and seriesDetails are appended, so the Parcel constructor and writeToParcel must keep the same
 * order. The nested GsonTypeAdapter maps capitalised JSON keys to fields by hand. On read it
 * leaves fields untouched for null or unknown values, and on write it omits a few nullable ones.
 * CREATOR rebuilds instances through the Parcel constructor.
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
import java.io.IOException

@Entity(tableName = "homeseriesgroup")
class HomeSeriesGroup : HomeGroupBase {

    @Transient
    @SerializedName("SeriesDetails")
    @ColumnInfo
    var seriesDetails: SeriesDetails? = null

    constructor() : super()

    /**
     * Reads the base fields through super first, then groupId, then seriesDetails, mirroring
     * writeToParcel exactly; reordering either side makes later reads pick up the wrong bytes.
     */
    constructor(parcel: Parcel) : super(parcel) {
        groupId=parcel.readLong()
        // The SeriesDetails class loader lets the Parcel find its creator, and a null written by
        // writeParcelable comes back as null.
        seriesDetails = parcel.readParcelable(SeriesDetails::class.java.classLoader) as SeriesDetails?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base fields first, then groupId, then seriesDetails: the order the Parcel constructor
        // reads them back.
        super.writeToParcel(parcel, flags)
        parcel.writeLong(groupId )
        parcel.writeParcelable(seriesDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality and hash come entirely from the base class, so two groups that differ only in
     * seriesDetails compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
    /**
     * Delegate adapters are fetched once from the supplied Gson when this adapter is built, then
     * reused for every read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<HomeSeriesGroup>() {
        /**
         * Long::class.javaPrimitiveType is the primitive long, for which Gson returns its number
         * adapter; the boolean lookup below works the same way.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType);
        private val seriesDetailsAdapter: TypeAdapter<SeriesDetails> = gson.getAdapter(SeriesDetails::class.java);
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java);
        private val bookCreationModelTypeAdapter: TypeAdapter<BookCreationModelType> = gson.getAdapter(BookCreationModelType::class.java);
        private val bookSizeAdapter: TypeAdapter<BookSize> = gson.getAdapter(BookSize::class.java);
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType);
        /**
         * The anonymous TypeToken subclass keeps the List element type at runtime, so Gson can
         * build a list adapter for ContributorList elements.
         */
        private val contributorListListAdapter: TypeAdapter<List<ContributorList>> = gson.getAdapter(object :
            TypeToken<List<ContributorList>>() {

        })

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): HomeSeriesGroup? {
            var homeSeriesGroup: HomeSeriesGroup? = null
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
            } else {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    homeSeriesGroup = HomeSeriesGroup()
                    jsonReader.beginObject()

                    while (jsonReader.hasNext()) {
                        val reflectiveTypeFieldName: String = jsonReader.nextName()
                        // A null value is consumed and skipped, so the field keeps its constructor
                        // default: {"GroupTitle":null} leaves groupTitle as HomeGroupBase
                        // initialised it.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                        } else {
                            when(reflectiveTypeFieldName){
                                "GroupId" ->{
                                    homeSeriesGroup.groupId = longAdapter.read(jsonReader);
                                }
                                "PersonId"->{
                                    homeSeriesGroup.
                                    personId= stringAdapter.read(jsonReader);
                                }
                                "GroupTitle"->{
                                    homeSeriesGroup.
                                    groupTitle= stringAdapter.read(jsonReader);
                                }
                                "BookSize"->{
                                    val bookSize=bookSizeAdapter.read(jsonReader)
                                    // Gson's enum adapter returns null for a name with no matching
                                    // constant, so an unrecognised BookSize string sets bookSize
                                    // to null.
                                    if(bookSize!=null)homeSeriesGroup.bookSize = bookSize
                                    else homeSeriesGroup.bookSize = null
                                }
                                "BookCreationModelType"->{
                                    val bookCreationModelType= bookCreationModelTypeAdapter.read(jsonReader)
                                    // Unlike bookSize, an unrecognised BookCreationModelType name
                                    // falls back to NONE instead of null.
                                    if(bookCreationModelType!=null)homeSeriesGroup.bookCreationModelType = bookCreationModelType
                                    else homeSeriesGroup.bookCreationModelType = BookCreationModelType.NONE
                                }
                                "HardcoverPreview"->{
                                    homeSeriesGroup.hardcoverPreview = booleanAdapter.read(jsonReader)
                                }
                                "HasActiveOrder"->{
                                    homeSeriesGroup.hasActiveOrder = booleanAdapter.read(jsonReader)
                                }
                                "GroupSkewyUrl"->{
                                    homeSeriesGroup.
                                    groupSkewyUrl = stringAdapter.read(jsonReader);
                                }
                                "ContributorList"->{
                                    homeSeriesGroup.contributorList = contributorListListAdapter.read(jsonReader)
                                }
                                "ProductDisplayName"->{
                                    homeSeriesGroup.
                                    productDisplayName = stringAdapter.read(jsonReader);
                                }
                                "SeriesDetails"->{
                                    homeSeriesGroup.seriesDetails = seriesDetailsAdapter.read(jsonReader)
                                }
                                else->{
                                    // Unknown keys are skipped whole, nested objects and arrays
                                    // included, so extra fields such as {"Foo":[1,2]} do not break
                                    // parsing.
                                    jsonReader.skipValue()
                                }
                            }
                        }
                    }
                    // Consumes the closing brace so the reader sits just past this object, where
                    // an enclosing list adapter expects it.
                    jsonReader.endObject()
                } else {
                    jsonReader.nextNull()
                }
            }
            return homeSeriesGroup
        }

        @Throws(IOException::class)
        override fun write(
            jsonWriter: JsonWriter,
            homeSeriesGroup: HomeSeriesGroup
        ) {
            jsonWriter.beginObject()
            val groupId: Long = homeSeriesGroup.groupId
            jsonWriter.name("GroupId")
            longAdapter.write(jsonWriter, groupId)

            val personId: String = homeSeriesGroup.personId
            jsonWriter.name("PersonId")
            stringAdapter.write(jsonWriter, personId)

            val groupTitle: String = homeSeriesGroup.groupTitle
            jsonWriter.name("GroupTitle")
            stringAdapter.write(jsonWriter, groupTitle)

            val bookCreationModelType = homeSeriesGroup.bookCreationModelType
            jsonWriter.name("BookCreationModelType")
            bookCreationModelTypeAdapter.write(jsonWriter, bookCreationModelType)

            if (homeSeriesGroup.bookSize != null) {
                val bookSize = homeSeriesGroup.bookSize
                jsonWriter.name("BookSize")
                bookSizeAdapter.write(jsonWriter, bookSize)
            }

            val hardcoverPreview:Boolean = homeSeriesGroup.hardcoverPreview
            jsonWriter.name("HardcoverPreview")
            booleanAdapter.write(jsonWriter, hardcoverPreview)

            val hasActiveOrder:Boolean = homeSeriesGroup.hasActiveOrder
            jsonWriter.name("HasActiveOrder")
            booleanAdapter.write(jsonWriter, hasActiveOrder)

            if (homeSeriesGroup.contributorList != null) {
                val contributorList:List<ContributorList>? = homeSeriesGroup.contributorList
                jsonWriter.name("ContributorList")
                contributorListListAdapter.write(jsonWriter, contributorList)
            }

            // Nullable strings go straight to the string adapter, which writes a JSON null;
            // depending on the writer's serializeNulls setting, JsonWriter may drop that name and
            // value.
            val groupSkewyUrl: String? = homeSeriesGroup.groupSkewyUrl
            jsonWriter.name("GroupSkewyUrl")
            stringAdapter.write(jsonWriter, groupSkewyUrl)

            val productDisplayName: String? = homeSeriesGroup.productDisplayName
            jsonWriter.name("ProductDisplayName")
            stringAdapter.write(jsonWriter, productDisplayName)

            if (homeSeriesGroup.seriesDetails != null) {
                val seriesDetails = homeSeriesGroup.seriesDetails
                jsonWriter.name("SeriesDetails")
                seriesDetailsAdapter.write(jsonWriter, seriesDetails)
            }
            jsonWriter.endObject()
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeSeriesGroup> {
            override fun createFromParcel(parcel: Parcel): HomeSeriesGroup {
                return HomeSeriesGroup(parcel)
            }

            override fun newArray(size: Int): Array<HomeSeriesGroup?> {
                // Only allocates the array; every slot starts null.
                return arrayOfNulls(size)
            }
        }
    }
}
