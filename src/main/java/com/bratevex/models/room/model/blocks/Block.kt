/*
 * Models a nested content block that is stored as a Room row and converted to and from JSON by a
 * hand-written Gson adapter keyed on capitalized field names. GsonTypeAdapter.read fills the
 * fields from a JSON object and then calls handleCustomGson. That step derives analyticsScreen and
 * rootTitle and pushes them down the children tree. It also appends platform suffixes to actionUri
 * on the block and its descendants according to their attributes. Attribute lookups go through
 * getStringAttribute and getColorAttribute, which read the attributes JSONObject; equality uses
 * id, actionUri and imageUrl, while the hash uses id alone.
 */
package com.bratevex.models.room.model.blocks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.graphics.Color
import android.text.TextUtils
import com.bratevex.models.enums.BlockSize
import com.bratevex.models.enums.BlockType
import com.bratevex.models.enums.ContainerLayout
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

@Entity(tableName = "block")
class Block {
    /**
     * Every stored field is marked transient, which Gson's default reflective serialization skips;
     * GsonTypeAdapter names and converts each one explicitly, so a new field needs a case in both
     * write and read.
     */
    @Transient
    @SerializedName("ID")
    @PrimaryKey @ColumnInfo
    var id: Long? = null
    @Transient
    @SerializedName("ParentId")
    @ColumnInfo
    var parentId: Long? = null
    @Transient
    @SerializedName("Type")
    @ColumnInfo
    var type: BlockType? = null
    @Transient
    @SerializedName("ImageUrl")
    @ColumnInfo
    var imageUrl: String? = null
    @Transient
    @SerializedName("Title")
    @ColumnInfo
    var title: String? = null
    @Transient
    @SerializedName("SubHeader")
    @ColumnInfo
    var subHeader: String? = null
    @Transient
    @SerializedName("Children")
    @ColumnInfo
    var children: List<Block>? = null
    @Transient
    @SerializedName("Size")
    @ColumnInfo
    var size: BlockSize? = null
    @Transient
    @SerializedName("ContainerLayout")
    @ColumnInfo
    var containerLayout: ContainerLayout? = null
    @Transient
    @SerializedName("ActionUri")
    @ColumnInfo
    var actionUri: String? = null
    @Transient
    @SerializedName("AspectRatio")
    @ColumnInfo
    var aspectRatio: Double? = null
    @Transient
    @SerializedName("Text")
    @ColumnInfo
    var text: String? = null
    /**
     * Free-form key/value settings read through getStringAttribute and getColorAttribute;
     * handleCustomGson consults the keys AnalyticsScreen, AppendOSToURI and AppendRox.
     */
    @Transient
    @SerializedName("Attributes")
    @ColumnInfo
    var attributes: JSONObject? = null
    @Transient
    @SerializedName("Price")
    @ColumnInfo
    var price: String? = null
    @Transient
    @SerializedName("AvatarUrl")
    @ColumnInfo
    var avatarUrl: String? = null
    /**
     * Read and written by the adapter under the lowercase key pageName, unlike the other
     * serialized fields.
     */
    @Transient
    @ColumnInfo
    var pageName: String? = null
    /**
     * Not read or written by the adapter; handleCustomGson sets it from a block's title and copies
     * it to every descendant.
     */
    @Transient
    @ColumnInfo
    var rootTitle: String? = null
    /**
     * Not read or written by the adapter; handleCustomGson derives it and copies it to every
     * descendant.
     */
    @Transient
    @ColumnInfo
    var analyticsScreen: String? = null

    /**
     * Runs after a block is parsed. If analyticsScreen is null or empty, it becomes the
     * AnalyticsScreen attribute, or LegoBlock when that attribute is missing. The result then
     * overwrites analyticsScreen on every descendant, even ones that already had a value. A
     * JSONException from the attribute lookup is printed and skips the copy to children, but the
     * remaining steps still run.
     */
    fun handleCustomGson(typeAdapter: TypeAdapter<Block>) {
        try {
            if (TextUtils.isEmpty(analyticsScreen)) {
                analyticsScreen = if (getStringAttribute("AnalyticsScreen") != null) getStringAttribute("AnalyticsScreen") else "LegoBlock"
            }
            setAnalyticsScreenOnChildren(this, analyticsScreen)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A block with an empty rootTitle takes its own title, possibly null, and overwrites
        // rootTitle on every descendant; a block that already has one leaves its children
        // untouched.
        if (TextUtils.isEmpty(rootTitle)) {
            rootTitle = title
            setRootTitleOnChildren(this, rootTitle)
        }

        appendAttributeToUri(this, "AppendOSToURI", "_android")
        appendAttributeToUriRecursive(this, "AppendOSToURI", "_android")
        appendAttributeToUri(this, "AppendRox", "_rox")
        appendAttributeToUriRecursive(this, "AppendRox", "_rox")
    }

    /**
     * Depth-first walk that applies appendAttributeToUri to each descendant of block, but not to
     * block itself.
     */
    private fun appendAttributeToUriRecursive(block: Block, attribute: String, appendString: String) {
        val blockList = block.children
        if (blockList != null && blockList.isNotEmpty()) {
            for (c in blockList) {
                appendAttributeToUri(c, attribute, appendString)
                appendAttributeToUriRecursive(c, attribute, appendString)
            }
        }
    }

    private fun appendAttributeToUri(block: Block, attribute: String, appendString: String) {
        try {
            // A missing key or a missing attributes object yields false.
            val append: Boolean = block.getStringAttribute(attribute)?.equals("1", ignoreCase = true) ?: false
            val uri = block.actionUri

            if (append && !TextUtils.isEmpty(uri)) {
                if (!uri!!.contains(appendString)) {
                    block.actionUri += appendString
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Overwrites rootTitle on every descendant, depth first, whatever value they held before.
     */
    private fun setRootTitleOnChildren(block: Block, rootTitle: String?) {
        val blockList = block.children
        if (blockList != null && blockList.isNotEmpty()) {
            for (c in blockList) {
                c.rootTitle = rootTitle
                setRootTitleOnChildren(c, rootTitle)
            }
        }
    }

    /**
     * Overwrites analyticsScreen on every descendant, depth first, whatever value they held
     * before.
     */
    private fun setAnalyticsScreenOnChildren(block: Block, analyticsScreen: String?) {
        val blockList = block.children
        if (blockList != null && blockList.isNotEmpty()) {
            for (c in blockList) {
                c.analyticsScreen = analyticsScreen
                setAnalyticsScreenOnChildren(c, analyticsScreen)
            }
        }
    }

    /**
     * Returns null when there are no attributes or the key is absent; otherwise returns getString,
     * whose JSONException reaches the caller.
     */
    @Throws(JSONException::class)
    fun getStringAttribute(key: String): String? {
        return if (attributes != null && attributes!!.has(key)) {
            attributes!!.getString(key)
        } else null
    }

    // The attribute holds "r,g,b"; Integer.MIN_VALUE means it is absent
    @Throws(JSONException::class)
    fun getColorAttribute(key: String): Int {
        val value = if (attributes != null && attributes!!.has(key)) attributes!!.getString(key) else null
        if (value != null) {
            // For example, 255,0,0 becomes opaque red, since alpha is fixed at 255. Trailing empty
            // pieces are dropped, so a trailing comma is accepted. Fewer than three numbers throws
            // an index exception, and non-integer or space-padded pieces throw
            // NumberFormatException rather than JSONException.
            val s = value.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return Color.argb(255, Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]))
        }
        return Integer.MIN_VALUE
    }

    /**
     * Two blocks are equal when id, actionUri and imageUrl all match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Block) {
            other.id == id && other.actionUri == actionUri && other.imageUrl == imageUrl
        } else false
    }

    /**
     * Hashes id alone, which stays consistent with equals because equal blocks share an id; a null
     * id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    /**
     * Converts Block to and from JSON field by field; the nested adapters are fetched from the
     * supplied Gson once in init and reused for every call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Block>() {
        private val longAdapter: TypeAdapter<Long?>
        private val stringAdapter: TypeAdapter<String?>
        private val blockTypeAdapter: TypeAdapter<BlockType?>
        private val blockListAdapter: TypeAdapter<List<Block>?>
        private val blockSizeAdapter: TypeAdapter<BlockSize?>
        private val containerLayoutAdapter: TypeAdapter<ContainerLayout?>
        private val doubleAdapter: TypeAdapter<Double?>
        private val jSONObjectAdapter: TypeAdapter<JSONObject?>

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, value: Block) {
            // Emits only non-null fields, so absent and null look the same to a reader; rootTitle
            // and analyticsScreen are never written and are re-derived by handleCustomGson on
            // read.
            jsonWriter.beginObject()
            if (value.id != null) {
                jsonWriter.name("ID")
                longAdapter.write(jsonWriter, value.id)
            }
            if (value.pageName != null) {
                jsonWriter.name("pageName")
                stringAdapter.write(jsonWriter, value.pageName)
            }
            if (value.parentId != null) {
                jsonWriter.name("ParentId")
                longAdapter.write(jsonWriter, value.parentId)
            }
            if (value.type != null) {
                jsonWriter.name("Type")
                blockTypeAdapter.write(jsonWriter, value.type)
            }
            if (value.imageUrl != null) {
                jsonWriter.name("ImageUrl")
                stringAdapter.write(jsonWriter, value.imageUrl)
            }
            if (value.title != null) {
                jsonWriter.name("Title")
                stringAdapter.write(jsonWriter, value.title)
            }
            if (value.subHeader != null) {
                jsonWriter.name("SubHeader")
                stringAdapter.write(jsonWriter, value.subHeader)
            }
            if (value.children != null) {
                jsonWriter.name("Children")
                blockListAdapter.write(jsonWriter, value.children)
            }
            if (value.size != null) {
                jsonWriter.name("Size")
                blockSizeAdapter.write(jsonWriter, value.size)
            }
            if (value.containerLayout != null) {
                jsonWriter.name("ContainerLayout")
                containerLayoutAdapter.write(jsonWriter, value.containerLayout)
            }
            if (value.actionUri != null) {
                jsonWriter.name("ActionUri")
                stringAdapter.write(jsonWriter, value.actionUri)
            }
            if (value.aspectRatio != null) {
                jsonWriter.name("AspectRatio")
                doubleAdapter.write(jsonWriter, value.aspectRatio)
            }
            if (value.text != null) {
                jsonWriter.name("Text")
                stringAdapter.write(jsonWriter, value.text)
            }
            if (value.attributes != null) {
                jsonWriter.name("Attributes")
                jSONObjectAdapter.write(jsonWriter, value.attributes)
            }
            if (value.price != null) {
                jsonWriter.name("Price")
                stringAdapter.write(jsonWriter, value.price)
            }
            if (value.avatarUrl != null) {
                jsonWriter.name("AvatarUrl")
                stringAdapter.write(jsonWriter, value.avatarUrl)
            }
            jsonWriter.endObject()
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): Block? {
            // A JSON null yields null, and any other non-object value, such as a string or array,
            // is skipped and also yields null rather than throwing.
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue()
                return null
            }
            val block = Block()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val fieldName = jsonReader.nextName()
                // Null-valued fields are skipped, leaving the property at its initial null.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (fieldName) {
                    "ID" -> {
                        block.id = longAdapter.read(jsonReader)
                        continue
                    }
                    "pageName" -> {
                        block.pageName = stringAdapter.read(jsonReader)
                        continue
                    }
                    "ParentId" -> {
                        block.parentId = longAdapter.read(jsonReader)
                        continue
                    }
                    "Type" -> {
                        val readTemp_Type = blockTypeAdapter.read(jsonReader)
                        if (readTemp_Type != null) {
                            block.type = readTemp_Type
                        } else {
                            block.type = null
                        }
                        continue
                    }
                    "ImageUrl" -> {
                        block.imageUrl = stringAdapter.read(jsonReader)
                        continue
                    }
                    "Title" -> {
                        block.title = stringAdapter.read(jsonReader)
                        continue
                    }
                    "SubHeader" -> {
                        block.subHeader = stringAdapter.read(jsonReader)
                        continue
                    }
                    "Children" -> {
                        // Null entries in the parsed list are dropped, so a children array holding
                        // a null and one object yields one child.
                        block.children = blockListAdapter.read(jsonReader)?.filterNotNull()
                        continue
                    }
                    "Size" -> {
                        val readTemp_Size = blockSizeAdapter.read(jsonReader)
                        if (readTemp_Size != null) {
                            block.size = readTemp_Size
                        } else {
                            block.size = null
                        }
                        continue
                    }
                    "ContainerLayout" -> {
                        val readTemp_ContainerLayout = containerLayoutAdapter.read(jsonReader)
                        if (readTemp_ContainerLayout != null) {
                            block.containerLayout = readTemp_ContainerLayout
                        } else {
                            block.containerLayout = null
                        }
                        continue
                    }
                    "ActionUri" -> {
                        block.actionUri = stringAdapter.read(jsonReader)
                        continue
                    }
                    "AspectRatio" -> {
                        block.aspectRatio = doubleAdapter.read(jsonReader)
                        continue
                    }
                    "Text" -> {
                        block.text = stringAdapter.read(jsonReader)
                        continue
                    }
                    "Attributes" -> {
                        block.attributes = jSONObjectAdapter.read(jsonReader)
                        continue
                    }
                    "Price" -> {
                        block.price = stringAdapter.read(jsonReader)
                        continue
                    }
                    "AvatarUrl" -> {
                        block.avatarUrl = stringAdapter.read(jsonReader)
                        continue
                    }
                    else -> {
                        // Unknown names are skipped together with their whole value, so extra
                        // fields in the input do not break parsing.
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()
            // Post-processing runs only after the whole object, including children, has been
            // consumed, so the derived values see every field and the full child list.
            block.handleCustomGson(this)
            return block
        }

        init {
            // Primitive long and double adapters serve the boxed fields; nulls never reach them,
            // because read skips null tokens and write skips null fields.
            longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
            stringAdapter = gson.getAdapter(String::class.java)
            blockTypeAdapter = gson.getAdapter(BlockType::class.java)
            // The TypeToken keeps the List<Block> element type, so each child is converted by
            // whatever adapter this Gson holds for Block.
            blockListAdapter = gson.getAdapter(object : TypeToken<List<Block>?>() {})
            blockSizeAdapter = gson.getAdapter(BlockSize::class.java)
            containerLayoutAdapter = gson.getAdapter(ContainerLayout::class.java)
            doubleAdapter = gson.getAdapter(Double::class.javaPrimitiveType)
            jSONObjectAdapter = gson.getAdapter(JSONObject::class.java)
        }
    }
}
