/*
 * Holds order settings (a country list, two flags and a list of payment provider types) and moves
 * them through Android parcels and JSON. The parcel constructor and writeToParcel must keep the
 * same order: countries, the two flags, then a size-prefixed provider list. The nested
 * GsonTypeAdapter writes the transient fields under their SerializedName keys. It leaves out null
 * lists, always writes both flags, and on read ignores null values and unknown keys.
 */
package com.bratevex.models.room.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.PaymentProviderType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class OrderOptions() : Parcelable {

    @SerializedName("Countries")
    @Transient
    var countries: List<Country>? = null


    @SerializedName("DefaultHardcover")
    @Transient
    var defaultHardcover = false


    @SerializedName("ReverseSpeedAndOptions")
    @Transient
    var reverseSpeedAndOptions = false

    @SerializedName("PaymentMethodProviders")
    @Transient
    var paymentMethodProviders: List<PaymentProviderType>? = null

    constructor(parcel: Parcel) : this() {
        // createTypedArrayList returns null when writeTypedList was given null, so a null
        // countries list survives the round trip.
        countries = parcel.createTypedArrayList(Country.CREATOR)
        // Flags travel as ints, and only an exact 1 reads back as true.
        defaultHardcover = parcel.readInt() == 1
        reverseSpeedAndOptions = parcel.readInt() == 1
        // A negative size marks a null list
        val nsize = parcel.readInt()
        // For a written list [A, B], the parcel holds 2 followed by two serialized values. -1
        // leaves the field null, and 0 gives an empty list.
        if(nsize >= 0){
            paymentMethodProviders = mutableListOf<PaymentProviderType>().apply{
                for(i in (0 until nsize) ){
                    // Each element comes back through Java serialization and is cast, so it must
                    // match what writeSerializable stored.
                    add(parcel.readSerializable() as PaymentProviderType)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(countries)
        parcel.writeInt(if (defaultHardcover) 1 else 0)
        parcel.writeInt(if (reverseSpeedAndOptions) 1 else 0)
        // Writes the size before the elements, or -1 for a null list, to match the nsize check in
        // the parcel constructor.
        paymentMethodProviders?.let {
            parcel.writeInt( it.size)
            for(e in it){
                parcel.writeSerializable(e)
            }
        } ?: parcel.writeInt(-1)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderOptions> = object : Parcelable.Creator<OrderOptions> {
            override fun createFromParcel(parcel: Parcel): OrderOptions {
                return OrderOptions(parcel)
            }

            override fun newArray(size: Int): Array<OrderOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<OrderOptions>() {
        /**
         * The anonymous TypeToken subclass keeps the List<Country> element type at runtime, which
         * a plain class literal would lose to erasure.
         */
        private val countryListAdapter: TypeAdapter<List<Country>> =
           gson.getAdapter(object : TypeToken<List<Country>>() {})

        private val booleanAdapter: TypeAdapter<Boolean> =
                    gson.getAdapter(Boolean::class.javaPrimitiveType)

        private val paymentProviderTypeListAdapter: TypeAdapter<List<PaymentProviderType>> =
            gson.getAdapter(object : TypeToken<List<PaymentProviderType>>() {})

        override fun write(jsonWriter: JsonWriter, orderOptions: OrderOptions) {
            jsonWriter.beginObject()
            orderOptions.countries?.let {
                jsonWriter.name("Countries")
                countryListAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("DefaultHardcover")
            booleanAdapter.write(jsonWriter, orderOptions.defaultHardcover)
            jsonWriter.name("ReverseSpeedAndOptions")
            booleanAdapter.write(jsonWriter, orderOptions.reverseSpeedAndOptions)
            orderOptions.paymentMethodProviders?.let {
                jsonWriter.name("PaymentMethodProviders")
                paymentProviderTypeListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): OrderOptions? {
            var tmpOrderOptions: OrderOptions? = null
            // A token that is neither an object nor null reaches nextNull and throws. A JSON null
            // returns null.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                tmpOrderOptions = OrderOptions()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val _name = jsonReader.nextName()
                    // A null value is skipped, so a null list stays null and a null flag stays
                    // false.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (_name) {
                        "Countries" -> tmpOrderOptions.countries =
                            countryListAdapter.read(jsonReader)
                        "PaymentMethodProviders" -> tmpOrderOptions.paymentMethodProviders =
                            paymentProviderTypeListAdapter.read(jsonReader)
                        "DefaultHardcover" -> tmpOrderOptions.defaultHardcover =
                                    booleanAdapter.read(jsonReader)
                        "ReverseSpeedAndOptions" -> tmpOrderOptions.reverseSpeedAndOptions =
                                    booleanAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return tmpOrderOptions
        }
    }
}
