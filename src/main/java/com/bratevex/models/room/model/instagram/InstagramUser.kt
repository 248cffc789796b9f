/*
 * Wraps a single optional user id that can be passed as a Parcel or converted to and from JSON
 * with the nested Gson adapter. Gson's reflective serialization skips the transient id, so JSON
 * goes through GsonTypeAdapter, which reads only the id key and writes it only when it is
 * non-null. CREATOR rebuilds instances from a Parcel.
 */
package com.bratevex.models.room.model.instagram

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class InstagramUser : Parcelable {

    @Transient
    var id: String? = null

    constructor()

    /**
     * Reads back the single string that writeToParcel wrote; a null id comes back as null.
     */
    constructor(`in`: Parcel) {
        id = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramUser>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): InstagramUser? {
            val reader = InstagramUser()

            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null values and any key other than id are skipped, so an object without id
                // yields a user whose id is null.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> reader.id = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return reader
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, instagramUser: InstagramUser) {
            jsonWriter.beginObject()

            val id = instagramUser.id
            // A null id gives an empty JSON object, which read turns back into a user with a null
            // id.
            if (id != null) {
                jsonWriter.name("id")
                stringAdapter.write(jsonWriter, id)
            }
            jsonWriter.endObject()
        }
    }

     companion object {

        /**
         * JvmField makes this a static field, so the Parcel machinery can find it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramUser> = object : Parcelable.Creator<InstagramUser> {
            override fun createFromParcel(`in`: Parcel): InstagramUser {
                return InstagramUser(`in`)
            }

            override fun newArray(size: Int): Array<InstagramUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
