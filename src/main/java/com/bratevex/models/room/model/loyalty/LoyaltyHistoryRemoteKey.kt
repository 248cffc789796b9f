/*
 * Stores a Room row in "loyaltyhistoryremotekey", made of a long id and an optional next index,
 * and converts it to and from a JSON object with the keys "id" and "nextIndex". Both fields are
 * transient, so Gson's reflection skips them; the nested adapter handles each by name, while
 * @ColumnInfo keeps Room persisting them. A missing or null nextIndex stays null on read and is
 * left out on write, so its absence survives a round trip.
 */
package com.bratevex.models.room.model.loyalty

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "loyaltyhistoryremotekey")
class LoyaltyHistoryRemoteKey
{
    // Defaults to 0 when "id" is absent or null. As the primary key, it identifies the row.
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Long = 0
    // Null means no index is present; it is the only field the adapter may omit when writing.
    @Transient
    @ColumnInfo
    var nextIndex: Int? = null

    internal class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyHistoryRemoteKey>()
    {

        private val longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)


        override fun read(jsonReader: JsonReader): LoyaltyHistoryRemoteKey?
        {
            if (jsonReader.peek() == JsonToken.NULL)
            {
                jsonReader.nextNull()
                return null
            }


            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT)
            {
                jsonReader.nextNull()
                return null
            }


            val data = LoyaltyHistoryRemoteKey()
            jsonReader.beginObject()

            while (jsonReader.hasNext())
            {
                val name = jsonReader.nextName()
                // Null values are skipped here, so the primitive adapters below only ever see
                // numbers.
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.skipValue()
                    continue
                }

                when (name)
                {
                    "id" ->
                    {
                        data.id = longAdapter.read(jsonReader)
                    }
                    "nextIndex" ->
                    {
                        // The Int read by the primitive adapter is stored into the nullable
                        // property, replacing the null default.
                        data.nextIndex = intAdapter.read(jsonReader)
                    }
                    else ->
                    {
                        // Did not match anything
                        jsonReader.skipValue()
                    }
                }
            }

            jsonReader.endObject()
            return data
        }

        override fun write(jsonWriter: JsonWriter, loyaltyHistoryRemoteKey: LoyaltyHistoryRemoteKey)
        {
            jsonWriter.beginObject()

            val id = loyaltyHistoryRemoteKey.id
            jsonWriter.name("id")
            // id is always written, even at 0, so the key is present in every output object.
            longAdapter.write(jsonWriter, id)


            val nextIndex = loyaltyHistoryRemoteKey.nextIndex
            if (nextIndex != null)
            {
                jsonWriter.name("nextIndex")
                intAdapter.write(jsonWriter, nextIndex)
            }

            jsonWriter.endObject()
        }
    }
}
