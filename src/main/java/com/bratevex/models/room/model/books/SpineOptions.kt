/*
 * Holds four spine display settings for a book and carries them in two forms: as an Android
 * Parcel, through writeToParcel, the Parcel constructor and CREATOR, and as JSON, through the
 * nested GsonTypeAdapter. Each field is @Transient, so Gson moves them only because the adapter
 * handles every key by hand. The parcel path relies on one fixed field order. The JSON path
 * matches keys by name and keeps the defaults for any key it doesn't get.
 */
package com.bratevex.models.room.model.books

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SpineOptions() : Parcelable {
    @SerializedName("ShowTitleOnSpine")
    @Transient
    var showTitleOnSpine = false

    @SerializedName("ShowDateOnSpine")
    @Transient
    var showDateOnSpine = false

    @SerializedName("CustomSpineDateString")
    @Transient
    var customSpineDateString: String? = null

    @SerializedName("SubscriptionCoverFormat")
    @Transient
    var subscriptionCoverFormat: Int? = null

    /**
     * Reads in the same order writeToParcel writes: title flag, date flag, date string, then cover
     * format. Reordering either side shifts every later value. Only a stored 1 gives true.
     */
    constructor(parcel: Parcel) : this() {
        showTitleOnSpine = parcel.readInt() == 1
        showDateOnSpine = parcel.readInt() == 1
        customSpineDateString = parcel.readString()
        // writeSerializable lets a null cover format survive the trip, and the cast gives it back
        // as null.
        subscriptionCoverFormat = parcel.readSerializable() as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showTitleOnSpine) 1 else 0)
        parcel.writeInt(if (showDateOnSpine) 1 else 0)
        parcel.writeString(customSpineDateString)
        parcel.writeSerializable(subscriptionCoverFormat)
    }

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SpineOptions>() {
        private val booleanAdapter: TypeAdapter<Boolean>
        private val stringAdapter: TypeAdapter<String?>
        private val intAdapter: TypeAdapter<Int>

        /**
         * Returns null for a JSON null, otherwise a fresh SpineOptions. Keys with null values and
         * unknown keys are skipped, so those fields keep their defaults. For example,
         * {ShowDateOnSpine:true, Extra:1, CustomSpineDateString:null} gives showDateOnSpine true,
         * showTitleOnSpine false and customSpineDateString null.
         */
        override fun read(`in`: JsonReader): SpineOptions? {
            val obj: SpineOptions?
            if (`in`.peek() !== JsonToken.NULL && `in`.peek() === JsonToken.BEGIN_OBJECT) {
                obj = SpineOptions()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    val name = `in`.nextName()
                    if (`in`.peek() !== JsonToken.NULL) {
                        if (name != null) {
                            when (name) {
                                "SubscriptionCoverFormat" -> {
                                    val subscriptionCoverFormat = intAdapter.read(`in`)
                                    obj.subscriptionCoverFormat = subscriptionCoverFormat
                                }
                                "CustomSpineDateString" -> {
                                    val customSpineDateString = stringAdapter.read(`in`)
                                    obj.customSpineDateString = customSpineDateString
                                }
                                "ShowDateOnSpine" -> {
                                    val showDateOnSpine = booleanAdapter.read(`in`)
                                    obj.showDateOnSpine = showDateOnSpine
                                }
                                "ShowTitleOnSpine" -> {
                                    val showTitleOnSpine = booleanAdapter.read(`in`)
                                    obj.showTitleOnSpine = showTitleOnSpine
                                }
                                else -> {
                                    `in`.skipValue()
                                }
                            }
                        }
                    } else `in`.skipValue()
                }
                `in`.endObject()
            } else {
                `in`.nextNull()
                obj = null
            }
            return obj
        }

        /**
         * The two flags are written on every call. The date string and cover format are left out
         * when null, so default options come out as {ShowTitleOnSpine:false,
         * ShowDateOnSpine:false}.
         */
        override fun write(out: JsonWriter, obj: SpineOptions) {
            out.beginObject()
            val showTitleOnSpine = obj.showTitleOnSpine
            out.name("ShowTitleOnSpine")
            booleanAdapter.write(out, showTitleOnSpine)
            val showDateOnSpine = obj.showDateOnSpine
            out.name("ShowDateOnSpine")
            booleanAdapter.write(out, showDateOnSpine)
            val customSpineDateString = obj.customSpineDateString
            if (customSpineDateString != null) {
                out.name("CustomSpineDateString")
                stringAdapter.write(out, customSpineDateString)
            }
            val subscriptionCoverFormat = obj.subscriptionCoverFormat
            if (subscriptionCoverFormat != null) {
                out.name("SubscriptionCoverFormat")
                intAdapter.write(out, subscriptionCoverFormat)
            }
            out.endObject()
        }

        init {
            // javaPrimitiveType asks Gson for its boolean and int adapters; all three adapters are
            // looked up once per adapter instance.
            booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
            stringAdapter = gson.getAdapter(String::class.java)
            intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpineOptions> = object : Parcelable.Creator<SpineOptions> {
            override fun createFromParcel(parcel: Parcel): SpineOptions {
                return SpineOptions(parcel)
            }

            override fun newArray(size: Int): Array<SpineOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
