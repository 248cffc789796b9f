/*
 * Carries one setting, a maximum title length, and moves it both between Android components as a
 * Parcelable and to and from JSON through a nested Gson TypeAdapter. The JSON key is
 * SubscriptionCoverMaxTitleLength, and the field is transient so only the hand-written adapter
 * maps it. An absent or null value leaves the length at 0.
 */
package com.bratevex.models.room.model.groups

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class GroupSettingsAndDefaults() : Parcelable {


    @SerializedName("SubscriptionCoverMaxTitleLength")
    @Transient
    var maxTitleLength: Int = 0


    /**
     * Reads exactly one int, matching writeToParcel; any added field must be read here in the same
     * order it is written there.
     */
    constructor(parcel: Parcel) : this() {

        maxTitleLength = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxTitleLength)
    }




    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupSettingsAndDefaults>() {

        private val intAdapter: TypeAdapter<Int>

        init {
            intAdapter = gson.getAdapter(Int::class.java)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): GroupSettingsAndDefaults? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                val groupSetting = GroupSettingsAndDefaults()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        if (name == "SubscriptionCoverMaxTitleLength") {
                            // The !! cannot fail on a JSON null, because null values were already
                            // skipped just above.
                            groupSetting.maxTitleLength = intAdapter.read(reader)!!
                        } else {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                return groupSetting
            }
            reader.nextNull()
            return null
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, data: GroupSettingsAndDefaults) {
            writer.beginObject()

            // The length is a non-nullable Int, so it is always written, and a default of 0 is
            // emitted as 0 rather than omitted.
            val maxTitleLength = data.maxTitleLength
            writer.name("SubscriptionCoverMaxTitleLength")
            intAdapter.write(writer, maxTitleLength)

            writer.endObject()
        }

    }

    /**
     * 0 reports no special content such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupSettingsAndDefaults> = object : Parcelable.Creator<GroupSettingsAndDefaults> {
            override fun createFromParcel(parcel: Parcel): GroupSettingsAndDefaults {
                return GroupSettingsAndDefaults(parcel)
            }

            override fun newArray(size: Int): Array<GroupSettingsAndDefaults?> {
                return arrayOfNulls(size)
            }
        }
    }


}
