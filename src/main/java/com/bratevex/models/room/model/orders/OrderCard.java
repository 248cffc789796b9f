/*
 * Pairs an order id with a payment method id and maps the two to and from a two-key JSON object,
 * {"id":…,"paymentMethodId":…}, through the nested Gson adapter. There is no constructor that
 * takes values, so callers fill an instance through the setters before writing it.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OrderCard {

    /**
     * The JSON key is "id" although the field holds the order's id; a missing or null value leaves
     * 0.
     */
    @SerializedName("id")
    private long mOrderId;
    @SerializedName("paymentMethodId")
    private long mPaymentMethodId;

    public final void setOrderId(long orderId) {
        mOrderId = orderId;
    }

    public final void setPaymentMethodId(long paymentMethodId) {
        mPaymentMethodId = paymentMethodId;
    }

    public long getOrderId() {
        return mOrderId;
    }

    public long getPaymentMethodId() {
        return mPaymentMethodId;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderCard> {

        private final TypeAdapter<Long> mLongAdapter;

        /**
         * The Long adapter is fetched once and shared by both keys on every call.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public OrderCard read(JsonReader jsonReader) throws IOException {
            OrderCard jsonOrderCard = null;
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonOrderCard = new OrderCard();
                jsonReader.beginObject(); /* starting with the object */
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    // Null values are skipped, so longValue below is never called on the null that
                    // the Long adapter returns for a JSON null, and the id stays 0.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    // Unknown keys fall to the default branch; for example
                    // {"id":5,"note":"x","paymentMethodId":9} gives order 5 and payment method 9.
                    switch (key) {
                        case "id":
                            jsonOrderCard.setOrderId(mLongAdapter.read(jsonReader).longValue());
                            break;
                        case "paymentMethodId":
                            jsonOrderCard.setPaymentMethodId(mLongAdapter.read(jsonReader).longValue());
                            break;
                        default:
                            /* skip unknown fields */
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonOrderCard;
        }

        @Override
        public void write(JsonWriter jsonWriter, OrderCard object) throws IOException {
            // Both ids are always written, so an unset card produces {"id":0,"paymentMethodId":0}.
            jsonWriter.beginObject(); /* starting with the object */
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getOrderId());
            jsonWriter.name("paymentMethodId");
            mLongAdapter.write(jsonWriter, object.getPaymentMethodId());
            jsonWriter.endObject();
            return;
        }
    }
}
