/*
 * Describes a crop rectangle for one media item in a group: its position and size, its crop type
 * and the original media dimensions. A hand-written Gson adapter serializes it. Because every
 * field is @Transient, reflection-based Gson skips them, and the adapter maps them to JSON
 * instead. Several JSON keys differ from the property names: groupId travels as "chatgroupId",
 * mediaId as "id", and the original size as "origWidth" and "origHeight". Reading starts from an
 * all-zero instance and overwrites only the keys that are present and non-null.
 */
package com.bratevex.models.room.model.media

import com.bratevex.models.enums.CropType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CardMediaCrop {
    @SerializedName("chatgroupId")
    @Transient
    var groupId: Long = 0
    @SerializedName("id")
    @Transient
    var mediaId: Long = 0
    /**
     * The only nullable field, and the only one the writer leaves out when it is unset.
     */
    @Transient
    var type: CropType? = null
    /**
     * No range check is applied to the box values here; any float read from JSON is stored as it
     * stands.
     */
    @Transient
    var x: Float = 0f
    @Transient
    var y: Float = 0f
    @Transient
    var width: Float = 0f
    @Transient
    var height: Float = 0f
    /**
     * Read and written under "origWidth", and stays 0 when that key is missing or null;
     * originalHeight works the same way with "origHeight".
     */
    @SerializedName("origWidth")
    @Transient
    var originalWidth: Float = 0f
    @SerializedName("origHeight")
    @Transient
    var originalHeight: Float = 0f

    /**
     * Sets every field exactly as given. A null type is allowed, and the writer then omits the
     * "type" key.
     */
    constructor(
        groupId: Long,
        mediaId: Long,
        type: CropType?,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        originalWidth: Float,
        originalHeight: Float
    ) {
        this.groupId = groupId
        this.mediaId = mediaId
        this.type = type
        this.x = x
        this.y = y
        this.width = width
        this.height = height
        this.originalWidth = originalWidth
        this.originalHeight = originalHeight
    }

    /**
     * Used by the adapter's reader, which relies on the zero defaults for any key the JSON lacks.
     */
    constructor()


    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardMediaCrop>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val cropTypeAdapter: TypeAdapter<CropType> = gson.getAdapter(CropType::class.java)
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(Float::class.javaPrimitiveType)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): CardMediaCrop? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            // A non-object value, such as a number or an array, is skipped whole and yields null,
            // which leaves the reader positioned after it.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue()
                return null
            }

            val cardMediaCrop = CardMediaCrop()
            reader.beginObject()
            while (reader.hasNext()) {
                // A JSON null for any key is skipped rather than read, so the field keeps its
                // default: {"x":null,"y":0.5} gives x 0 and y 0.5. A null name becomes "" and,
                // like unknown keys, matches no branch, so its value is skipped.
                when (reader.nextName() ?: "") {
                    "chatgroupId" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else cardMediaCrop.groupId = longAdapter.read(reader)
                    "id" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else cardMediaCrop.mediaId = longAdapter.read(reader)
                    "type" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else cardMediaCrop.type = cropTypeAdapter.read(reader)
                    "x" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else cardMediaCrop.x = floatAdapter.read(reader)
                    "y" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else cardMediaCrop.y = floatAdapter.read(reader)
                    "width" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else cardMediaCrop.width = floatAdapter.read(reader)
                    "height" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else cardMediaCrop.height = floatAdapter.read(reader)
                    "origWidth" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else cardMediaCrop.originalWidth = floatAdapter.read(reader)
                    "origHeight" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else cardMediaCrop.originalHeight = floatAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return cardMediaCrop
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, cardMediaCrop: CardMediaCrop) {
            // Every numeric field is written even when it is zero, so the output always holds
            // chatgroupId, id, x, y, width, height, origWidth and origHeight; only type may be
            // missing.
            writer.beginObject()

            val groupIdValue = cardMediaCrop.groupId
            writer.name("chatgroupId")
            longAdapter.write(writer, groupIdValue)

            val mediaIdValue = cardMediaCrop.mediaId
            writer.name("id")
            longAdapter.write(writer, mediaIdValue)

            val typeValue = cardMediaCrop.type
            if (typeValue != null) {
                writer.name("type")
                cropTypeAdapter.write(writer, typeValue)
            }

            val xValue = cardMediaCrop.x
            writer.name("x")
            floatAdapter.write(writer, xValue)

            val yValue = cardMediaCrop.y
            writer.name("y")
            floatAdapter.write(writer, yValue)

            val widthValue = cardMediaCrop.width
            writer.name("width")
            floatAdapter.write(writer, widthValue)

            val heightValue = cardMediaCrop.height
            writer.name("height")
            floatAdapter.write(writer, heightValue)

            val originalWidthValue = cardMediaCrop.originalWidth
            writer.name("origWidth")
            floatAdapter.write(writer, originalWidthValue)

            val originalHeightValue = cardMediaCrop.originalHeight
            writer.name("origHeight")
            floatAdapter.write(writer, originalHeightValue)

            writer.endObject()
        }
    }
}
