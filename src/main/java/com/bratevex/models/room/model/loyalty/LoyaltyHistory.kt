/*
 * Describes one loyalty ledger entry, which Room stores in the "loyaltyhistory" table keyed by its
 * ledger id and which a hand-written Gson adapter reads from and writes to a JSON object. Every
 * property is transient, so Gson's reflection skips them all. The adapter maps each JSON key to a
 * property by exact, case-sensitive name, and the @SerializedName values match the keys it uses.
 * Reading starts from defaults and overwrites only keys present with non-null values. Writing
 * always emits LedgerId, Date, Points and IsCredit, and adds the three text fields only when they
 * are set.
 */
package com.bratevex.models.room.model.loyalty

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "loyaltyhistory")
class LoyaltyHistory
{
    // Filled from "LedgerId"; if that key is absent or null, the id stays 0. The @ColumnInfo
    // annotations keep Room storing these transient fields as columns.
    @SerializedName(value = "LedgerId")
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Long = 0

    @Transient
    @ColumnInfo
    var title: String? = null

    @Transient
    @ColumnInfo
    var subtitle: String? = null

    @Transient
    @ColumnInfo
    var isCredit: Boolean = false

    // Left unset when "Date" is missing or null. write reads it directly, so it must be assigned
    // first.
    @SerializedName(value = "Date")
    @Transient
    @ColumnInfo
    lateinit var date: Date

    @SerializedName(value = "Points")
    @Transient
    @ColumnInfo
    var points: Int = 0

    @SerializedName(value = "Notes")
    @Transient
    @ColumnInfo
    var notes: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyHistory>()
    {

        /**
         * Passing primitive classes makes Gson return its built-in number and boolean adapters.
         * All five adapters are looked up once per adapter instance.
         */
        private val longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
        private val dateAdapter = gson.getAdapter(Date::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)


        override fun read(jsonReader: JsonReader): LoyaltyHistory?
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


            val data = LoyaltyHistory()
            jsonReader.beginObject()

            while (jsonReader.hasNext())
            {
                val name = jsonReader.nextName()
                // Null values are skipped, so id and points stay 0, isCredit stays false, the text
                // fields stay null and date stays unset.
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.skipValue()
                    continue
                }

                when (name)
                {
                    "LedgerId" ->
                    {
                        data.id = longAdapter.read(jsonReader)
                    }
                    "Date" ->
                    {
                        data.date = dateAdapter.read(jsonReader)
                    }
                    "Title" ->
                    {
                        data.title = stringAdapter.read(jsonReader)
                    }
                    "Subtitle" ->
                    {
                        data.subtitle = stringAdapter.read(jsonReader)
                    }
                    "Points" ->
                    {
                        data.points = intAdapter.read(jsonReader)
                    }
                    "Notes" ->
                    {
                        data.notes = stringAdapter.read(jsonReader)
                    }
                    "IsCredit" ->
                    {
                        // IsCredit, like Title and Subtitle, has no @SerializedName, yet it is
                        // read under this capitalized key, which write also uses.
                        data.isCredit = booleanAdapter.read(jsonReader)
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

        override fun write(jsonWriter: JsonWriter, loyaltyHistory: LoyaltyHistory)
        {
            jsonWriter.beginObject()

            val id = loyaltyHistory.id
            jsonWriter.name("LedgerId")
            longAdapter.write(jsonWriter, id)

            val date = loyaltyHistory.date
            jsonWriter.name("Date")
            dateAdapter.write(jsonWriter, date)

            val title = loyaltyHistory.title
            // A null text field is left out entirely rather than written as null. Reading that
            // output back leaves the field null again, so the round trip keeps it.
            if (title != null)
            {
                jsonWriter.name("Title")
                stringAdapter.write(jsonWriter, title)
            }

            val subtitle = loyaltyHistory.subtitle
            if (subtitle != null)
            {
                jsonWriter.name("Subtitle")
                stringAdapter.write(jsonWriter, subtitle)
            }

            // Points and IsCredit are written even at their defaults, so an entry with 0 points
            // still yields "Points":0 and a debit yields "IsCredit":false.
            val points = loyaltyHistory.points
            jsonWriter.name("Points")
            intAdapter.write(jsonWriter, points)

            val notes = loyaltyHistory.notes
            if (notes != null)
            {
                jsonWriter.name("Notes")
                stringAdapter.write(jsonWriter, notes)
            }

            val isCredit = loyaltyHistory.isCredit
            jsonWriter.name("IsCredit")
            booleanAdapter.write(jsonWriter, isCredit)

            jsonWriter.endObject()
        }
    }

}
