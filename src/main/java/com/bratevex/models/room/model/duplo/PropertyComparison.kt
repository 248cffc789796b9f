/*
 * Holds eleven optional text settings and moves them between processes as a Parcelable and to and
 * from JSON through a hand-written Gson adapter. Parcel writing and the Parcel constructor walk
 * the fields in one fixed order, so each read matches the write at the same position. The JSON
 * adapter writes and reads the same eleven keys, with absent and null values both ending up as
 * null fields. toString gives a bare list of the values that are set, without their names.
 */
package com.bratevex.models.room.model.duplo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * The empty primary constructor leaves every field null; the Parcel constructor and
 * GsonTypeAdapter.read both start from it and then fill fields in.
 */
class PropertyComparison() : Parcelable {

    @Transient
    var isActive: String? = null

    @Transient
    var minVersion: String? = null

    @Transient
    var abTest: String? = null

    @Transient
    var startDate: String? = null

    @Transient
    var endDate: String? = null

    @Transient
    var userType: String? = null

    @Transient
    var localMarket: String? = null

    @Transient
    var currentMarket: String? = null

    @Transient
    var country: String? = null

    @Transient
    var drafts: String? = null

    @Transient
    var purchases: String? = null

    /**
     * The order here must stay identical to the reads in the Parcel constructor, because a Parcel
     * stores values by position rather than by name; adding, removing or reordering a field means
     * changing both places together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isActive)
        dest.writeString(minVersion)
        dest.writeString(abTest)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(userType)
        dest.writeString(localMarket)
        dest.writeString(currentMarket)
        dest.writeString(country)
        dest.writeString(drafts)
        dest.writeString(purchases)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are placed in the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

     /**
      * Each set value is printed on its own line with a leading space, and null fields are left
      * out. For example, isActive = "1" and country = "US" with all else null gives " 1\n US\n".
      * An object with every field null gives an empty string.
      */
     override fun toString(): String {
        var result = "";
        if (isActive != null) {
            result += " " + isActive + "\n"
        }
        if (minVersion != null) {
            result += " " + minVersion + "\n"
        }
        if (abTest != null) {
            result += " " + abTest + "\n"
        }
        if (startDate != null) {
            result += " " + startDate + "\n"
        }
        if (endDate != null) {
            result += " " + endDate + "\n"
        }
        if (userType != null) {
            result += " " + userType + "\n"
        }
        // country is printed before localMarket and currentMarket, so this order differs from the
        // Parcel and JSON order.
        if (country != null) {
            result += " " + country + "\n"
        }
        if (localMarket != null) {
            result += " " + localMarket + "\n"
        }
        if (currentMarket != null) {
            result += " " + currentMarket + "\n"
        }
        if (drafts != null) {
            result += " " + drafts + "\n"
        }
        if (purchases != null) {
            result += " " + purchases + "\n"
        }
        return result
    }

    /**
     * writeString accepts null and readString returns it, so null fields survive the round trip
     * through a Parcel.
     */
    constructor(`in`: Parcel) : this() {
        this.isActive = `in`.readString()
        this.minVersion = `in`.readString()
        this.abTest = `in`.readString()
        this.startDate = `in`.readString()
        this.endDate = `in`.readString()
        this.userType = `in`.readString()
        this.localMarket = `in`.readString()
        this.currentMarket = `in`.readString()
        this.country = `in`.readString()
        this.drafts = `in`.readString()
        this.purchases = `in`.readString()
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<PropertyComparison> {
            override fun createFromParcel(`in`: Parcel): PropertyComparison {
                return PropertyComparison(`in`)
            }

            // The array starts filled with nulls, which is why its element type is nullable.
            override fun newArray(size: Int): Array<PropertyComparison?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PropertyComparison>() {

        /**
         * One String adapter is looked up once, when the adapter is built, and reused for all
         * eleven fields.
         */
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

                @Throws(IOException::class)
         override fun write(jsonWriter: JsonWriter, propertyComparison: PropertyComparison) {
            jsonWriter.beginObject()
            // Null fields are left out of the output instead of being written as JSON null, so an
            // object with every field null becomes {}.
            if (propertyComparison.isActive != null) {
              jsonWriter.name("isActive")
              stringAdapter.write(jsonWriter, propertyComparison.isActive)
            }
            if (propertyComparison.minVersion != null) {
              jsonWriter.name("minVersion")
              stringAdapter.write(jsonWriter, propertyComparison.minVersion)
            }
            if (propertyComparison.abTest != null) {
              jsonWriter.name("abTest")
              stringAdapter.write(jsonWriter, propertyComparison.abTest)
            }
            if (propertyComparison.startDate != null) {
              jsonWriter.name("startDate")
              stringAdapter.write(jsonWriter, propertyComparison.startDate)
            }
            if (propertyComparison.endDate != null) {
              jsonWriter.name("endDate")
              stringAdapter.write(jsonWriter, propertyComparison.endDate)
            }
            if (propertyComparison.userType != null) {
              jsonWriter.name("userType")
              stringAdapter.write(jsonWriter, propertyComparison.userType)
            }
            if (propertyComparison.localMarket != null) {
              jsonWriter.name("localMarket")
              stringAdapter.write(jsonWriter, propertyComparison.localMarket)
            }
            if (propertyComparison.currentMarket != null) {
              jsonWriter.name("currentMarket")
              stringAdapter.write(jsonWriter, propertyComparison.currentMarket)
            }
            if (propertyComparison.country != null) {
              jsonWriter.name("country")
              stringAdapter.write(jsonWriter, propertyComparison.country)
            }
            if (propertyComparison.drafts != null) {
              jsonWriter.name("drafts")
              stringAdapter.write(jsonWriter, propertyComparison.drafts)
            }
            if (propertyComparison.purchases != null) {
              jsonWriter.name("purchases")
              stringAdapter.write(jsonWriter, propertyComparison.purchases)
            }
            jsonWriter.endObject()
          }

                @Throws(IOException::class)
         override fun read(jsonReader: JsonReader): PropertyComparison? {
            // A JSON null where the object should be yields a null result and not an empty
            // PropertyComparison.
            if (jsonReader.peek() === JsonToken.NULL) {
              jsonReader.nextNull()
              return null
            } else if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
              // Anything other than an object is only accepted as a null
              jsonReader.nextNull()
              return null
            }
            val _propertyComparison = PropertyComparison()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
              val _name = jsonReader.nextName()
                // A null member value is consumed and skipped, so the field keeps its default
                // null, the same result as when the key is missing.
                if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.skipValue()
                continue
              }
              // A key that appears twice is assigned twice, and the last value wins.
              when (_name ?: "") {
                "isActive" -> _propertyComparison.isActive = stringAdapter.read(jsonReader)
                "minVersion" -> _propertyComparison.minVersion = stringAdapter.read(jsonReader)
                "abTest" -> _propertyComparison.abTest = stringAdapter.read(jsonReader)
                "startDate" -> _propertyComparison.startDate = stringAdapter.read(jsonReader)
                "endDate" -> _propertyComparison.endDate = stringAdapter.read(jsonReader)
                "userType" -> _propertyComparison.userType = stringAdapter.read(jsonReader)
                "localMarket" -> _propertyComparison.localMarket = stringAdapter.read(jsonReader)
                "currentMarket" -> _propertyComparison.currentMarket = stringAdapter.read(jsonReader)
                "country" -> _propertyComparison.country = stringAdapter.read(jsonReader)
                "drafts" -> _propertyComparison.drafts = stringAdapter.read(jsonReader)
                "purchases" -> _propertyComparison.purchases = stringAdapter.read(jsonReader)
                else -> {
                    // Unknown keys are consumed whole, including any nested objects or arrays, so
                    // newer JSON with extra members still parses.
                    jsonReader.skipValue()
                }
              }
            }
            // endObject is needed to consume the closing brace so that the reader is positioned
            // after this object for whatever the caller reads next.
            jsonReader.endObject()
            return _propertyComparison
          }
        }
}
