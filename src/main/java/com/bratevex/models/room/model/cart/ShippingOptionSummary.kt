/*
 * Models the short form of a shipping option in three forms: a Room row, a Parcelable and a
 * Gson-mapped JSON object. The parcel constructor and writeToParcel walk the fields in one fixed
 * order. Most fields go through writeValue, but the holiday ShippingMessage is written field by
 * field behind a 1 or 0 flag. The nested GsonTypeAdapter writes and reads the same JSON keys and
 * hands nested objects to adapters fetched from Gson. shippingGrade is never null: it starts as a
 * fresh ShippingGrade, and only a non-null read replaces it.
 */
package com.bratevex.models.room.model.cart

import androidx.room.ColumnInfo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratevex.models.enums.ShippingMessageSeverity
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.bratevex.models.room.model.orders.ShippingGrade

/**
 * The short form of a shipping option.
 */
@Entity(tableName = "shippingoptionsummary")
class ShippingOptionSummary() : Parcelable {
    /**
     * Primary key of the shippingoptionsummary table. The JSON adapter always writes it, and it
     * defaults to 0.
     */
    @PrimaryKey
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Int = 0

    @SerializedName("displayName")
    @Transient
    @ColumnInfo
    var displayName: String? = null

    @SerializedName("costText")
    @Transient
    @ColumnInfo
    var costText: String? = null

    @SerializedName("estimatedArrival")
    @Transient
    @ColumnInfo
    var estimatedArrival: DateRange? = null

    @SerializedName("holidayArrival")
    @Transient
    @ColumnInfo
    var holidayArrival: ShippingMessage? = null

    @SerializedName("trackingText")
    @Transient
    @ColumnInfo
    var trackingText: String? = null

    @SerializedName("includesTracking")
    @Transient
    @ColumnInfo
    var includesTracking: Boolean = false

    @SerializedName("selected")
    @Transient
    @ColumnInfo
    var selected: Boolean = false

    @SerializedName("isDefault")
    @Transient
    @ColumnInfo
    var isDefault: Boolean = false

    @SerializedName("shippingGrade")
    @Transient
    var shippingGrade: ShippingGrade = ShippingGrade()

    /**
     * Each readValue cast must match the type written at the same position in writeToParcel. If
     * the order shifts, a cast throws.
     */
    constructor(parcel: Parcel) : this() {
        (parcel.readValue(ShippingOptionSummary::class.java.classLoader) as Int?)?.let { id = it }
        displayName = parcel.readValue(ShippingOptionSummary::class.java.classLoader) as String?
        costText = parcel.readValue(ShippingOptionSummary::class.java.classLoader) as String?
        estimatedArrival = parcel.readValue(ShippingOptionSummary::class.java.classLoader) as DateRange?
        // The holiday message is not Parcelable: its fields travel behind a presence flag.
        if (parcel.readInt() == 1) {
            holidayArrival = ShippingMessage().also {
                it.id = parcel.readLong()
                it.message = parcel.readString()
                it.iconUrl = parcel.readString()
                // valueOf throws IllegalArgumentException if the stored name matches no
                // ShippingMessageSeverity constant. A null name leaves severity null.
                it.severity = parcel.readString()?.let { name -> ShippingMessageSeverity.valueOf(name) }
            }
        }
        trackingText = parcel.readValue(ShippingOptionSummary::class.java.classLoader) as String?
        (parcel.readValue(ShippingOptionSummary::class.java.classLoader) as Boolean?)?.let { includesTracking = it }
        (parcel.readValue(ShippingOptionSummary::class.java.classLoader) as Boolean?)?.let { selected = it }
        (parcel.readValue(ShippingOptionSummary::class.java.classLoader) as Boolean?)?.let { isDefault = it }
        (parcel.readValue(ShippingGrade::class.java.classLoader) as ShippingGrade?)?.let { shippingGrade = it }
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(displayName)
        parcel.writeValue(costText)
        parcel.writeValue(estimatedArrival)
        // The flag is written even when holidayArrival is null, so the reader always finds an int
        // at this position before trackingText.
        parcel.writeInt(if (holidayArrival != null) 1 else 0)
        holidayArrival?.let {
            parcel.writeLong(it.id)
            parcel.writeString(it.message)
            parcel.writeString(it.iconUrl)
            // The severity travels as its enum constant name, or as a null string, and the
            // constructor turns the name back into a constant with valueOf.
            parcel.writeString(it.severity?.name)
        }
        parcel.writeValue(trackingText)
        parcel.writeValue(includesTracking)
        parcel.writeValue(selected)
        parcel.writeValue(isDefault)
        parcel.writeValue(shippingGrade)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingOptionSummary> = object : Parcelable.Creator<ShippingOptionSummary> {
            override fun createFromParcel(parcel: Parcel): ShippingOptionSummary = ShippingOptionSummary(parcel)

            override fun newArray(size: Int): Array<ShippingOptionSummary?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShippingOptionSummary>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        /**
         * These three adapters are fetched from Gson by class rather than by TypeToken; for a
         * non-generic type both ask Gson for the adapter of that same type.
         */
        private val dateRangeAdapter: TypeAdapter<DateRange> = gson.getAdapter(DateRange::class.java)
        private val shippingMessageAdapter: TypeAdapter<ShippingMessage> = gson.getAdapter(ShippingMessage::class.java)
        private val shippingGradeAdapter: TypeAdapter<ShippingGrade> = gson.getAdapter(ShippingGrade::class.java)

        /**
         * id, the three booleans and shippingGrade are always written, and each nullable field is
         * left out when null. Example: a summary with only id 2 set writes id 2, includesTracking,
         * selected and isDefault as false, and shippingGrade from its default instance.
         */
        override fun write(jsonWriter: JsonWriter, value: ShippingOptionSummary) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            intAdapter.write(jsonWriter, value.id)
            value.displayName?.let {
                jsonWriter.name("displayName")
                stringAdapter.write(jsonWriter, it)
            }
            value.costText?.let {
                jsonWriter.name("costText")
                stringAdapter.write(jsonWriter, it)
            }
            value.estimatedArrival?.let {
                jsonWriter.name("estimatedArrival")
                dateRangeAdapter.write(jsonWriter, it)
            }
            value.holidayArrival?.let {
                jsonWriter.name("holidayArrival")
                shippingMessageAdapter.write(jsonWriter, it)
            }
            value.trackingText?.let {
                jsonWriter.name("trackingText")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("includesTracking")
            booleanAdapter.write(jsonWriter, value.includesTracking)
            jsonWriter.name("selected")
            booleanAdapter.write(jsonWriter, value.selected)
            jsonWriter.name("isDefault")
            booleanAdapter.write(jsonWriter, value.isDefault)
            jsonWriter.name("shippingGrade")
            shippingGradeAdapter.write(jsonWriter, value.shippingGrade)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ShippingOptionSummary? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShippingOptionSummary()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A key absent from the object leaves its field at the constructor default. A
                // summary read from {} therefore has id 0, all three flags false and a fresh
                // ShippingGrade.
                when (name) {
                    "id" -> intAdapter.read(jsonReader)?.let { result.id = it }
                    "displayName" -> result.displayName = stringAdapter.read(jsonReader)
                    "costText" -> result.costText = stringAdapter.read(jsonReader)
                    "estimatedArrival" -> result.estimatedArrival = dateRangeAdapter.read(jsonReader)
                    "holidayArrival" -> result.holidayArrival = shippingMessageAdapter.read(jsonReader)
                    "trackingText" -> result.trackingText = stringAdapter.read(jsonReader)
                    "includesTracking" -> booleanAdapter.read(jsonReader)?.let { result.includesTracking = it }
                    "selected" -> booleanAdapter.read(jsonReader)?.let { result.selected = it }
                    "isDefault" -> booleanAdapter.read(jsonReader)?.let { result.isDefault = it }
                    "shippingGrade" -> shippingGradeAdapter.read(jsonReader)?.let { result.shippingGrade = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
