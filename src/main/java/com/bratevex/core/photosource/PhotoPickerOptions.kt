/*
 * A Parcelable set of settings handed to a photo picker: the photo limit, analytics context,
 * optional filter, group, collage and feed ids, upload type, token, photos already added and
 * product category. It is built through the main constructor with defaults, written by
 * writeToParcel, and rebuilt through CREATOR by the Parcel constructor. Both sides must handle the
 * fields in the same order with the same encoding. Each nullable number or enum is preceded by an
 * int flag, 0 for null and 1 for a value, and enums travel as their name strings.
 */
package com.bratevex.core.photosource

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.analytics.Analytics.ProductCategory
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.photos.FilterState

class PhotoPickerOptions : Parcelable {
    val maxPhotos: Int
    val analyticsPhotoPickerContext: AnalyticsPhotoPickerContext
    var filterState: FilterState? = null
    var groupId: Long? =
        null
    var parentGroupId: Long?
    var collageId: Long? =
        null
    var analyticContext: String? =
        null
    val volumeNumber: Long?
    var type: MediaUploadType? =
        null
    var accessToken: String?
    val feedId: Int?
    var addedPhotos: List<String>? = null
    var productCategory: ProductCategory? = null

    constructor(
            maxPhotos: Int,
            analyticsPhotoPickerContext: AnalyticsPhotoPickerContext,
            filterState: FilterState? = null,
            groupId: Long? = null,
            parentGroupId: Long? = null,
            collageId: Long? = null,
            analyticContext: String? = null,
            volumeNumber: Long? = null,
            type: MediaUploadType? = null,
            accessToken: String? = null,
            feedId: Int? = null,
            addedPhotos: List<String>? = null,
            productCategory: ProductCategory? = null
    ) {
        this.maxPhotos = maxPhotos
        this.analyticsPhotoPickerContext = analyticsPhotoPickerContext
        this.filterState = filterState
        this.groupId = groupId
        this.parentGroupId = parentGroupId
        this.volumeNumber = volumeNumber
        this.accessToken = accessToken
        this.feedId = feedId
        this.collageId = collageId
        this.analyticContext = analyticContext
        this.type = type
        this.addedPhotos = addedPhotos
        this.productCategory = productCategory
    }


    protected constructor(parcel: Parcel) {
        maxPhotos = parcel.readInt()
        // The name written by writeToParcel is turned back into the enum with valueOf.
        analyticsPhotoPickerContext = AnalyticsPhotoPickerContext.valueOf(parcel.readString())
        filterState = parcel.readParcelable(PhotoPickerOptions::class.java.classLoader)
        // With groupId 42 the writer emits 1 and then 42, so the reader sees 1 and reads the long;
        // a null groupId emits only 0, and no long is read.
        if (parcel.readInt() == 0) {
            groupId = null
        } else {
            groupId = (parcel.readLong())
        }
        if (parcel.readInt() == 0) {
            parentGroupId = null
        } else {
            parentGroupId = (parcel.readLong())
        }
        if (parcel.readInt() == 0) {
            collageId = null
        } else {
            collageId = (parcel.readLong())
        }
        // Nullable strings need no flag because writeString and readString carry null themselves.
        analyticContext = parcel.readString()
        if (parcel.readInt() == 0) {
            volumeNumber = null
        } else {
            volumeNumber = (parcel.readLong())
        }
        if (parcel.readInt() == 0) {
            type = null
        } else {
            type = (MediaUploadType.valueOf(parcel.readString()))
        }
        accessToken = parcel.readString()
        if (parcel.readInt() == 0) {
            feedId = null
        } else {
            feedId = (parcel.readInt())
        }
        // Pairs with writeStringList, so a null list comes back as null and a list comes back as a
        // new ArrayList.
        addedPhotos = parcel.createStringArrayList()
        if (parcel.readInt() == 0) {
            productCategory = null
        } else {
            productCategory = (ProductCategory.valueOf(parcel.readString()))
        }
    }

    /**
     * The write order must match the Parcel constructor exactly; any new field has to go into the
     * same position on both sides, or every later read shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(maxPhotos)
        dest.writeString(analyticsPhotoPickerContext.name)
        dest.writeParcelable(filterState, flags)
        if (groupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(groupId!!)
        }
        if (parentGroupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(parentGroupId!!)
        }
        if (collageId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(collageId!!)
        }
        dest.writeString(analyticContext)
        if (volumeNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // volumeNumber and feedId are vals, so the null check smart-casts them and needs no
            // !!, unlike the var fields.
            dest.writeLong(volumeNumber)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type!!.name)
        }
        dest.writeString(accessToken)
        if (feedId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(feedId)
        }
        dest.writeStringList(addedPhotos)
        if (productCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(productCategory!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoPickerOptions> =
            object : Parcelable.Creator<PhotoPickerOptions> {
                // Delegates to the protected Parcel constructor; newArray returns an array of
                // nulls of the requested size.
                override fun createFromParcel(`in`: Parcel): PhotoPickerOptions? {
                    return PhotoPickerOptions(`in`)
                }

                override fun newArray(size: Int): Array<PhotoPickerOptions?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
