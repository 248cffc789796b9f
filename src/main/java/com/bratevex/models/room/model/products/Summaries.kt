/*
 * Holds a list of Summary entries together with a float price, cover, title and a nullable coupon
 * shipping flag, and converts it two ways: through Android Parcels with writeToParcel and CREATOR,
 * and through JSON with the nested GsonTypeAdapter. Both paths carry the same five values. The
 * Parcel side depends on the constructor and writeToParcel using the same order, while the JSON
 * side matches members by key and ignores their order. Nested Summary entries go through Summary's
 * own Parcel creator and through whatever list adapter the supplied Gson returns.
 */
package com.bratevex.models.room.model.products

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

public class Summaries() : Parcelable {
     
     /**
      * Every field is transient, so Gson's reflective adapter skips it by default. JSON mapping
      * comes only from GsonTypeAdapter, whose hard-coded keys must stay equal to these
      * SerializedName values.
      */
     @SerializedName("Details")
     @Transient
     public var details: List<Summary>? = null
     
     /**
      * Primitive, so a missing or null Price in JSON leaves 0f, which cannot be told apart from a
      * real zero price.
      */
     @SerializedName("Price")
     @Transient
     public var price: Float = 0f
     
     @SerializedName("Cover")
     @Transient
     public var cover: String? = null
     
     @SerializedName("Title")
     @Transient
     public var title: String? = null
     
     /**
      * Nullable so that absence survives both paths: writeSerializable accepts null, and the JSON
      * writer leaves the key out.
      */
     @SerializedName("CouponDiscountedShipping")
     @Transient
     public var couponDiscountedShipping: Boolean? = null
     
     public constructor(parcel: Parcel) : this() {
          // Reads must follow the order of writeToParcel: price, cover, title,
          // couponDiscountedShipping, details. Reordering either side shifts every later value.
          this.price = parcel.readFloat()
          this.cover = parcel.readString()
          this.title = parcel.readString()
          this.couponDiscountedShipping = parcel.readSerializable() as Boolean?
          this.details = parcel.createTypedArrayList(Summary.CREATOR)
     }
     
     override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.writeFloat(this.price)
          parcel.writeString(this.cover)
          parcel.writeString(this.title)
          parcel.writeSerializable(this.couponDiscountedShipping)
          // A null list is written as a marker that createTypedArrayList turns back into null, so
          // null and an empty list stay distinct.
          parcel.writeTypedList(this.details)
     }
     
     override fun describeContents(): Int {
          return 0
     }
     
     public companion object {
          @JvmField
          public val CREATOR: Parcelable.Creator<Summaries> = object : Parcelable.Creator<Summaries> {
               override fun createFromParcel(parcel: Parcel): Summaries {
                    return Summaries(parcel)
               }
               
               override fun newArray(size: Int): Array<Summaries?> {
                    return arrayOfNulls(size)
               }
          }
     }
     
     public class GsonTypeAdapter(gson: Gson) : TypeAdapter<Summaries>() {
          private val booleanAdapter: TypeAdapter<Boolean>
          private val summaryListAdapter: TypeAdapter<List<Summary>>
          private val floatAdapter: TypeAdapter<Float>
          private val stringAdapter: TypeAdapter<String>
          
          @Throws(IOException::class)
          override fun read(jsonReader: JsonReader): Summaries? {
               // Stays null unless the next token is an object. A JSON null is consumed by
               // nextNull, and any other non-object token also reaches nextNull, which throws.
               var summaries: Summaries? = null
               var nextName: String?
               if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    summaries = Summaries()
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                         nextName = jsonReader.nextName()
                         // A member whose value is null is skipped, so the field keeps its
                         // default: {"Price":null} leaves price at 0f. Unknown keys fall to the
                         // final else, and a repeated key overwrites the earlier value.
                         if (jsonReader.peek() == JsonToken.NULL) {
                              jsonReader.skipValue()
                         } else if ("Details" == nextName) {
                              summaries!!.details = summaryListAdapter.read(jsonReader)
                         } else if ("Price" == nextName) {
                              summaries!!.price = floatAdapter.read(jsonReader)
                         } else if ("Cover" == nextName) {
                              summaries!!.cover = stringAdapter.read(jsonReader)
                         } else if ("Title" == nextName) {
                              summaries!!.title = stringAdapter.read(jsonReader)
                         } else if ("CouponDiscountedShipping" == nextName) {
                              summaries!!.couponDiscountedShipping = booleanAdapter.read(jsonReader)
                         } else {
                              jsonReader.skipValue()
                         }
                    }
                    jsonReader.endObject()
               } else {
                    jsonReader.nextNull()
               }
               return summaries
          }
          
          
          @Throws(IOException::class)
          override fun write(jsonWriter: JsonWriter, summaries: Summaries?) {
               if (summaries == null) {
                    jsonWriter.nullValue()
                    return
               }
               jsonWriter.beginObject()
               // Price is always emitted because it cannot be null. The other four are written
               // only when non-null, so they read back as null. The write order differs from
               // read's checks, which is harmless because read matches by name.
               val price: Float = summaries.price
               jsonWriter.name("Price")
               floatAdapter.write(jsonWriter, price)
               val cover: String? = summaries.cover
               if (cover != null) {
                    jsonWriter.name("Cover")
                    stringAdapter.write(jsonWriter, cover)
               }
               val title: String? = summaries.title
               if (title != null) {
                    jsonWriter.name("Title")
                    stringAdapter.write(jsonWriter, title)
               }
               val details: List<Summary>? = summaries.details
               if (details != null) {
                    jsonWriter.name("Details")
                    summaryListAdapter.write(jsonWriter, details)
               }
               val couponDiscountedShipping: Boolean? = summaries.couponDiscountedShipping
               if (couponDiscountedShipping != null) {
                    val booleanValue: Boolean = couponDiscountedShipping
                    jsonWriter.name("CouponDiscountedShipping")
                    booleanAdapter.write(jsonWriter, booleanValue)
               }
               jsonWriter.endObject()
          }
          
          
          /**
           * The vals have no initializers, so they are definitely assigned here at construction
           * even though this block sits below the methods.
           */
          init {
               floatAdapter = gson.getAdapter(Float::class.javaPrimitiveType)
               stringAdapter = gson.getAdapter(String::class.java)
               // The list adapter resolves its Summary elements through this same Gson, so
               // Summary.GsonTypeAdapter is used only if that Gson returns it.
               summaryListAdapter = gson.getAdapter(object : TypeToken<List<Summary>>() {})
               booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
          }
     }
}
