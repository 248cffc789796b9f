/*
 * Maps a product entry to and from JSON through a hand-written Gson TypeAdapter. The title,
 * subTitle, price and photoUrl strings are written only when non-null, and icon is always written.
 * read fills a new instance key by key and leaves absent or null keys at their defaults. The click
 * handler is not part of the JSON in either direction.
 */
package com.bratevex.models.room.model.groups

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

open class CreateFlowProduct {
    @Transient
    var title: String?=null
    @Transient
    var subTitle: String?=null
    @Transient
    var price: String?=null
    @Transient
    var photoUrl: String?=null
    @Transient
    var icon: Int = 0
    /**
     * Neither write nor read touches this handler, so every object produced by read carries the
     * empty lambda declared here.
     */
    private var onClick: () -> Unit = {}

    class GsonTypeAdapter (gson: Gson): TypeAdapter<CreateFlowProduct>() {
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)

        override fun write(jsonWriter: JsonWriter, createFlowProduct: CreateFlowProduct) {
           jsonWriter.beginObject()
           if(createFlowProduct.title != null) {
               jsonWriter.name("title")
               stringAdapter.write(jsonWriter, createFlowProduct.title)
           }

            if(createFlowProduct.subTitle != null) {
                jsonWriter.name("subTitle")
                stringAdapter.write(jsonWriter, createFlowProduct.subTitle)
            }

            if(createFlowProduct.price != null) {
                jsonWriter.name("price")
                stringAdapter.write(jsonWriter, createFlowProduct.price)
            }

            if(createFlowProduct.photoUrl != null) {
                jsonWriter.name("photoUrl")
                stringAdapter.write(jsonWriter, createFlowProduct.photoUrl)
            }

            // icon is a non-null Int, so it is emitted even at its default of 0.
            jsonWriter.name("icon")
            intAdapter.write(jsonWriter, createFlowProduct.icon)
            jsonWriter.endObject()

        }

        override fun read(jsonReader: JsonReader): CreateFlowProduct? {
            var result: CreateFlowProduct? = null
            // A JSON null yields a null result; any token other than an object or null makes
            // nextNull throw.
            if(jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                result = CreateFlowProduct()
                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Explicit nulls are skipped, so {"title":null} leaves title null and
                    // {"icon":null} leaves icon at 0.
                    if(jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }

                    when (name) {
                        "title" -> {
                            result.title = stringAdapter.read(jsonReader)
                        }
                        "subTitle" -> {
                            result.subTitle = stringAdapter.read(jsonReader)
                        }
                        "price" -> {
                            result.price = stringAdapter.read(jsonReader)
                        }
                        "photoUrl" -> {
                            result.photoUrl = stringAdapter.read(jsonReader)
                        }
                        "icon" -> {
                            // Gson's int adapter needs a whole number within Int range, so a value
                            // such as 2.5 makes read fail with a JsonSyntaxException.
                            result.icon = intAdapter.read(jsonReader)
                        }
                        else -> jsonReader.skipValue()
                    }

                }
                jsonReader.endObject()
            }
            else{
                jsonReader.nextNull()
            }
            return result
        }

    }
}
