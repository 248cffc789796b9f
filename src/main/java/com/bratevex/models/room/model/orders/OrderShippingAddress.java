/*
 * Pairs an order id with an address id and converts them to and from a JSON object keyed "id" and
 * "addressId" through the nested Gson adapter. read builds an empty instance and sets whichever
 * keys it finds, while write always emits both ids.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OrderShippingAddress {

    /**
     * Holds the order id even though the JSON key is just "id"; stays 0 if the key is missing or
     * null.
     */
    @SerializedName("id")
    private long mOrderId;
    @SerializedName("addressId")
    private long mAddressId;

    public OrderShippingAddress() {}

    /**
     * Fills both ids through the setters; new OrderShippingAddress(4, 20) writes
     * {"id":4,"addressId":20}.
     */
    public OrderShippingAddress(long orderId, long addressId) {
        setOrderId(orderId);
        setAddressId(addressId);
    }

    public final void setOrderId(long orderId) {
        mOrderId = orderId;
    }

    public final void setAddressId(long addressId) {
        mAddressId = addressId;
    }

    public long getOrderId() {
        return mOrderId;
    }

    public long getAddressId() {
        return mAddressId;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderShippingAddress> {

        private final TypeAdapter<Long> mLongAdapter;

        /**
         * The Long adapter is looked up once and reused for both ids on every read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public OrderShippingAddress read(JsonReader jsonReader) throws IOException {
            OrderShippingAddress jsonOrderShippingAddress = null;
            // For a null or non-object token the result is null and the token is left for the
            // caller.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonOrderShippingAddress = new OrderShippingAddress();
                jsonReader.beginObject(); /* starting with the object */
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    // Skipping a null value keeps longValue below from being called on a null
                    // Long, so that id reads as 0.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    // Keys may arrive in either order, and unknown keys are skipped;
                    // {"addressId":20,"x":1,"id":4} gives order 4 and address 20.
                    switch (key) {
                        case "id":
                            jsonOrderShippingAddress.setOrderId(mLongAdapter.read(jsonReader).longValue());
                            break;
                        case "addressId":
                            jsonOrderShippingAddress.setAddressId(mLongAdapter.read(jsonReader).longValue());
                            break;
                        default:
                            /* skip unknown fields */
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonOrderShippingAddress;
        }

        @Override
        public void write(JsonWriter jsonWriter, OrderShippingAddress object) throws IOException {
            // Both ids are always written, so an unset instance writes {"id":0,"addressId":0}.
            jsonWriter.beginObject(); /* starting with the object */
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getOrderId());
            jsonWriter.name("addressId");
            mLongAdapter.write(jsonWriter, object.getAddressId());
            jsonWriter.endObject();
            return;
        }
    }
}
