/*
 * Holds sixteen settings values (six Boolean flags, several strings, an optional Int and four
 * nested settings objects) and converts them to and from a JSON object by hand through the nested
 * GsonTypeAdapter. read() builds a fresh Settings, walks the object's keys and passes each value
 * to the matching setter after decoding it with a sub-adapter taken from the Gson instance.
 * write() pulls every value back out through the getters. Nested objects go to whatever adapters
 * that Gson instance holds for Capabilities, CropSettings, CaptionSizes and UploadSettings.
 * Booleans are always written, while null strings, the nullable Int and null nested objects are
 * left out.
 */
package com.bratevex.models.room.model.settings

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class Settings
{

    // Getters return the backing field as it is. A Boolean reads false until it is set or decoded
    // from JSON, and a nullable value reads null, which write() takes as the signal to leave its
    // key out.
    fun getAllStarsEnabled(): Boolean
    {
        return allStarsEnabled
    }

    fun getBraintreeAuthorization(): String?
    {
        return braintreeAuthorization
    }

    fun getCapabilities(): Capabilities?
    {
        return capabilities
    }

    fun getCaptionSizes(): CaptionSizes?
    {
        return captionSizes
    }

    fun getCropSettings(): CropSettings?
    {
        return cropSettings
    }

    fun getCybersourceIsProduction(): Boolean
    {
        return cybersourceIsProduction
    }

    fun getCybersourceMerchantId(): String?
    {
        return cybersourceMerchantId
    }

    fun getInstagramClient(): Int?
    {
        return instagramClient
    }

    fun getInstagramHackOn(): Boolean
    {
        return instagramHackOn
    }

    fun getInstagramHackUrl(): String?
    {
        return instagramHackUrl
    }

    fun getInstagramMessage(): String?
    {
        return instagramMessage
    }

    fun getIsDev(): Boolean
    {
        return isDev
    }

    fun getSecondOrderFreeShipping(): Boolean
    {
        return secondOrderFreeShipping
    }

    fun getShowCoverSelections(): Boolean
    {
        return showCoverSelections
    }

    fun getStripePublishableKey(): String?
    {
        return stripePublishableKey
    }

    fun getUploadSettings(): UploadSettings?
    {
        return uploadSettings
    }

    // Setters only assign, with no checks. read() calls one for each recognised key, so a key
    // repeated in the JSON calls its setter again and the last value wins.
    fun setAllStarsEnabled(allStarsEnabled: Boolean)
    {
        this.allStarsEnabled = allStarsEnabled
    }

    fun setBraintreeAuthorization(braintreeAuthorization: String?)
    {
        this.braintreeAuthorization = braintreeAuthorization
    }

    fun setCapabilities(capabilities: Capabilities?)
    {
        this.capabilities = capabilities
    }

    fun setCaptionSizes(captionSizes: CaptionSizes?)
    {
        this.captionSizes = captionSizes
    }

    fun setCropSettings(cropSettings: CropSettings?)
    {
        this.cropSettings = cropSettings
    }

    fun setCybersourceIsProduction(cybersourceIsProduction: Boolean)
    {
        this.cybersourceIsProduction = cybersourceIsProduction
    }

    fun setCybersourceMerchantId(cybersourceMerchantId: String?)
    {
        this.cybersourceMerchantId = cybersourceMerchantId
    }

    fun setInstagramClient(instagramClient: Int?)
    {
        this.instagramClient = instagramClient
    }

    fun setInstagramHackOn(instagramHackOn: Boolean)
    {
        this.instagramHackOn = instagramHackOn
    }

    fun setInstagramHackUrl(instagramHackUrl: String?)
    {
        this.instagramHackUrl = instagramHackUrl
    }

    fun setInstagramMessage(instagramMessage: String?)
    {
        this.instagramMessage = instagramMessage
    }

    fun setIsDev(isDev: Boolean)
    {
        this.isDev = isDev
    }

    fun setSecondOrderFreeShipping(secondOrderFreeShipping: Boolean)
    {
        this.secondOrderFreeShipping = secondOrderFreeShipping
    }

    fun setShowCoverSelections(showCoverSelections: Boolean)
    {
        this.showCoverSelections = showCoverSelections
    }

    fun setStripePublishableKey(stripePublishableKey: String?)
    {
        this.stripePublishableKey = stripePublishableKey
    }

    fun setUploadSettings(uploadSettings: UploadSettings?)
    {
        this.uploadSettings = uploadSettings
    }

    // Fields are transient; JSON goes through this adapter instead of reflection.
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Settings>()
    {
        /**
         * Sub-adapters are looked up once, when this adapter is built, and reused for every read
         * and write. One Boolean, one String and one Int adapter serve all keys of that type, and
         * nested types use whatever adapter the given Gson holds for them.
         */
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val capabilitiesAdapter: TypeAdapter<Capabilities> = gson.getAdapter(Capabilities::class.java)
        private val cropSettingsAdapter: TypeAdapter<CropSettings> = gson.getAdapter(CropSettings::class.java)
        private val captionSizesAdapter: TypeAdapter<CaptionSizes> = gson.getAdapter(CaptionSizes::class.java)
        private val uploadSettingsAdapter: TypeAdapter<UploadSettings> = gson.getAdapter(UploadSettings::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)

        /**
         * Accepts either a JSON object or JSON null. For
         * {"IsDev":true,"InstagramClient":null,"Extra":[1,2]} it returns a Settings with isDev
         * true and instagramClient still null, because null values are skipped; the unknown Extra
         * array is skipped whole. All other fields keep their defaults, so missing keys never
         * throw.
         */
        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): Settings?
        {
            // The first test adds nothing to the second: only BEGIN_OBJECT enters this branch, and
            // every other token, JSON null included, goes to the else branch.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT)
            {
                val settings = Settings()
                jsonReader.beginObject()
                // Keys may come in any order, since each is matched by name rather than by
                // position.
                while (jsonReader.hasNext())
                {
                    val name = jsonReader.nextName()
                    // Null values keep the defaults
                    if (jsonReader.peek() == JsonToken.NULL)
                    {
                        jsonReader.skipValue()
                        continue
                    }
                    // Names are matched case-sensitively against the JSON key names, which differ
                    // from the field names for Upload and Crop. Any other key has its value
                    // skipped, however deeply nested, so the reader stays in step.
                    when (name)
                    {
                        "SecondOrderFreeShipping" -> settings.setSecondOrderFreeShipping(booleanAdapter.read(jsonReader))
                        "CybersourceIsProduction" -> settings.setCybersourceIsProduction(booleanAdapter.read(jsonReader))
                        "Upload" -> settings.setUploadSettings(uploadSettingsAdapter.read(jsonReader))
                        "Capabilities" -> settings.setCapabilities(capabilitiesAdapter.read(jsonReader))
                        "CaptionSizes" -> settings.setCaptionSizes(captionSizesAdapter.read(jsonReader))
                        "CybersourceMerchantId" -> settings.setCybersourceMerchantId(stringAdapter.read(jsonReader))
                        "AllStarsEnabled" -> settings.setAllStarsEnabled(booleanAdapter.read(jsonReader))
                        "Crop" -> settings.setCropSettings(cropSettingsAdapter.read(jsonReader))
                        "IsDev" -> settings.setIsDev(booleanAdapter.read(jsonReader))
                        "InstagramHackUrl" -> settings.setInstagramHackUrl(stringAdapter.read(jsonReader))
                        "InstagramMessage" -> settings.setInstagramMessage(stringAdapter.read(jsonReader))
                        "StripePublishableKey" -> settings.setStripePublishableKey(stringAdapter.read(jsonReader))
                        "ShowCoverSelections" -> settings.setShowCoverSelections(booleanAdapter.read(jsonReader))
                        "BraintreeAuthorization" -> settings.setBraintreeAuthorization(stringAdapter.read(jsonReader))
                        "InstagramClient" -> settings.setInstagramClient(intAdapter.read(jsonReader))
                        "InstagramHackOn" -> settings.setInstagramHackOn(booleanAdapter.read(jsonReader))
                        else -> jsonReader.skipValue()
                    }
                }
                // endObject must follow the loop so the reader sits past the closing brace for
                // whatever the caller reads next.
                jsonReader.endObject()
                return settings
            }
            else
            {
                // nextNull consumes a JSON null and yields a null result; for any other token,
                // such as a string, number or array, it throws IllegalStateException instead.
                jsonReader.nextNull()
                return null
            }
        }

        /**
         * Writes one JSON object using the key names read() accepts, in a fixed order of its own
         * that read() does not depend on. A Boolean that was absent on input comes out as an
         * explicit false.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, settings: Settings)
        {
            jsonWriter.beginObject()
            val stripePublishableKey = settings.getStripePublishableKey()
            // Each nullable value is written only when present, so a null gives no key at all
            // rather than a JSON null; read() treats a missing key the same as a null one.
            if (stripePublishableKey != null)
            {
                jsonWriter.name("StripePublishableKey")
                stringAdapter.write(jsonWriter, stripePublishableKey)
            }
            // Boolean flags have no null state, so all six are always written, false included.
            // With the example above, the output holds IsDev true, the other five flags as false,
            // and no InstagramClient key.
            jsonWriter.name("IsDev")
            booleanAdapter.write(jsonWriter, settings.getIsDev())
            val capabilities = settings.getCapabilities()
            if (capabilities != null)
            {
                jsonWriter.name("Capabilities")
                capabilitiesAdapter.write(jsonWriter, capabilities)
            }
            val cropSettings = settings.getCropSettings()
            if (cropSettings != null)
            {
                jsonWriter.name("Crop")
                cropSettingsAdapter.write(jsonWriter, cropSettings)
            }
            val captionSizes = settings.getCaptionSizes()
            if (captionSizes != null)
            {
                jsonWriter.name("CaptionSizes")
                captionSizesAdapter.write(jsonWriter, captionSizes)
            }
            val uploadSettings = settings.getUploadSettings()
            if (uploadSettings != null)
            {
                jsonWriter.name("Upload")
                uploadSettingsAdapter.write(jsonWriter, uploadSettings)
            }
            jsonWriter.name("ShowCoverSelections")
            booleanAdapter.write(jsonWriter, settings.getShowCoverSelections())
            // Because this Int is nullable, an unset value stays distinct from 0 and is omitted
            // rather than written.
            val instagramClient = settings.getInstagramClient()
            if (instagramClient != null)
            {
                jsonWriter.name("InstagramClient")
                intAdapter.write(jsonWriter, instagramClient)
            }
            val instagramMessage = settings.getInstagramMessage()
            if (instagramMessage != null)
            {
                jsonWriter.name("InstagramMessage")
                stringAdapter.write(jsonWriter, instagramMessage)
            }
            jsonWriter.name("AllStarsEnabled")
            booleanAdapter.write(jsonWriter, settings.getAllStarsEnabled())
            jsonWriter.name("InstagramHackOn")
            booleanAdapter.write(jsonWriter, settings.getInstagramHackOn())
            val instagramHackUrl = settings.getInstagramHackUrl()
            if (instagramHackUrl != null)
            {
                jsonWriter.name("InstagramHackUrl")
                stringAdapter.write(jsonWriter, instagramHackUrl)
            }
            val braintreeAuthorization = settings.getBraintreeAuthorization()
            if (braintreeAuthorization != null)
            {
                jsonWriter.name("BraintreeAuthorization")
                stringAdapter.write(jsonWriter, braintreeAuthorization)
            }
            val cybersourceMerchantId = settings.getCybersourceMerchantId()
            if (cybersourceMerchantId != null)
            {
                jsonWriter.name("CybersourceMerchantId")
                stringAdapter.write(jsonWriter, cybersourceMerchantId)
            }
            jsonWriter.name("CybersourceIsProduction")
            booleanAdapter.write(jsonWriter, settings.getCybersourceIsProduction())
            jsonWriter.name("SecondOrderFreeShipping")
            booleanAdapter.write(jsonWriter, settings.getSecondOrderFreeShipping())
            jsonWriter.endObject()
        }
    }

    // Each field carries the JSON key that GsonTypeAdapter uses for it by hand. Booleans start
    // false and every other field starts null, and these are the values a Settings from read()
    // keeps for missing or null keys.
    @SerializedName("AllStarsEnabled")
    @Transient
    private var allStarsEnabled: Boolean = false

    // This field and isDev are public JVM fields, so Java callers may read or assign them directly
    // as well as through the accessors; the adapter always goes through the accessors.
    @SerializedName("BraintreeAuthorization")
    @Transient
    @JvmField
    var braintreeAuthorization: String? = null

    @SerializedName("Capabilities")
    @Transient
    private var capabilities: com.bratevex.models.room.model.settings.Capabilities? = null

    @SerializedName("CaptionSizes")
    @Transient
    private var captionSizes: com.bratevex.models.room.model.settings.CaptionSizes? = null

    @SerializedName("Crop")
    @Transient
    private var cropSettings: com.bratevex.models.room.model.settings.CropSettings? = null

    @SerializedName("CybersourceIsProduction")
    @Transient
    private var cybersourceIsProduction: Boolean = false

    @SerializedName("CybersourceMerchantId")
    @Transient
    private var cybersourceMerchantId: String? = null

    @SerializedName("InstagramClient")
    @Transient
    private var instagramClient: Int? = null

    @SerializedName("InstagramHackOn")
    @Transient
    private var instagramHackOn: Boolean = false

    @SerializedName("InstagramHackUrl")
    @Transient
    private var instagramHackUrl: String? = null

    @SerializedName("InstagramMessage")
    @Transient
    private var instagramMessage: String? = null

    // Also a public JVM field, like braintreeAuthorization; assigning it directly has the same
    // effect as setIsDev, which only stores the value.
    @SerializedName("IsDev")
    @Transient
    @JvmField
    var isDev: Boolean = false

    @SerializedName("SecondOrderFreeShipping")
    @Transient
    private var secondOrderFreeShipping: Boolean = false

    @SerializedName("ShowCoverSelections")
    @Transient
    private var showCoverSelections: Boolean = false

    @SerializedName("StripePublishableKey")
    @Transient
    private var stripePublishableKey: String? = null

    @SerializedName("Upload")
    @Transient
    private var uploadSettings: com.bratevex.models.room.model.settings.UploadSettings? = null
}
