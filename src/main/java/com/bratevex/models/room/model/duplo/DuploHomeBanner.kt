/*
 * Describes a home banner tile stored as a Room entity in the duplohomebanner table: an image
 * link, an aspect ratio as text and as a float, and an action URI, on top of the tile fields from
 * BaseTile. The Parcel constructor and writeToParcel let BaseTile handle its part first and then
 * take the banner fields in one fixed order, and CREATOR rebuilds banners through that
 * constructor. GsonTypeAdapter reads and writes one JSON object that mixes the inherited keys
 * isActive, id, parentKey and properties with the banner's own keys.
 */
package com.bratevex.models.room.model.duplo

import androidx.room.ColumnInfo
import androidx.room.Entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Home banner tile
 */

@Entity(tableName = "duplohomebanner")
class DuploHomeBanner : BaseTile {
    @ColumnInfo
    @Transient var imageURL: String? = null
    @ColumnInfo
    @Transient var aspectRatio: String? = null
    @ColumnInfo
    @Transient var actionURI: String? = null
    @ColumnInfo
    @Transient var aspectRatioFloat: Float? = null

    constructor() : super()

    /**
     * super(parcel) must run first because writeToParcel writes the BaseTile part before the
     * banner fields, and id is then read here as a long to mirror writeLong(id) on the write side.
     */
    constructor(parcel: Parcel) : super(parcel) {
        id = parcel.readLong()
        imageURL = parcel.readString()
        aspectRatio = parcel.readString()
        actionURI = parcel.readString()
        // The float travels as a Serializable so that a null ratio stays null instead of turning
        // into 0.
        aspectRatioFloat = parcel.readSerializable() as Float?
    }

    /**
     * Keep this order in step with the Parcel constructor: base part, id, image URL, ratio text,
     * action URI, ratio float.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(id)
        parcel.writeString(imageURL)
        parcel.writeString(aspectRatio)
        parcel.writeString(actionURI)
        parcel.writeSerializable(aspectRatioFloat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The static CREATOR field is what Parcelable requires, and it goes through the Parcel
         * constructor so that the BaseTile part is read first.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DuploHomeBanner> = object : Parcelable.Creator<DuploHomeBanner> {
            override fun createFromParcel(parcel: Parcel): DuploHomeBanner {
                return DuploHomeBanner(parcel)
            }

            override fun newArray(size: Int): Array<DuploHomeBanner?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * The adapters for each value type, including TileProperties for the nested properties object,
     * come from the given Gson once and are reused on every call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DuploHomeBanner>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(Float::class.javaPrimitiveType)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val tilePropertiesAdapter: TypeAdapter<TileProperties> = gson.getAdapter(TileProperties::class.java)
        override fun read(jsonReader: JsonReader): DuploHomeBanner? {
            var duploTile: DuploHomeBanner? = null

            // A top-level JSON null gives a null banner, while a member whose value is null is
            // skipped below and leaves that field at the value the no-argument constructor gave
            // it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                duploTile = DuploHomeBanner()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val key = jsonReader.nextName()
                    // next token might be null token
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        // since we are skipping be do a continue
                        continue
                    }
                    if (key != null) {
                        // Keys may arrive in any order, and a repeated key overwrites the earlier
                        // value; each matched branch continues the loop so that only unmatched
                        // keys reach skipValue.
                        when (key) {
                            "isActive" -> {
                                duploTile.isActive = booleanAdapter.read(jsonReader)
                                continue
                            }
                            "id" -> {
                                // The id is read through the primitive long adapter, and when the
                                // key is absent id is left untouched.
                                duploTile.id = longAdapter.read(jsonReader)
                                continue
                            }
                            "imageURL" -> {
                                duploTile.imageURL = stringAdapter.read(jsonReader)
                                continue
                            }
                            "aspectRatio" -> {
                                duploTile.aspectRatio = stringAdapter.read(jsonReader)
                                continue
                            }
                            "aspectRatioFloat" -> {
                                duploTile.aspectRatioFloat = floatAdapter.read(jsonReader)
                                continue
                            }
                            "properties" -> {
                                // The nested properties object is parsed entirely by the
                                // TileProperties adapter, which must consume exactly one JSON
                                // value for this loop to stay in step with the reader.
                                duploTile.properties = tilePropertiesAdapter.read(jsonReader)
                                continue
                            }
                            "parentKey" -> {
                                duploTile.parentKey = stringAdapter.read(jsonReader)
                                continue
                            }
                            "actionURI" -> {
                                duploTile.actionURI = stringAdapter.read(jsonReader)
                                continue
                            }
                        }
                    }
                    // Any key not matched above has its value skipped whole, so parsing carries on
                    // with the next name.
                    jsonReader.skipValue()
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return duploTile
        }

        /**
         * isActive and id are written on every call and the other fields only when non-null; for
         * example a banner with isActive true, id 7 and nothing else set becomes
         * {"isActive":true,"id":7}.
         */
        override fun write(jsonWriter: JsonWriter, duploHomeBanner: DuploHomeBanner) {
            jsonWriter.beginObject()

            // Required Params, we don't check if these exist

            jsonWriter.name("isActive")
            booleanAdapter.write(jsonWriter, duploHomeBanner.isActive)

            // Optional Params

            val parentKey = duploHomeBanner.parentKey
            if (parentKey != null) {
                jsonWriter.name("parentKey")
                stringAdapter.write(jsonWriter, parentKey)
            }

            val properties = duploHomeBanner.properties
            if (properties != null) {
                jsonWriter.name("properties")
                tilePropertiesAdapter.write(jsonWriter, properties)
            }
            // id is written unconditionally and placed after properties; the reader matches keys
            // by name, so this order does not affect parsing.
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, duploHomeBanner.id)

            val imageUrl = duploHomeBanner.imageURL
            if (imageUrl != null) {
                jsonWriter.name("imageURL")
                stringAdapter.write(jsonWriter, imageUrl)
            }
            val secondaryCtaUri = duploHomeBanner.aspectRatio
            if (secondaryCtaUri != null) {
                jsonWriter.name("aspectRatio")
                stringAdapter.write(jsonWriter, secondaryCtaUri)
            }

            val actionURI = duploHomeBanner.actionURI
            if (actionURI != null) {
                jsonWriter.name("actionURI")
                stringAdapter.write(jsonWriter, actionURI)
            }

            val aspectRatioFloat = duploHomeBanner.aspectRatioFloat
            if (aspectRatioFloat != null) {
                jsonWriter.name("aspectRatioFloat")
                floatAdapter.write(jsonWriter, aspectRatioFloat)
            }

            jsonWriter.endObject()
        }

    }

}
