/*
 * Holds a label and an integer logo together with an account string and two click callbacks, and
 * serializes only the label and logo through a nested Gson TypeAdapter. label and logo are
 * transient, so Gson's reflective path would drop them, and the adapter writes them explicitly
 * instead. account, onClick and onSignOutClick are never written or read. An instance read back
 * from JSON therefore has a null account, the empty onClick lambda and a null onSignOutClick.
 */
package com.bratevex.models.room.model.sources

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PhotoSourceViewData {

    @Transient
    var label: String? = null

    @Transient
    var logo = 0

    /**
     * Private setters mean account and the two callbacks can only be given values through the
     * constructors.
     */
    var account: String? = null
        private set
    var onClick: () -> Unit = {}
        private set
    var onSignOutClick: (() -> Unit)? = null
        private set

    constructor()

    /**
     * Builds an instance with no account and no sign-out action; account and onSignOutClick are
     * left null.
     */
    constructor(
        label: String?,
        logo: Int,
        onClick: () -> Unit,
    ) {
        this.label = label
        this.logo = logo
        account = null
        this.onClick = onClick
        onSignOutClick = null
    }

    constructor(
        label: String?,
        logo: Int,
        onClick: () -> Unit,
        account: String?,
        onSignOutClick: (() -> Unit)?,
    ) {
        this.label = label
        this.logo = logo
        this.account = account
        this.onClick = onClick
        this.onSignOutClick = onSignOutClick
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PhotoSourceViewData>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)
        /**
         * Returns null for a JSON null and fails through nextNull on any other non-object token.
         * Otherwise it fills only label and logo, skipping null values and unknown keys.
         */
        override fun read(jsonReader: JsonReader): PhotoSourceViewData? {
            var photoSourceViewData: PhotoSourceViewData? = null
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                photoSourceViewData = PhotoSourceViewData()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        when (name) {
                            "label" -> {
                                photoSourceViewData.label = stringAdapter.read(jsonReader)
                            }
                            "logo" -> {
                                // A missing or null logo leaves logo at its default of 0.
                                photoSourceViewData.logo = intAdapter.read(jsonReader).toInt()
                            }
                            else -> jsonReader.skipValue()
                        }
                    }
                }
                jsonReader.endObject()
            } else {
                // Anything other than an object is expected to be a null value
                jsonReader.nextNull()
            }
            return photoSourceViewData
        }

        /**
         * label is written only when non-null and logo always, so a null label with logo 5 becomes
         * {"logo":5}.
         */
        override fun write(jsonWriter: JsonWriter, photoSourceViewData: PhotoSourceViewData) {
            jsonWriter.beginObject()
            val label = photoSourceViewData.label
            if (label != null) {
                jsonWriter.name("label")
                stringAdapter.write(jsonWriter, label)
            }
            jsonWriter.name("logo")
            intAdapter.write(jsonWriter, photoSourceViewData.logo)
            jsonWriter.endObject()
        }
    }
}
