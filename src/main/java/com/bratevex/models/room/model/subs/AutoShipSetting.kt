/*
 * Holds a group's auto-ship and auto-fill flags and carries them through two formats: an Android
 * Parcel (the Parcel constructor paired with writeToParcel and CREATOR) and JSON through the
 * nested Gson TypeAdapter. All three fields are @Transient, so Gson's reflective serialization
 * skips them, and their JSON keys are handled by the adapter's explicit name matching instead.
 */
package com.bratevex.models.room.model.subs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class AutoShipSetting : Parcelable {

    /**
     * Defaults to 0 when built with the no-arg constructor, or when the JSON key is missing or
     * null.
     */
    @Transient
    @SerializedName("ParentGroupId")
    var parentGroupId: Long = 0

    @Transient
    @SerializedName("AutoShipEnabled")
    var autoShipEnabled = false

    @Transient
    @SerializedName("AutoFillEnabled")
    var autoFillEnabled = false

    /**
     * Used by the JSON adapter, which starts from these defaults and overwrites only the keys it
     * finds.
     */
    constructor() {}

    constructor(parentGroupId: Long, autoShipEnabled: Boolean) {
        this.parentGroupId = parentGroupId
        this.autoShipEnabled = autoShipEnabled
    }

    /**
     * Must read in exactly the order writeToParcel writes (long, int, int), or later values shift
     * into the wrong fields.
     */
    constructor(parcel: Parcel) {
        with(parcel) {
            parentGroupId = readLong()
            // Only 1 becomes true; any other int, including 0, becomes false.
            autoShipEnabled = readInt() == 1
            autoFillEnabled = readInt() == 1
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(parentGroupId)
            writeInt(if (autoShipEnabled) 1 else 0)
            writeInt(if (autoFillEnabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoShipSetting> = object : Parcelable.Creator<AutoShipSetting> {
            override fun createFromParcel(parcel: Parcel): AutoShipSetting {
                return AutoShipSetting(parcel)
            }
            override fun newArray(size: Int): Array<AutoShipSetting?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AutoShipSetting>() {
        /**
         * Both adapters are looked up once per adapter instance, with primitive classes so JSON
         * numbers and booleans map onto the primitive fields.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType) as TypeAdapter<Long>
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType) as TypeAdapter<Boolean>

        @Throws(IOException::class)
        @Suppress("UNCHECKED_CAST")
        override fun read(reader: JsonReader): AutoShipSetting? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            if (reader.peek() === JsonToken.BEGIN_OBJECT) {
                val out = AutoShipSetting()

                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A JSON null for any key is skipped, so that field keeps its default; for
                    // example {"AutoShipEnabled":null} leaves autoShipEnabled false.
                    if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // Keys are matched case-sensitively and in any order; unknown keys are skipped
                    // so extra server fields do not break parsing.
                    when (name) {
                        "ParentGroupId" -> {
                            out.parentGroupId = longAdapter.read(reader)
                        }
                        "AutoShipEnabled" -> {
                            out.autoShipEnabled = booleanAdapter.read(reader)
                        }
                        "AutoFillEnabled" -> {
                            out.autoFillEnabled = booleanAdapter.read(reader)
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return out
            }

            reader.nextNull()
            return null
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, out: AutoShipSetting) {
            // Every field is always written, because none of them can be null.
            writer.beginObject()
            out.parentGroupId.let {
                writer.name("ParentGroupId")
                longAdapter.write(writer, it)
            }
            out.autoShipEnabled.let {
                writer.name("AutoShipEnabled")
                booleanAdapter.write(writer, it)
            }
            out.autoFillEnabled.let {
                writer.name("AutoFillEnabled")
                booleanAdapter.write(writer, it)
            }
            writer.endObject()
        }
    }
}
