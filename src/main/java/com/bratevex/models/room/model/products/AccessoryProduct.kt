/*
 * Holds one product of an accessory, its id and image urls, and carries it as an Android Parcel in
 * the order id then imageUrls. Unlike its neighbours it has no nested Gson adapter, and its fields
 * are not marked @Transient. Accessory builds one per property and searches them by id in
 * imageUrls.
 */
package com.bratevex.models.room.model.products

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One product of an accessory (one colour or size): its product id and its images.
 */
class AccessoryProduct() : Parcelable {
    @SerializedName("id")
    var id: Long = 0L

    /**
     * Nullable, and Accessory.imageUrls turns a null here into an empty list.
     */
    @SerializedName("imageUrls")
    var imageUrls: List<String>? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // createStringArrayList returns null when writeStringList was given null, so a null list
        // stays null after the round trip.
        imageUrls = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeStringList(imageUrls)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessoryProduct> = object : Parcelable.Creator<AccessoryProduct> {
            override fun createFromParcel(parcel: Parcel): AccessoryProduct {
                return AccessoryProduct(parcel)
            }

            override fun newArray(size: Int): Array<AccessoryProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
