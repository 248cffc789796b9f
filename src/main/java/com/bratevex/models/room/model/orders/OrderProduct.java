/*
 * Links an order id with a product id and converts the pair to and from a JSON object keyed "id"
 * and "productId" using the nested Gson adapter. An instance is built empty, as read does, or
 * through the two-argument constructor.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OrderProduct {

    /**
     * Written under "id" although it holds the order id; 0 when the key is absent or null.
     */
    @SerializedName("id")
    private long mOrderId;
    @SerializedName("productId")
    private long mProductId;

    public OrderProduct() {}

    /**
     * Sets both ids through the setters, so new OrderProduct(4, 11) writes
     * {"id":4,"productId":11}.
     */
    public OrderProduct(long orderId, long productId) {
        setOrderId(orderId);
        setProductId(productId);
    }

    public final void setOrderId(long orderId) {
        mOrderId = orderId;
    }

    public final void setProductId(long productId) {
        mProductId = productId;
    }

    public long getOrderId() {
        return mOrderId;
    }

    public long getProductId() {
        return mProductId;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderProduct> {

        private final TypeAdapter<Long> mLongAdapter;

        /**
         * One Long adapter, fetched once, serves both keys.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public OrderProduct read(JsonReader jsonReader) throws IOException {
            OrderProduct jsonOrderProduct = null;
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonOrderProduct = new OrderProduct();
                jsonReader.beginObject(); /* starting with the object */
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    // Null values are skipped so that longValue is never called on a null Long;
                    // the id then stays 0.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    // Keys not listed here are skipped, so extra fields in the JSON do not stop
                    // parsing.
                    switch (key) {
                        case "id":
                            jsonOrderProduct.setOrderId(mLongAdapter.read(jsonReader).longValue());
                            break;
                        case "productId":
                            jsonOrderProduct.setProductId(mLongAdapter.read(jsonReader).longValue());
                            break;
                        default:
                            /* skip unknown fields */
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonOrderProduct;
        }

        @Override
        public void write(JsonWriter jsonWriter, OrderProduct object) throws IOException {
            // Both ids are always emitted, including 0 for an unset one.
            jsonWriter.beginObject(); /* starting with the object */
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getOrderId());
            jsonWriter.name("productId");
            mLongAdapter.write(jsonWriter, object.getProductId());
            jsonWriter.endObject();
            return;
        }
    }
}
