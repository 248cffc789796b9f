/*
 * Models an offer, with its ID, coupon code, type, action, display texts and image URLs, and moves
 * it two ways: as JSON through the nested Gson adapter, and between Android components as a
 * Parcelable. Every property is transient, so Gson's reflective serialization skips them by
 * default, and the adapter maps each one to the key named in its SerializedName annotation. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order, because a
 * Parcel stores values without names. Enums cross the Parcel as their name strings and are rebuilt
 * with valueOf.
 */
package com.bratevex.models.room.model.groups

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.OfferActionType
import com.bratevex.models.enums.OfferType
import com.bratevex.models.room.model.codes.CouponCode
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class Offer() : Parcelable {
    /**
     * Defaults to 0, and stays 0 when the JSON omits ID or sends it as null.
     */
    @Transient
    @SerializedName("ID")
    var id: Long = 0
    
    @Transient
    @SerializedName("CouponCode")
    var couponCode: CouponCode? = null
    
    @Transient
    @SerializedName("Type")
    var offerType: OfferType? = null
    
    @Transient
    @SerializedName("HTML")
    var html: String? = null

    @Transient
    @SerializedName("ExplainerImageUrl")
    var explainerImageUrl: String? = null

    @Transient
    @SerializedName("BannerImageUrl")
    var bannerImageUrl: String? = null
    
    @Transient
    @SerializedName("ActionType")
    var actionType: OfferActionType? = null
    
    @Transient
    @SerializedName("ActionText")
    var actionText: String? = null
    
    @Transient
    @SerializedName("Title")
    var title: String? = null
    
    @Transient
    @SerializedName("Url")
    var url: String? = null
    
    @Transient
    @SerializedName("NotificationText")
    var notificationText: String? = null
    
    @Transient
    @SerializedName("PreviewKey")
    var previewKey: String? = null

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on only one side shifts every later value; for example, dropping the html read would
     * give explainerImageUrl the html text.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // The CouponCode class loader lets the Parcel locate the Parcelable class to rebuild. A
        // null written by writeParcelable comes back as null.
        couponCode = parcel.readParcelable(CouponCode::class.java.classLoader)
        // The enum is restored from its name. A null name, written by writeString(null), skips
        // valueOf and leaves offerType null. A name that is not in OfferType makes valueOf throw
        // IllegalArgumentException.
        offerType = parcel.readString()?.let { OfferType.valueOf(it) }
        html = parcel.readString()
        explainerImageUrl = parcel.readString()
        bannerImageUrl = parcel.readString()
        actionType = parcel.readString()?.let { OfferActionType.valueOf(it) }
        actionText = parcel.readString()
        title = parcel.readString()
        url = parcel.readString()
        notificationText = parcel.readString()
        previewKey = parcel.readString()
    }

    /**
     * The delegate adapters are looked up once from the given Gson and reused. The JSON keys
     * matched below mirror the SerializedName values on the properties and must be kept in step
     * with them by hand.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Offer>() {
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val couponCodeAdapter = gson.getAdapter(CouponCode::class.java)
        private val offerTypeAdapter = gson.getAdapter(OfferType::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val offerActionTypeAdapter = gson.getAdapter(OfferActionType::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): Offer? {
            // A top-level JSON null is consumed and produces a null Offer.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = Offer()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "ID" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.id = longAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "CouponCode" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.couponCode = couponCodeAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "Type" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.offerType = offerTypeAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "HTML" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.html = stringAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "ExplainerImageUrl" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.explainerImageUrl = stringAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "BannerImageUrl" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.bannerImageUrl = stringAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "ActionType" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.actionType = offerActionTypeAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "ActionText" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.actionText = stringAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "Title" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.title = stringAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "Url" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.url = stringAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "NotificationText" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.notificationText = stringAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    "PreviewKey" -> if (jsonReader.peek() != JsonToken.NULL) {
                        result.previewKey = stringAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, offer: Offer) {
            jsonWriter.beginObject()
            // id has no null case, so ID is always written, even when it is the default 0. Every
            // other property is omitted when null, so an Offer with only title "Sale" serializes
            // as {"ID":0,"Title":"Sale"}.
            offer.id.let {
                jsonWriter.name("ID")
                longAdapter.write(jsonWriter, it)
            }

            offer.couponCode?.let {
                jsonWriter.name("CouponCode")
                couponCodeAdapter.write(jsonWriter, it)
            }
            offer.offerType?.let {
                jsonWriter.name("Type")
                offerTypeAdapter.write(jsonWriter, it)
            }
            offer.html?.let {
                jsonWriter.name("HTML")
                stringAdapter.write(jsonWriter, it)
            }
            offer.explainerImageUrl?.let {
                jsonWriter.name("ExplainerImageUrl")
                stringAdapter.write(jsonWriter, it)
            }
            offer.bannerImageUrl?.let {
                jsonWriter.name("BannerImageUrl")
                stringAdapter.write(jsonWriter, it)
            }
            offer.actionType?.let {
                jsonWriter.name("ActionType")
                offerActionTypeAdapter.write(jsonWriter, it)
            }
            offer.actionText?.let {
                jsonWriter.name("ActionText")
                stringAdapter.write(jsonWriter, it)
            }
            offer.title?.let {
                jsonWriter.name("Title")
                stringAdapter.write(jsonWriter, it)
            }
            offer.url?.let {
                jsonWriter.name("Url")
                stringAdapter.write(jsonWriter, it)
            }
            offer.notificationText?.let {
                jsonWriter.name("NotificationText")
                stringAdapter.write(jsonWriter, it)
            }
            offer.previewKey?.let {
                jsonWriter.name("PreviewKey")
                stringAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }
    }

    /**
     * Writes values in the field order the Parcel constructor reads them. Enums go out as name
     * strings, and a null enum goes out as a null string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // flags are passed through so CouponCode's own writeToParcel receives the same options.
        parcel.writeParcelable(couponCode, flags)
        parcel.writeString(offerType?.name)
        parcel.writeString(html)
        parcel.writeString(explainerImageUrl)
        parcel.writeString(bannerImageUrl)
        parcel.writeString(actionType?.name)
        parcel.writeString(actionText)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(notificationText)
        parcel.writeString(previewKey)
    }

    /**
     * Returning 0 declares that the parcel contents hold no file descriptors or other special
     * objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = object : Parcelable.Creator<Offer> {
            override fun createFromParcel(parcel: Parcel): Offer {
                return Offer(parcel)
            }

            // Returns a typed array of the requested size with every slot null, for the framework
            // to fill.
            override fun newArray(size: Int): Array<Offer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
