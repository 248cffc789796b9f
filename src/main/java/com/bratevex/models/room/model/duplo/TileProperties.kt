/*
 * Describes when and for whom a tile applies: a start and end Date, an Android TilePlatform, a
 * UserTarget and a PropertyComparison. It carries these through an Android Parcel or through Gson
 * JSON. The parcel path moves only the two dates, start before end, so the other three fields come
 * back null after unparceling. The nested GsonTypeAdapter handles all five fields with adapters
 * fetched from the Gson instance when the adapter is built, so nested values and Date text follow
 * whatever that Gson instance has registered.
 */
package com.bratevex.models.room.model.duplo

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.users.UserTarget
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

class TileProperties : Parcelable {
    /**
     * propertyComparison is not in the four-argument constructor, so it is set only by direct
     * assignment or by the JSON adapter.
     */
    @Transient
    var propertyComparison: PropertyComparison? = null

    @Transient
    var start: Date? = null
    @Transient
    var end: Date? = null
    @Transient
    var android: TilePlatform? = null
    @Transient
    var userTarget: UserTarget? = null

    constructor()

    constructor(android: TilePlatform?, start: Date?, end: Date?, userTarget: UserTarget?) : this() {
        this.android = android
        this.start = start
        this.end = end
        this.userTarget = userTarget
    }

    // Only start and end travel through the parcel.
    constructor(parcel: Parcel) : this() {
        // The reads follow writeToParcel's order, start then end. A null date written there comes
        // back as null through readSerializable.
        start = parcel.readSerializable() as Date?
        end = parcel.readSerializable() as Date?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileProperties> = object : Parcelable.Creator<TileProperties> {
            override fun createFromParcel(parcel: Parcel): TileProperties {
                return TileProperties(parcel)
            }

            override fun newArray(size: Int): Array<TileProperties?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<TileProperties>() {
        /**
         * These four lookups run once for each adapter instance and are reused for every read and
         * write, so registering an adapter on Gson later does not affect an already built
         * instance.
         */
        private val tilePlatformAdapter = gson.getAdapter(TilePlatform::class.java)
        private val dateAdapter = gson.getAdapter(Date::class.java)
        private val userTargetAdapter = gson.getAdapter(UserTarget::class.java)
        private val propertyComparisonAdapter = gson.getAdapter(PropertyComparison::class.java)

        override fun read(jsonReader: JsonReader): TileProperties? {
            var tileProperties: TileProperties? = null
            // A JSON null yields a null TileProperties. Any token that is neither an object nor
            // null, such as an array, makes nextNull throw IllegalStateException.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                tileProperties = TileProperties()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Null members are skipped, so their fields stay null. Names not listed below
                    // are skipped whole, including any nested object or array they hold.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Keys may arrive in any order, and a repeated key keeps its last value. The
                    // android value goes through whatever adapter Gson supplies for TilePlatform.
                    when (name) {
                        "android" -> tileProperties!!.android = tilePlatformAdapter.read(jsonReader)
                        "end" -> tileProperties!!.end = dateAdapter.read(jsonReader)
                        "start" -> tileProperties!!.start = dateAdapter.read(jsonReader)
                        "userTarget" -> tileProperties!!.userTarget = userTargetAdapter.read(jsonReader)
                        "propertyComparison" -> tileProperties!!.propertyComparison = propertyComparisonAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return tileProperties
        }

        /**
         * Non-null fields are always written in the order android, start, end, userTarget,
         * propertyComparison, whatever order they were read in. For example, input
         * {"end":…,"start":…} is written back with start first, and an instance with nothing set
         * writes {}.
         */
        override fun write(jsonWriter: JsonWriter, tileProperties: TileProperties) {
            jsonWriter.beginObject()
            val android = tileProperties.android
            if (android != null) {
                jsonWriter.name("android")
                tilePlatformAdapter.write(jsonWriter, android)
            }
            val start = tileProperties.start
            if (start != null) {
                jsonWriter.name("start")
                dateAdapter.write(jsonWriter, start)
            }
            val end = tileProperties.end
            if (end != null) {
                jsonWriter.name("end")
                dateAdapter.write(jsonWriter, end)
            }
            val userTarget = tileProperties.userTarget
            if (userTarget != null) {
                jsonWriter.name("userTarget")
                userTargetAdapter.write(jsonWriter, userTarget)
            }
            val propertyComparison = tileProperties.propertyComparison
            if (propertyComparison != null) {
                // propertyComparison is written last even though read accepts it anywhere in the
                // object.
                jsonWriter.name("propertyComparison")
                propertyComparisonAdapter.write(jsonWriter, propertyComparison)
            }
            jsonWriter.endObject()
        }
    }
}
