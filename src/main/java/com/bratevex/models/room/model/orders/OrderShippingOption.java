/*
 * Pairs an order id with a shipping option id and maps them to and from a JSON object keyed "id"
 * and "shippingOptionId" through the nested Gson adapter. Either constructor can be used; read
 * takes the empty one and sets only the keys present, and write always outputs both values.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OrderShippingOption {

    /**
     * Stored under the JSON key "id" though it holds the order's id; 0 when the key is missing or
     * null.
     */
    @SerializedName("id")
    private long mOrderId;
    @SerializedName("shippingOptionId")
    private long mShippingOptionId;

    public OrderShippingOption() {}

    /**
     * Goes through the setters, so new OrderShippingOption(4, 2) writes
     * {"id":4,"shippingOptionId":2}.
     */
    public OrderShippingOption(long orderId, long shippingOptionId) {
        setOrderId(orderId);
        setShippingOptionId(shippingOptionId);
    }

    public final void setOrderId(long orderId) {
        mOrderId = orderId;
    }

    public final void setShippingOptionId(long shippingOptionId) {
        mShippingOptionId = shippingOptionId;
    }

    public long getOrderId() {
        return mOrderId;
    }

    public long getShippingOptionId() {
        return mShippingOptionId;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderShippingOption> {

        private final TypeAdapter<Long> mLongAdapter;

        /**
         * A single Long adapter is fetched once and shared by both keys.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public OrderShippingOption read(JsonReader jsonReader) throws IOException {
            OrderShippingOption jsonOrderShippingOption = null;
            // Any token other than the start of an object, including null, makes read return null
            // without consuming it.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonOrderShippingOption = new OrderShippingOption();
                jsonReader.beginObject(); /* starting with the object */
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    // A null value is skipped rather than unboxed, so
                    // {"id":null,"shippingOptionId":2} reads as order 0 and option 2.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    // A repeated key overwrites the earlier value, and keys not matched here are
                    // skipped.
                    switch (key) {
                        case "id":
                            jsonOrderShippingOption.setOrderId(mLongAdapter.read(jsonReader).longValue());
                            break;
                        case "shippingOptionId":
                            jsonOrderShippingOption.setShippingOptionId(mLongAdapter.read(jsonReader).longValue());
                            break;
                        default:
                            /* skip unknown fields */
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonOrderShippingOption;
        }

        @Override
        public void write(JsonWriter jsonWriter, OrderShippingOption object) throws IOException {
            // Both ids are always written, with 0 for any that was never set.
            jsonWriter.beginObject(); /* starting with the object */
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getOrderId());
            jsonWriter.name("shippingOptionId");
            mLongAdapter.write(jsonWriter, object.getShippingOptionId());
            jsonWriter.endObject();
            return;
        }
    }
}
