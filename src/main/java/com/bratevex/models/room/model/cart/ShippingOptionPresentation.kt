/*
 * Models one selectable shipping option in three forms: a Room row, a Parcelable and a Gson-mapped
 * JSON object, with an optional nested ShippingOptionSummary. The parcel constructor and
 * writeToParcel must keep the same field order, and the adapter's read and write share one set of
 * JSON keys. sortOrder goes through the parcel, but neither the adapter's write nor its read
 * touches it, so a JSON round trip leaves it at 0.
 */
package com.bratevex.models.room.model.cart

import androidx.room.ColumnInfo

import android.os.Parcel
import android.os.Parcelable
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
 * A shipping option as the cart shows it.
 */
@Entity(tableName = "shippingoptionpresentation")
class ShippingOptionPresentation() : Parcelable {
    /** Columns that ShippingOptionPresentationDao's queries read; the server JSON does not carry them. */
    @ColumnInfo var sortOrder: Int = 0

    /**
     * id is the table's primary key, so two stored rows cannot share an id.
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

    @SerializedName("isSelected")
    @Transient
    @ColumnInfo
    var isSelected: Boolean = false

    /** isSelected under the name the checkout's CartShippingMethodPresentation reads. */
    var selected: Boolean
        get() = isSelected
        /**
         * A Kotlin property named isSelected already gets a JVM setter called setSelected, which
         * is the name this setter would also get. The rename avoids that clash, so Java callers
         * set this property through setSelectedValue.
         */
        @JvmName("setSelectedValue")
        set(value) { isSelected = value }

    @SerializedName("summary")
    @Transient
    @ColumnInfo
    var summary: ShippingOptionSummary? = null

    /**
     * readValue returns the boxed value that the matching writeValue stored, and the let on each
     * primitive keeps the default if a null came back. Reading out of order would cast a value to
     * the wrong type and throw ClassCastException.
     */
    constructor(parcel: Parcel) : this() {
        (parcel.readValue(ShippingOptionPresentation::class.java.classLoader) as Int?)?.let { sortOrder = it }
        (parcel.readValue(ShippingOptionPresentation::class.java.classLoader) as Int?)?.let { id = it }
        displayName = parcel.readValue(ShippingOptionPresentation::class.java.classLoader) as String?
        (parcel.readValue(ShippingOptionPresentation::class.java.classLoader) as Boolean?)?.let { isSelected = it }
        // writeValue stores a Parcelable summary together with its class name, which is why
        // readValue needs a class loader to rebuild it.
        summary = parcel.readValue(ShippingOptionPresentation::class.java.classLoader) as ShippingOptionSummary?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(sortOrder)
        parcel.writeValue(id)
        parcel.writeValue(displayName)
        parcel.writeValue(isSelected)
        parcel.writeValue(summary)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingOptionPresentation> = object : Parcelable.Creator<ShippingOptionPresentation> {
            override fun createFromParcel(parcel: Parcel): ShippingOptionPresentation = ShippingOptionPresentation(parcel)

            override fun newArray(size: Int): Array<ShippingOptionPresentation?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds one delegate adapter per field type, fetched from the Gson instance once, when this
     * adapter is built.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShippingOptionPresentation>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val shippingOptionSummaryAdapter: TypeAdapter<ShippingOptionSummary> = gson.getAdapter(object : TypeToken<ShippingOptionSummary>() {})

        /**
         * id and isSelected are always written. displayName and summary are left out when null,
         * and the reader treats a left-out key the same as an explicit null.
         */
        override fun write(jsonWriter: JsonWriter, value: ShippingOptionPresentation) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            intAdapter.write(jsonWriter, value.id)
            value.displayName?.let {
                jsonWriter.name("displayName")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("isSelected")
            booleanAdapter.write(jsonWriter, value.isSelected)
            value.summary?.let {
                jsonWriter.name("summary")
                shippingOptionSummaryAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ShippingOptionPresentation? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShippingOptionPresentation()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Example: {"id":4,"isSelected":true,"summary":null,"tag":"x"} gives id 4 and
                // isSelected true, leaves summary null and skips tag.
                when (name) {
                    "id" -> intAdapter.read(jsonReader)?.let { result.id = it }
                    "displayName" -> result.displayName = stringAdapter.read(jsonReader)
                    "isSelected" -> booleanAdapter.read(jsonReader)?.let { result.isSelected = it }
                    "summary" -> result.summary = shippingOptionSummaryAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
