/*
 * Holds a dialog's title, body, two image links, two call-to-action labels with their URIs, an
 * analytics event name and a nullable dismiss flag, and moves them between JSON and Android
 * parcels. GsonTypeAdapter maps each field to a JSON key of the same name, reads keys in any order
 * and writes only the fields that are non-null. writeToParcel and the Parcel constructor share one
 * fixed field order, and CREATOR rebuilds instances through that constructor. Every field starts
 * null, and any of them may stay null after either path.
 */
package com.bratevex.models.room.model.duplo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DuploDialog() : Parcelable {
    /**
     * Every field is marked transient, so Gson's reflective serialization with its default
     * exclusions leaves them out, and their JSON keys are handled by hand in GsonTypeAdapter.
     */
    @Transient var title: String? = null
    @Transient var imageUrl: String? = null
    @Transient var altImageUrl: String? = null
    @Transient var body: String? = null
    @Transient var primaryCta: String? = null
    @Transient var primaryCtaUri: String? = null
    @Transient var secondaryCta: String? = null
    @Transient var secondaryCtaUri: String? = null
    @Transient var analyticsEvent: String? = null
    @Transient var isDismissible: Boolean? = null

    /** isDismissible under the name the screens set it by. */
    var dismissible: Boolean?
        get() = isDismissible
        /**
         * This setter and the setter of isDismissible would both compile to
         * setDismissible(Boolean?) on the JVM, so this name keeps the two signatures apart while
         * Kotlin callers still write dismissible = value.
         */
        @JvmName("setDismissibleFlag") set(value) { isDismissible = value }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering one field on only one side shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        imageUrl = parcel.readString()
        altImageUrl = parcel.readString()
        body = parcel.readString()
        primaryCta = parcel.readString()
        primaryCtaUri = parcel.readString()
        secondaryCta = parcel.readString()
        secondaryCtaUri = parcel.readString()
        analyticsEvent = parcel.readString()
        // The flag goes through a Serializable rather than a primitive so that null survives the
        // round trip, and a false flag stays different from an absent one.
        isDismissible = parcel.readSerializable() as Boolean?
    }


    /**
     * Converts a dialog to and from a JSON object whose keys match the field names, and fetches
     * the string and boolean adapters from the given Gson once, at construction, for reuse on
     * every call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DuploDialog>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        override fun read(jsonReader: JsonReader): DuploDialog? {
            var duploDialog: DuploDialog? = null

            // A JSON null for the whole dialog is consumed and gives a null result rather than an
            // empty dialog.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                duploDialog = DuploDialog()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val key = jsonReader.nextName()
                    // next token might be null token
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        // since we are skipping be do a continue
                        continue
                    }
                    if (key != null) {
                        // Each matched key reads its value and continues the loop, so the
                        // skipValue below runs only for keys not listed here; if a key appears
                        // twice, the later value overwrites the earlier one.
                        when (key) {
                            "title" -> {
                                duploDialog.title = stringAdapter.read(jsonReader)
                                continue
                            }
                            "imageUrl" -> {
                                duploDialog.imageUrl = stringAdapter.read(jsonReader)
                                continue
                            }
                            "altImageUrl" -> {
                                duploDialog.altImageUrl = stringAdapter.read(jsonReader)
                                continue
                            }
                            "body" -> {
                                duploDialog.body = stringAdapter.read(jsonReader)
                                continue
                            }
                            "primaryCta" -> {
                                duploDialog.primaryCta = stringAdapter.read(jsonReader)
                                continue
                            }
                            "primaryCtaUri" -> {
                                duploDialog.primaryCtaUri = stringAdapter.read(jsonReader)
                                continue
                            }
                            "secondaryCta" -> {
                                duploDialog.secondaryCta = stringAdapter.read(jsonReader)
                                continue
                            }
                            "secondaryCtaUri" -> {
                                duploDialog.secondaryCtaUri = stringAdapter.read(jsonReader)
                                continue
                            }
                            "analyticsEvent" -> {
                                duploDialog.analyticsEvent = stringAdapter.read(jsonReader)
                                continue
                            }
                            "isDismissible" -> {
                                duploDialog.isDismissible = booleanAdapter.read(jsonReader)
                                continue
                            }
                        }
                    }
                    // A key not listed above has its whole value skipped, nested objects or arrays
                    // included, so extra keys are ignored and parsing carries on with the next
                    // name.
                    jsonReader.skipValue()
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return duploDialog
        }

        /**
         * Writes only non-null fields, so a dialog with just the title "Hi" becomes
         * {"title":"Hi"}, and reading that back leaves every other field null, as it was.
         */
        override fun write(jsonWriter: JsonWriter, duploDialog: DuploDialog) {
            jsonWriter.beginObject()
            val title = duploDialog.title
            if (title != null) {
                jsonWriter.name("title")
                stringAdapter.write(jsonWriter, title)
            }
            val imageUrl = duploDialog.imageUrl
            if (imageUrl != null) {
                jsonWriter.name("imageUrl")
                stringAdapter.write(jsonWriter, imageUrl)
            }
            val altImageUrl = duploDialog.altImageUrl
            if (altImageUrl != null) {
                jsonWriter.name("altImageUrl")
                stringAdapter.write(jsonWriter, altImageUrl)
            }
            val body = duploDialog.body
            if (body != null) {
                jsonWriter.name("body")
                stringAdapter.write(jsonWriter, body)
            }
            val primaryCta = duploDialog.primaryCta
            if (primaryCta != null) {
                jsonWriter.name("primaryCta")
                stringAdapter.write(jsonWriter, primaryCta)
            }
            val primaryCtaUri = duploDialog.primaryCtaUri
            if (primaryCtaUri != null) {
                jsonWriter.name("primaryCtaUri")
                stringAdapter.write(jsonWriter, primaryCtaUri)
            }
            val secondaryCta = duploDialog.secondaryCta
            if (secondaryCta != null) {
                jsonWriter.name("secondaryCta")
                stringAdapter.write(jsonWriter, secondaryCta)
            }
            val secondaryCtaUri = duploDialog.secondaryCtaUri
            if (secondaryCtaUri != null) {
                jsonWriter.name("secondaryCtaUri")
                stringAdapter.write(jsonWriter, secondaryCtaUri)
            }
            val analyticsEvent = duploDialog.analyticsEvent
            if (analyticsEvent != null) {
                jsonWriter.name("analyticsEvent")
                stringAdapter.write(jsonWriter, analyticsEvent)
            }
            val isDismissible = duploDialog.isDismissible
            if (isDismissible != null) {
                jsonWriter.name("isDismissible")
                booleanAdapter.write(jsonWriter, isDismissible)
            }
            jsonWriter.endObject()
        }

    }

    /**
     * Order here must match the Parcel constructor field for field; writeString accepts null, so a
     * dialog with every field null also round-trips.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(altImageUrl)
        parcel.writeString(body)
        parcel.writeString(primaryCta)
        parcel.writeString(primaryCtaUri)
        parcel.writeString(secondaryCta)
        parcel.writeString(secondaryCtaUri)
        parcel.writeString(analyticsEvent)
        parcel.writeSerializable(isDismissible)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DuploDialog> = object : Parcelable.Creator<DuploDialog> {
            override fun createFromParcel(parcel: Parcel): DuploDialog {
                return DuploDialog(parcel)
            }

            // Returns an array of the requested size filled with nulls, which the framework fills
            // in when it unparcels arrays.
            override fun newArray(size: Int): Array<DuploDialog?> {
                return arrayOfNulls(size)
            }
        }
    }
}
