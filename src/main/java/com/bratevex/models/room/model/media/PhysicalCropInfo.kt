/*
 * Holds the physical size of a photo, the physical size of its container and the photo's bounding
 * rectangle on the page, and moves them through Android Parcels as well as JSON. The Parcel
 * constructor and writeToParcel must handle the fields in the same order. The nested
 * GsonTypeAdapter maps the transient properties to PascalCase JSON keys that differ from the
 * property names. Each of the three parts is optional, and each is encoded by the Dimens or Rect
 * adapter or Parcelable implementation.
 */
package com.bratevex.models.room.model.media

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PhysicalCropInfo() : Parcelable {

  @Transient
  @SerializedName("PhotoPhysicalDimensionsInInches")
  var photoPhysicalDimens: Dimens? = null

  @Transient
  @SerializedName("ContainerPhysicalDimensionsInInches")
  var containerPhysicalDimens: Dimens? = null

  @Transient
  @SerializedName("BoundingRectOnPage")
  var boundingRectOnPage: Rect? = null

  /**
   * Reads the parts in the order writeToParcel writes them: photo dimensions, then container
   * dimensions, then bounding rectangle. Reordering either side would put values into the wrong
   * fields or fail to unparcel. A part written as null reads back as null.
   */
  constructor(parcel: Parcel) : this() {
    photoPhysicalDimens = parcel.readParcelable(Dimens::class.java.classLoader)
    containerPhysicalDimens = parcel.readParcelable(Dimens::class.java.classLoader)
    boundingRectOnPage = parcel.readParcelable(Rect::class.java.classLoader)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(photoPhysicalDimens, flags)
    parcel.writeParcelable(containerPhysicalDimens, flags)
        .also { parcel.writeParcelable(boundingRectOnPage, flags) }
  }

  /**
   * Reports no special contents such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  class GsonTypeAdapter(gson: Gson) : TypeAdapter<PhysicalCropInfo>() {
    private val dimensAdapter = gson.getAdapter(Dimens::class.java)
    private val rectAdapter = gson.getAdapter(Rect::class.java)

    /**
     * Only non-null parts are written, so an instance with nothing set becomes the empty object
     * {}.
     */
    override fun write(jsonWriter: JsonWriter, physicalCropInfo: PhysicalCropInfo) {
      jsonWriter.beginObject()

      physicalCropInfo.photoPhysicalDimens?.let {
        dimensAdapter.write(jsonWriter.name("PhotoPhysicalDimensionsInInches"), it)
      }

      physicalCropInfo.containerPhysicalDimens?.let {
        dimensAdapter.write(jsonWriter.name("ContainerPhysicalDimensionsInInches"), it)
      }

      physicalCropInfo.boundingRectOnPage?.let {
        rectAdapter.write(jsonWriter.name("BoundingRectOnPage"), it)
      }

      jsonWriter.endObject()
    }

    override fun read(jsonReader: JsonReader): PhysicalCropInfo? {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull()
        return null
      }

      if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
        jsonReader.nextNull()
        return null
      }

      val value = PhysicalCropInfo()

      jsonReader.beginObject()
      while (jsonReader.hasNext()) {
        val name = jsonReader.nextName()

        //skip nulls from JS, KT not null is respected
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue()
          continue
        }

        // Key matching is case-sensitive, so a key spelled in lowercase falls to the else branch
        // and is ignored. For example {"BoundingRectOnPage": {...},
        // "PhotoPhysicalDimensionsInInches": null} sets only boundingRectOnPage, and both
        // dimension fields stay null.
        when (name) {
          "PhotoPhysicalDimensionsInInches" -> value.photoPhysicalDimens = dimensAdapter.read(jsonReader)
          "ContainerPhysicalDimensionsInInches" -> value.containerPhysicalDimens =
              dimensAdapter.read(jsonReader)
          "BoundingRectOnPage" -> value.boundingRectOnPage = rectAdapter.read(jsonReader)
          else -> jsonReader.skipValue()
        }
      }
      jsonReader.endObject()
      return value
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field on the Java class, which is where the Android
     * Parcelable machinery looks for it when it recreates instances.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<PhysicalCropInfo> {

      override fun createFromParcel(parcel: Parcel): PhysicalCropInfo {
        return PhysicalCropInfo(parcel)
      }

      override fun newArray(size: Int): Array<PhysicalCropInfo?> {
        return arrayOfNulls(size)
      }
    }
  }
}
