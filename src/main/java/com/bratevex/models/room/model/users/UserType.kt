package com.bratevex.models.room.model.users

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The kind of customer the server puts an account in. A tile requirement of 4 matches every kind.
 */
class UserType() {
    constructor(value: Int?) : this() {
        this.value = value
    }

    @SerializedName("value")
    @Transient
    var value: Int? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UserType>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: UserType) {
            intAdapter.write(jsonWriter, value.value)
        }

        /**
         * The JSON form is the bare number, e.g. 2.
         */
        override fun read(jsonReader: JsonReader): UserType? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            return UserType(intAdapter.read(jsonReader))
        }
    }
}
