/*
 * Holds a response envelope whose payload is a root Block, added to the success, error, message
 * and callToAction fields inherited from SimpleResponse. Its hand-written Gson adapter writes and
 * reads those five keys. The container is delegated to the Block adapter that Gson resolves, so
 * any Block post-processing happens inside that delegate.
 */
package com.bratevex.models.room.model.blocks

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class BlockResponse : SimpleResponse() {
    /**
     * Transient like the fields of Block, so only the adapter below converts it, under the key
     * container.
     */
    @Transient
    var container: Block? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<BlockResponse>() {
        private val booleanAdapter: TypeAdapter<Boolean?>
        private val stringAdapter: TypeAdapter<String?>
        private val callToActionAdapter: TypeAdapter<CallToAction?>
        private val blockAdapter: TypeAdapter<Block?>

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, value: BlockResponse) {
            jsonWriter.beginObject()
            // success is always written, even when false, while the other keys appear only when
            // non-null.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, value.success)
            if (value.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, value.error)
            }
            if (value.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, value.message)
            }
            if (value.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, value.callToAction)
            }
            if (value.container != null) {
                jsonWriter.name("container")
                blockAdapter.write(jsonWriter, value.container)
            }
            jsonWriter.endObject()
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): BlockResponse? {
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            // Any non-object value is skipped and yields null instead of a partly filled response.
            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue()
                return null
            }
            val blockResponse = BlockResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val fieldName = jsonReader.nextName()
                // Null values are skipped here, so the success branch only sees a non-null token;
                // a missing or null success keeps the value SimpleResponse starts with.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (fieldName) {
                    "success" -> {
                        blockResponse.success = booleanAdapter.read(jsonReader)!!
                        continue
                    }
                    "error" -> {
                        blockResponse.error = stringAdapter.read(jsonReader)
                        continue
                    }
                    "message" -> {
                        blockResponse.message = stringAdapter.read(jsonReader)
                        continue
                    }
                    "callToAction" -> {
                        blockResponse.callToAction = callToActionAdapter.read(jsonReader)
                        continue
                    }
                    "container" -> {
                        // Delegates to Gson's Block adapter; when that is Block.GsonTypeAdapter,
                        // the container and its children have already had handleCustomGson
                        // applied.
                        blockResponse.container = blockAdapter.read(jsonReader)
                        continue
                    }
                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()
            return blockResponse
        }

        init {
            booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
            stringAdapter = gson.getAdapter(String::class.java)
            callToActionAdapter = gson.getAdapter(CallToAction::class.java)
            blockAdapter = gson.getAdapter(Block::class.java)
        }
    }
}
