/*
 * Holds one loyalty activity template as ten fields and converts it to and from a JSON object
 * through the nested Gson adapter. Every field is @Transient, so Gson's reflective serialization
 * skips them, and the adapter writes and reads them by their PascalCase names instead. read starts
 * from a no-argument instance and fills fields as their names appear. write needs every lateinit
 * string set first. equals compares all ten fields while hashCode uses Id alone, which stays
 * consistent because equal templates share an Id.
 */
package com.bratevex.models.room.model.loyalty

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class LoyaltyActivityTemplate {
    @Transient
    var Id: Long = 0

    @Transient
    var Type = 0

    @Transient
    var Points = 0

    /**
     * The six lateinit strings stay unset until assigned, and reading one before then throws
     * UninitializedPropertyAccessException; both write and equals read all of them.
     */
    @Transient
    lateinit var InternalName: String

    @Transient
    lateinit var PublicName: String

    @Transient
    lateinit var Description: String

    @Transient
    lateinit var ImageUrl: String

    @Transient
    var PromoTriggerProfileId = 0

    @Transient
    lateinit var ActionUri: String

    @Transient
    lateinit var ActionText: String

    /**
     * Two templates read from the same JSON are equal, so activities and flows holding them compare
     * by value.
     */
    override fun equals(other: Any?): Boolean {
        return (other is LoyaltyActivityTemplate)
                && other.Id == Id && other.Type == Type && other.Points == Points
                && other.InternalName == InternalName && other.PublicName == PublicName
                && other.Description == Description && other.ImageUrl == ImageUrl
                && other.PromoTriggerProfileId == PromoTriggerProfileId
                && other.ActionUri == ActionUri && other.ActionText == ActionText
    }

    /**
     * Hashing on Id alone puts equal templates in the same bucket, and templates that differ only
     * in other fields collide but still compare unequal. Changing Id while a template is a hash
     * set member or map key breaks lookup.
     */
    override fun hashCode(): Int {
        return Id.hashCode()
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyActivityTemplate>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, loyaltyActivityTemplate: LoyaltyActivityTemplate) {
            jsonWriter.beginObject()
            jsonWriter.name("Id")
            longAdapter.write(jsonWriter, loyaltyActivityTemplate.Id)
            jsonWriter.name("Type")
            intAdapter.write(jsonWriter, loyaltyActivityTemplate.Type)
            jsonWriter.name("Points")
            intAdapter.write(jsonWriter, loyaltyActivityTemplate.Points)
            jsonWriter.name("InternalName")
            stringAdapter.write(jsonWriter, loyaltyActivityTemplate.InternalName)
            jsonWriter.name("PublicName")
            stringAdapter.write(jsonWriter, loyaltyActivityTemplate.PublicName)
            jsonWriter.name("Description")
            stringAdapter.write(jsonWriter, loyaltyActivityTemplate.Description)
            jsonWriter.name("ImageUrl")
            stringAdapter.write(jsonWriter, loyaltyActivityTemplate.ImageUrl)
            jsonWriter.name("PromoTriggerProfileId")
            intAdapter.write(jsonWriter, loyaltyActivityTemplate.PromoTriggerProfileId)
            jsonWriter.name("ActionUri")
            stringAdapter.write(jsonWriter, loyaltyActivityTemplate.ActionUri)
            jsonWriter.name("ActionText")
            stringAdapter.write(jsonWriter, loyaltyActivityTemplate.ActionText)
            jsonWriter.endObject()
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): LoyaltyActivityTemplate? {
            var loyaltyActivityTemplate: LoyaltyActivityTemplate? = null
            // Only a JSON object produces a template. Otherwise the else branch consumes a null
            // token and returns null, and nextNull throws IllegalStateException for any other
            // token, such as an array or string.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                loyaltyActivityTemplate = LoyaltyActivityTemplate()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A field given as JSON null is consumed and ignored, so numbers keep 0 and
                    // strings stay unset; for example {"Id":5,"ImageUrl":null} yields Id 5 with
                    // ImageUrl uninitialized.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Names match case-sensitively, so "id" is not "Id". Unknown names are skipped
                    // whole, including nested objects or arrays, and a repeated name keeps its
                    // last value.
                    when (name) {
                        "Id" -> loyaltyActivityTemplate.Id = longAdapter.read(jsonReader)
                        "Type" -> loyaltyActivityTemplate.Type = intAdapter.read(jsonReader)
                        "Points" -> loyaltyActivityTemplate.Points = intAdapter.read(jsonReader)
                        "InternalName" -> loyaltyActivityTemplate.InternalName =
                            stringAdapter.read(jsonReader)
                        "PublicName" -> loyaltyActivityTemplate.PublicName =
                            stringAdapter.read(jsonReader)
                        "Description" -> loyaltyActivityTemplate.Description =
                            stringAdapter.read(jsonReader)
                        "ImageUrl" -> loyaltyActivityTemplate.ImageUrl = stringAdapter.read(jsonReader)
                        "PromoTriggerProfileId" -> loyaltyActivityTemplate.PromoTriggerProfileId =
                            intAdapter.read(jsonReader)
                        "ActionUri" -> loyaltyActivityTemplate.ActionUri =
                            stringAdapter.read(jsonReader)
                        "ActionText" -> loyaltyActivityTemplate.ActionText =
                            stringAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                // endObject after the loop leaves the reader past this object, so the enclosing
                // parser can continue.
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return loyaltyActivityTemplate
        }
    }
}
