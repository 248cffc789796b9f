/*
 * Holds a subscription-orders response, made of a success flag, optional error text and a list of
 * Order, and maps it to and from JSON through a nested Gson TypeAdapter. The adapter resolves its
 * Boolean, String and List<Order> delegates once from the supplied Gson. While reading it fills a
 * new instance through the setters, and while writing it emits the getters back under the same
 * keys named in @SerializedName.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class SubscriptionOrders {
    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    @SerializedName("orders")
    private List<Order> mOrders;

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setOrders(List<Order> orders) {
        mOrders = orders;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public List<Order> getOrders() {
        return mOrders;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionOrders> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<Order>> mOrderListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The TypeToken keeps the Order element type, so the list adapter builds Order objects
            // from the array entries.
            mOrderListAdapter = gson.getAdapter(new TypeToken<List<Order>>(){});
        }

        @Override
        public SubscriptionOrders read(JsonReader jsonReader) throws IOException {
            SubscriptionOrders jsonSubscriptionOrders = null;
            // An instance is created only when the next token begins an object; in every other
            // case the method returns null.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonSubscriptionOrders = new SubscriptionOrders();
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // Null members are skipped, so the fields keep their defaults (false for
                        // success, null for the others) and the Boolean is never unboxed from
                        // null.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "success":
                                jsonSubscriptionOrders.setSuccess(mBooleanAdapter.read(jsonReader));
                                break;

                            case "error":
                                jsonSubscriptionOrders.setError(mStringAdapter.read(jsonReader));
                                break;

                            case "orders":
                                jsonSubscriptionOrders.setOrders(mOrderListAdapter.read(jsonReader));
                                break;

                            // Keys other than success, error and orders are consumed and ignored.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }

                    jsonReader.endObject();
                }
            }

            return jsonSubscriptionOrders;
        }

        @Override
        public void write(JsonWriter jsonWriter, SubscriptionOrders object) throws IOException {
            jsonWriter.beginObject();

            // success is always emitted, while error and orders appear only when non-null. A
            // freshly constructed SubscriptionOrders therefore writes {"success":false}.
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());

            if (object.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, object.getError());
            }

            if (object.getOrders() != null) {
                jsonWriter.name("orders");
                mOrderListAdapter.write(jsonWriter, object.getOrders());
            }

            jsonWriter.endObject();
        }
    }
}
