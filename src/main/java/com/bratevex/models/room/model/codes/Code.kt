/*
 * Holds a redeemable code's details (the code string, its CodeType, an optional coupon, group,
 * gift card and offer, and display texts) and moves them across Android Parcels and through JSON.
 * The Parcel constructor and writeToParcel form one pair whose field order must stay identical,
 * and CREATOR is the entry the platform uses to rebuild instances from a Parcel. The nested
 * GsonTypeAdapter is the JSON path. It maps each capitalised key to a property, hands nested
 * objects to adapters fetched from the Gson instance, and writes back only the non-null properties
 * under the same keys.
 */
package com.bratevex.models.room.model.codes

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.CodeType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.Offer
import com.bratevex.models.room.model.orders.GiftCode
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Code() : Parcelable {

    /**
     * These fields are Transient, so Gson's reflective handling skips them and the SerializedName
     * values only document the keys; GsonTypeAdapter spells out the same keys itself.
     */
    @Transient
    @SerializedName("CouponCode")
    var couponCode: CouponCode? = null

    @Transient
    @SerializedName("Group")
    var group: Group? = null

    /**
     * The JSON key is GiftCard even though the property is named giftCode.
     */
    @Transient
    @SerializedName("GiftCard")
    var giftCode: GiftCode? = null

    @Transient
    @SerializedName("ExplainerText")
    var explainerText: String? = null

    @Transient
    @SerializedName("ImageUrl")
    var imageUrl: String? = null

    @Transient
    @SerializedName("Type")
    var type: CodeType? = null

    @Transient
    @SerializedName("Code")
    var code: String? = null

    @Transient
    @SerializedName("Offer")
    var offer: Offer? = null

    @Transient
    @SerializedName("OrderFlowSuccessMessage")
    var orderFlowSuccessMessage: String? = null

    /**
     * Reads must happen in exactly the order writeToParcel writes, because a Parcel holds no field
     * names; swapping two lines would assign one value's data to another field.
     */
    constructor(parcel: Parcel) : this() {
        couponCode = parcel.readParcelable(CouponCode::class.java.classLoader)
        group = parcel.readParcelable(Group::class.java.classLoader)
        giftCode = parcel.readParcelable(GiftCode::class.java.classLoader)
        explainerText = parcel.readString()
        imageUrl = parcel.readString()
        // The enum travels as its name string. A null name gives a null type, and a name that
        // matches no CodeType constant makes valueOf throw IllegalArgumentException.
        type = parcel.readString()?.let { CodeType.valueOf(it) }
        code = parcel.readString()
        offer = parcel.readParcelable(Offer::class.java.classLoader)
        orderFlowSuccessMessage = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(couponCode, flags)
        parcel.writeParcelable(group, flags)
        parcel.writeParcelable(giftCode, flags)
        parcel.writeString(explainerText)
        parcel.writeString(imageUrl)
        // Writes the constant's name so the Parcel constructor can restore it with valueOf; a null
        // type writes a null string.
        parcel.writeString(type?.name)
        parcel.writeString(code)
        parcel.writeParcelable(offer, flags)
        parcel.writeString(orderFlowSuccessMessage)
    }

    /**
     * Returns 0 because no written field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Code, which is where the Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Code> = object : Parcelable.Creator<Code> {
            override fun createFromParcel(parcel: Parcel): Code {
                return Code(parcel)
            }

            // Returns an array of the requested size filled with nulls, for the caller to
            // populate.
            override fun newArray(size: Int): Array<Code?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter : TypeAdapter<Code> {
        private val couponCodeAdapter: TypeAdapter<CouponCode>
        private val groupAdapter: TypeAdapter<Group>
        private val giftCodeAdapter: TypeAdapter<GiftCode>
        private val stringAdapter: TypeAdapter<String>
        private val typeAdapter: TypeAdapter<CodeType>
        private val offerAdapter: TypeAdapter<Offer>

        constructor(gson: Gson) {
            couponCodeAdapter = gson.getAdapter(CouponCode::class.java)
            groupAdapter = gson.getAdapter(Group::class.java)
            giftCodeAdapter = gson.getAdapter(GiftCode::class.java)
            stringAdapter = gson.getAdapter(String::class.java)
            typeAdapter = gson.getAdapter(CodeType::class.javaObjectType)
            offerAdapter = gson.getAdapter(Offer::class.java)
        }

        /**
         * Keys are matched case-sensitively, so a key spelled "type" instead of "Type" falls to
         * the else branch and is skipped, leaving the property null.
         */
        override fun read(jsonReader: JsonReader): Code? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val code = Code()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val _name = jsonReader.nextName()
                // Null values are skipped rather than read, so the matching properties keep their
                // null default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (_name) {
                    "Type" -> {
                        code.type = typeAdapter.read(jsonReader)
                    }
                    "CouponCode" -> {
                        code.couponCode = couponCodeAdapter.read(jsonReader)
                    }
                    "Group" -> {
                        code.group = groupAdapter.read(jsonReader)
                    }
                    "GiftCard" -> {
                        code.giftCode = giftCodeAdapter.read(jsonReader)
                    }
                    "ExplainerText" -> {
                        code.explainerText = stringAdapter.read(jsonReader)
                    }
                    "ImageUrl" -> {
                        code.imageUrl = stringAdapter.read(jsonReader)
                    }
                    "Offer" -> {
                        code.offer = offerAdapter.read(jsonReader)
                    }
                    "OrderFlowSuccessMessage" -> {
                        code.orderFlowSuccessMessage = stringAdapter.read(jsonReader)
                    }
                    "Code" -> {
                        code.code = stringAdapter.read(jsonReader)
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return code
        }

        /**
         * Each non-null property is written under the exact key read matches on, so output from
         * write is accepted by read key for key. Null properties are omitted rather than written
         * as JSON null.
         */
        override fun write(jsonWriter: JsonWriter, code: Code) {
            jsonWriter.beginObject()
            code.couponCode?.let { couponCode ->
                jsonWriter.name("CouponCode")
                couponCodeAdapter.write(jsonWriter, couponCode)
            }
            code.group?.let { group ->
                jsonWriter.name("Group")
                groupAdapter.write(jsonWriter, group)
            }
            code.giftCode?.let { giftCode ->
                jsonWriter.name("GiftCard")
                giftCodeAdapter.write(jsonWriter, giftCode)
            }
            code.explainerText?.let { explainerText ->
                jsonWriter.name("ExplainerText")
                stringAdapter.write(jsonWriter, explainerText)
            }
            code.imageUrl?.let { imageUrl ->
                jsonWriter.name("ImageUrl")
                stringAdapter.write(jsonWriter, imageUrl)
            }
            code.type?.let { type ->
                jsonWriter.name("Type")
                typeAdapter.write(jsonWriter, type)
            }
            code.code?.let { codeValue ->
                jsonWriter.name("Code")
                stringAdapter.write(jsonWriter, codeValue)
            }
            code.offer?.let {
                jsonWriter.name("Offer")
                offerAdapter.write(jsonWriter, it)
            }
            code.orderFlowSuccessMessage?.let {
                jsonWriter.name("OrderFlowSuccessMessage")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
