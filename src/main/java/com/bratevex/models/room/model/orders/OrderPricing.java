/*
 * Holds a success flag, error text and an Order, and converts them to and from JSON through the
 * nested Gson adapter. read fills a fresh instance key by key, skipping null values and unknown
 * keys. write always emits success and adds the error and the order only when they are non-null.
 * The layout matches the order reply above, except that there is no first-order flag and the error
 * goes through Gson's String adapter.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OrderPricing {

    /**
     * Stays false when the key is missing or null.
     */
    @SerializedName("success")
    private boolean mSuccess;
    /**
     * Null unless the JSON holds a non-null "error"; write then leaves the key out.
     */
    @SerializedName("error")
    private String mError;
    @SerializedName("order")
    private Order mOrder;

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setOrder(Order order) {
        mOrder = order;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public Order getOrder() {
        return mOrder;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderPricing> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Order> mOrderAdapter;

        /**
         * All three adapters come from the given Gson once and serve every later call.
         */
        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mOrderAdapter = gson.getAdapter(Order.class);
        }

        @Override
        public OrderPricing read(JsonReader jsonReader) throws IOException {
            OrderPricing jsonOrderPricing = null;
            // Returns null, consuming nothing, when the next token is not the start of an object.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonOrderPricing = new OrderPricing();
                jsonReader.beginObject(); /* starting with the object */
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    // A later duplicate key wins: {"error":"a","error":"b"} leaves "b".
                    switch (key) {
                        case "success":
                            jsonOrderPricing.setSuccess(mBooleanAdapter.read(jsonReader).booleanValue());
                            break;
                        case "error":
                            jsonOrderPricing.setError(mStringAdapter.read(jsonReader));
                            break;
                        case "order":
                            jsonOrderPricing.setOrder(mOrderAdapter.read(jsonReader));
                            break;
                        default:
                            /* skip unknown fields */
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonOrderPricing;
        }

        @Override
        public void write(JsonWriter jsonWriter, OrderPricing object) throws IOException {
            // With success true and no error or order set, this writes only {"success":true}.
            jsonWriter.beginObject(); /* starting with the object */
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());
            if (object.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, object.getError());
            }
            if (object.getOrder() != null) {
                jsonWriter.name("order");
                mOrderAdapter.write(jsonWriter, object.getOrder());
            }
            jsonWriter.endObject();
            return;
        }
    }
}
