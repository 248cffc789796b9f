/*
 * Describes a promotion with an id, a public name, an optional banner URL, optional disabled and
 * test flags and optional required coupon strings, and maps it to and from JSON with the nested
 * Gson adapter. The properties are JVM-transient, so Gson's default reflective handling ignores
 * them and the adapter reads and writes each key by name. Unlike CartPromo and PromoTile, it has
 * no Parcel support.
 */
package com.bratevex.models.room.model.promos

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Promo {
    @field:Transient
    @SerializedName("Id")
    var id: Long = 0
    @field:Transient
    @SerializedName("IsDisabled")
    var isDisabled: Boolean? = null
    @field:Transient
    @SerializedName("IsTestArmed")
    var isTestArmed: Boolean? = null
    @field:Transient
    @SerializedName("RequiredCoupons")
    var requiredCoupons: List<String>? = null
    /**
     * Must be assigned before write runs, because write reads it unconditionally and an unassigned
     * lateinit property throws UninitializedPropertyAccessException; read assigns it only when
     * PublicName is present and non-null.
     */
    @field:Transient
    @SerializedName("PublicName")
    lateinit var name: String
    @field:Transient
    @SerializedName("BannerUrl")
    var bannerUrl: String? = null

    class GsonTypeAdapter (gson: Gson) : TypeAdapter<Promo>() {

        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        /**
         * The TypeToken keeps the List<String> element type, which a plain class literal would
         * lose to erasure, so Gson supplies an adapter for a JSON array of strings.
         */
        private val stringListAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})

        /**
         * Id and PublicName are always written, while the four nullable properties are emitted
         * only when non-null, so a flag that is absent stays absent and is not turned into false.
         */
        override fun write(jsonWriter: JsonWriter, promo: Promo) {
            jsonWriter.beginObject()
            jsonWriter.name("Id")
            longAdapter.write(jsonWriter, promo.id)

            jsonWriter.name("PublicName")
            stringAdapter.write(jsonWriter, promo.name)

            promo.bannerUrl?.let {
                jsonWriter.name("BannerUrl")
                stringAdapter.write(jsonWriter, it)
            }

            promo.isDisabled?.let {
                jsonWriter.name("IsDisabled")
                booleanAdapter.write(jsonWriter, it)
            }

            promo.isTestArmed?.let {
                jsonWriter.name("IsTestArmed")
                booleanAdapter.write(jsonWriter, it)
            }

            promo.requiredCoupons?.let {
                jsonWriter.name("RequiredCoupons")
                stringListAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Promo? {
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val instance = Promo()

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null values are skipped, so {"IsDisabled":null} leaves isDisabled null instead
                // of false, and a null PublicName leaves name unassigned.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // Keys are matched case-sensitively, so a key such as "id" falls through to the
                // else branch and is skipped.
                when (name) {
                    "Id" -> instance.id = longAdapter.read(jsonReader)
                    "PublicName" -> instance.name = stringAdapter.read(jsonReader)
                    "BannerUrl" -> instance.bannerUrl = stringAdapter.read(jsonReader)
                    "RequiredCoupons" -> instance.requiredCoupons = stringListAdapter.read(jsonReader)
                    "IsDisabled" -> instance.isDisabled = booleanAdapter.read(jsonReader)
                    "IsTestArmed" -> instance.isTestArmed = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue() // Ignored (unknown)
                }
            }
            jsonReader.endObject()
            return instance
        }
    }
}
