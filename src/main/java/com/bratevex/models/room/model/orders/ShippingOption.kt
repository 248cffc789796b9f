/*
 * ShippingOption carries ten fields of a shipping choice and converts them two ways: to and from
 * an Android Parcel in one fixed field order, and to and from JSON through the nested
 * GsonTypeAdapter, keyed by the names in the SerializedName annotations. The Parcel constructor
 * and writeToParcel must list the fields in the same order, and CREATOR is how Android rebuilds an
 * instance from a Parcel. The JSON reader and writer both go through the TypeAdapters fetched from
 * the given Gson.
 */
package com.bratevex.models.room.model.orders

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.ShippingSpeedType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ShippingOption() : Parcelable {
    @SerializedName("ID") @Transient var id: Long = 0L
    @SerializedName("Title") @Transient var title: String? = null
    @SerializedName("SubTitle") @Transient var subTitle: String? = null
    @SerializedName("TrackingDescription") @Transient var trackingDescription: String? = null
    @SerializedName("PackagingDescription") @Transient var packagingDescription: String? = null
    @SerializedName("ShippingSpeed") @Transient var shippingSpeed: ShippingSpeedType? = null
    @SerializedName("ShippingSpeedDescription") @Transient var shippingSpeedDescription: String? = null
    @SerializedName("PrintingSpeedDescription") @Transient var printingSpeedDescription: String? = null
    @SerializedName("DeliverySpeedDescription") @Transient var deliverySpeedDescription: String? = null
    @SerializedName("InternalTitle") @Transient var internalTitle: String? = null

    /**
     * Fields are read back in exactly the order writeToParcel wrote them; reordering either side
     * shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        parcel.apply {
            id = readLong()
            title = readString()
            subTitle = readString()
            trackingDescription = readString()
            packagingDescription = readString()
            // The enum travels as its name string; a null name leaves shippingSpeed null, while a
            // name with no matching constant makes valueOf throw IllegalArgumentException.
            readString()?.let { shippingSpeed = ShippingSpeedType.valueOf(it) }
            shippingSpeedDescription = readString()
            printingSpeedDescription = readString()
            deliverySpeedDescription = readString()
            internalTitle = readString()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeString(title)
            writeString(subTitle)
            writeString(trackingDescription)
            writeString(packagingDescription)
            // Writes the enum's name, or null when no speed is set, which the constructor turns
            // back into null.
            writeString(shippingSpeed?.name)
            writeString(shippingSpeedDescription)
            writeString(printingSpeedDescription)
            writeString(deliverySpeedDescription)
            writeString(internalTitle)
        }
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShippingOption>() {
        /**
         * The three adapters are looked up once per GsonTypeAdapter and reused for every read and
         * write.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val shippingSpeedTypeAdapter: TypeAdapter<ShippingSpeedType> =
            gson.getAdapter(ShippingSpeedType::class.java)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): ShippingOption? {
            // A bare JSON null becomes a null ShippingOption and is consumed so the reader moves
            // on.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()

                return null
            }

            val shippingOption: ShippingOption
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                shippingOption = ShippingOption()
                reader.beginObject()

                while (reader.hasNext()) {
                    val name = reader.nextName()

                    // A property whose value is null is consumed and ignored, so its field keeps
                    // its default; for example {"ID":null,"Title":"X"} yields id 0 and title "X".
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }

                    // Keys are matched exactly and case-sensitively; unknown keys are skipped, so
                    // extra server fields do not break parsing, and a repeated key overwrites the
                    // earlier value.
                    when (name) {
                        "SubTitle" -> shippingOption.subTitle = stringAdapter.read(reader)
                        "TrackingDescription" -> shippingOption.trackingDescription =
                            stringAdapter.read(reader)
                        "InternalTitle" -> shippingOption.internalTitle =
                            stringAdapter.read(reader)
                        "ShippingSpeedDescription" -> shippingOption.shippingSpeedDescription =
                            stringAdapter.read(reader)
                        "PackagingDescription" -> shippingOption.packagingDescription =
                            stringAdapter.read(reader)
                        "ID" -> shippingOption.id = longAdapter.read(reader)
                        "Title" -> shippingOption.title = stringAdapter.read(reader)
                        "PrintingSpeedDescription" -> shippingOption.printingSpeedDescription =
                            stringAdapter.read(reader)
                        "ShippingSpeed" -> shippingOption.shippingSpeed =
                            shippingSpeedTypeAdapter.read(reader)
                        "DeliverySpeedDescription" -> shippingOption.deliverySpeedDescription =
                            stringAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }

                reader.endObject()
            } else {
                // Any other token, such as a string or an array, reaches nextNull, which throws
                // IllegalStateException because the next token is not null, so the read fails
                // instead of returning null.
                reader.nextNull()
                return null
            }

            return shippingOption
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, shippingOption: ShippingOption) {
            writer.beginObject()

            // id is a non-null Long, so "ID" is always written, even when it is 0.
            shippingOption.id.let {
                writer.name("ID")
                longAdapter.write(writer, it)
            }

            // Null strings are left out rather than written as JSON null; reading such output
            // leaves those fields null, so a round trip preserves them.
            shippingOption.title?.let { title ->
                writer.name("Title")
                stringAdapter.write(writer, title)
            }

            shippingOption.subTitle?.let { subtitle ->
                writer.name("SubTitle")
                stringAdapter.write(writer, subtitle)
            }

            shippingOption.trackingDescription?.let { trackingDescription ->
                writer.name("TrackingDescription")
                stringAdapter.write(writer, trackingDescription)
            }

            shippingOption.packagingDescription?.let { packagingDescription ->
                writer.name("PackagingDescription")
                stringAdapter.write(writer, packagingDescription)
            }

            // The enum goes through the same ShippingSpeedType adapter that read uses, so both
            // directions agree on its JSON form.
            shippingOption.shippingSpeed?.let { shippingSpeed ->
                writer.name("ShippingSpeed")
                shippingSpeedTypeAdapter.write(writer, shippingSpeed)
            }

            shippingOption.shippingSpeedDescription?.let { shippingSpeedDescription ->
                writer.name("ShippingSpeedDescription")
                stringAdapter.write(writer, shippingSpeedDescription)
            }

            shippingOption.printingSpeedDescription?.let { printingSpeedDescription ->
                writer.name("PrintingSpeedDescription")
                stringAdapter.write(writer, printingSpeedDescription)
            }

            shippingOption.deliverySpeedDescription?.let { deliverySpeedDescription ->
                writer.name("DeliverySpeedDescription")
                stringAdapter.write(writer, deliverySpeedDescription)
            }

            shippingOption.internalTitle?.let { internalTitle ->
                writer.name("InternalTitle")
                stringAdapter.write(writer, internalTitle)
            }

            // The object is closed only after all present fields are written, in the same order as
            // the Parcel layout.
            writer.endObject()
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingOption> {
            override fun createFromParcel(parcel: Parcel): ShippingOption {
                return ShippingOption(parcel)
            }

            // The array starts with every slot null, and Android fills it as it reads elements.
            override fun newArray(size: Int): Array<ShippingOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
