/*
 * Holds the account facts a tile is matched against (user type, localization, and current and past
 * purchase flags) as a Room row, and reads them from JSON in two ways. The JsonObject constructor
 * reads four keys from an already parsed tree and never sets id. GsonTypeAdapter streams all five
 * keys, including id. A new field therefore has to be added to the constructor, to read and to
 * write. On both paths a key that is missing or JSON null leaves its field null.
 */
package com.bratevex.models.room.model.users

import androidx.room.ColumnInfo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * What the server knows of the account for targeting duplo tiles: its type, localization, and purchases. A tile's userTarget holds the same fields as requirements.
 */
@Entity(tableName = "usertarget")
class UserTarget() {
    /**
     * Reads a tile's "userTarget" object: userType as a number, localization with its country
     * lists, and the purchase flags.
     */
    constructor(json: JsonObject) : this() {
        // A missing or JSON-null userType gives null; a value Gson cannot read as an int throws.
        // For example, "userType": 2 gives UserType(2).
        userType = json.get("userType")?.takeUnless { it.isJsonNull }?.asInt?.let { UserType(it) }
        // Only a JSON object counts here; a string or array in this place gives a null
        // localization instead of throwing.
        localization = json.get("localization")?.takeIf { it.isJsonObject }?.asJsonObject?.let { loc ->
            Localization().apply {
                country = loc.get("country")?.takeUnless { it.isJsonNull }?.asString
                // A value that is not an array gives null. Each element goes through asString, so
                // a nested object or a null element throws; ["US","CA"] gives a list of two.
                availableCountries = loc.get("availableCountries")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
            }
        }
        activePurchases = json.get("activePurchases")?.takeIf { it.isJsonObject }?.asJsonObject?.let { history(it) }
        purchases = json.get("purchases")?.takeIf { it.isJsonObject }?.asJsonObject?.let { history(it) }
    }

    /**
     * Each flag stays null, not false, when its key is missing or JSON null, so a flag that was
     * not sent can be told apart from false.
     */
    private fun history(json: JsonObject) = UserHistory().apply {
        minis = json.get("minis")?.takeUnless { it.isJsonNull }?.asBoolean
        monthbooks = json.get("monthbooks")?.takeUnless { it.isJsonNull }?.asBoolean
    }

    /**
     * Room treats 0 as unset for autoGenerate and assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    @SerializedName("userType")
    @Transient
    @ColumnInfo
    var userType: UserType? = null

    @SerializedName("localization")
    @Transient
    @ColumnInfo
    var localization: Localization? = null

    @SerializedName("activePurchases")
    @Transient
    @ColumnInfo
    var activePurchases: UserHistory? = null

    @SerializedName("purchases")
    @Transient
    @ColumnInfo
    var purchases: UserHistory? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UserTarget>() {
        /**
         * The adapters are fetched once per instance from the Gson passed in, so nested values
         * follow whatever adapters that Gson has for these types.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val userTypeAdapter: TypeAdapter<UserType> = gson.getAdapter(object : TypeToken<UserType>() {})
        private val localizationAdapter: TypeAdapter<Localization> = gson.getAdapter(object : TypeToken<Localization>() {})
        private val userHistoryAdapter: TypeAdapter<UserHistory> = gson.getAdapter(object : TypeToken<UserHistory>() {})

        override fun write(jsonWriter: JsonWriter, value: UserTarget) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            // id is written every time, so an unsaved target still writes "id":0. The other four
            // keys are left out when null instead of being written as JSON null.
            longAdapter.write(jsonWriter, value.id)
            value.userType?.let {
                jsonWriter.name("userType")
                userTypeAdapter.write(jsonWriter, it)
            }
            value.localization?.let {
                jsonWriter.name("localization")
                localizationAdapter.write(jsonWriter, it)
            }
            value.activePurchases?.let {
                jsonWriter.name("activePurchases")
                userHistoryAdapter.write(jsonWriter, it)
            }
            value.purchases?.let {
                jsonWriter.name("purchases")
                userHistoryAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): UserTarget? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = UserTarget()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Unknown keys are consumed by skipValue, so extra server fields do not stop the
                // parse. The ?.let keeps id at 0 if the Long adapter returns null.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "userType" -> result.userType = userTypeAdapter.read(jsonReader)
                    "localization" -> result.localization = localizationAdapter.read(jsonReader)
                    "activePurchases" -> result.activePurchases = userHistoryAdapter.read(jsonReader)
                    "purchases" -> result.purchases = userHistoryAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
