/*
 * Holds an order reply made of a success flag, an Order, a first-order flag and error text, and
 * converts it to and from JSON through the nested Gson adapter. read walks the object's keys once
 * and fills a fresh instance, through setters for two fields and direct field writes for the other
 * two. write emits both flags every time, and the order and the error only when they are non-null.
 * The Order value is read and written by whatever adapter the supplied Gson returns for Order, so
 * its JSON shape is set there.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OrderBookResponse {

    /**
     * Stays false when the key is missing or null, because read skips null values and leaves the
     * field untouched.
     */
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("order")
    private Order mOrder;
    // Read by the checkout view models: whether this is the customer's first order, and the
    // server's error text for a failed order.
    @SerializedName("firstOrder")
    private boolean mFirstOrder;
    @SerializedName("error")
    private String mError;

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setOrder(Order order) {
        mOrder = order;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public Order getOrder() {
        return mOrder;
    }

    public final void setFirstOrder(boolean firstOrder) {
        mFirstOrder = firstOrder;
    }

    // Whether this is the customer's first order; read by the group checkout's order events.
    public boolean getFirstOrder() {
        return mFirstOrder;
    }

    public String getError() {
        return mError;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderBookResponse> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<Order> mOrderAdapter;

        /**
         * Both adapters are looked up once here and reused for every read and write, so the Gson
         * passed in must already be able to supply one for Order.
         */
        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mOrderAdapter = gson.getAdapter(Order.class);
        }

        @Override
        public OrderBookResponse read(JsonReader jsonReader) throws IOException {
            // Stays null unless the next token starts an object; for null or any other token the
            // method returns null without consuming that token.
            OrderBookResponse jsonOrderBookResponse = null;
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonOrderBookResponse = new OrderBookResponse();
                jsonReader.beginObject(); /* starting with the object */
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    // A null value is skipped so the field keeps its default; for example
                    // {"success":true,"order":null} gives success true and order null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    // Keys may come in any order, and a repeated key overwrites the earlier value:
                    // {"success":true,"success":false} ends as false.
                    switch (key) {
                        case "success":
                            jsonOrderBookResponse.setSuccess(mBooleanAdapter.read(jsonReader).booleanValue());
                            break;
                        case "order":
                            jsonOrderBookResponse.setOrder(mOrderAdapter.read(jsonReader));
                            break;
                        case "firstOrder":
                            jsonOrderBookResponse.mFirstOrder = mBooleanAdapter.read(jsonReader).booleanValue();
                            break;
                        case "error":
                            // Read with nextString rather than through a string adapter;
                            // JsonReader also returns a number token here as its text.
                            jsonOrderBookResponse.mError = jsonReader.nextString();
                            break;
                        default:
                            /* skip unknown fields */
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonOrderBookResponse;
        }

        @Override
        public void write(JsonWriter jsonWriter, OrderBookResponse object) throws IOException {
            // Both flags are always written, so an instance with nothing set serialises as
            // {"success":false,"firstOrder":false}.
            jsonWriter.beginObject(); /* starting with the object */
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());
            jsonWriter.name("firstOrder");
            mBooleanAdapter.write(jsonWriter, object.getFirstOrder());
            // Order and error are left out when null, and read turns a missing key back into null,
            // so a round trip keeps them as they were.
            if (object.getOrder() != null) {
                jsonWriter.name("order");
                mOrderAdapter.write(jsonWriter, object.getOrder());
            }
            if (object.getError() != null) {
                jsonWriter.name("error");
                jsonWriter.value(object.getError());
            }
            jsonWriter.endObject();
            return;
        }
    }
}
