/*
 * Wraps one long order id and maps it to and from a JSON object whose only key is "orderId", using
 * a nested Gson TypeAdapter. Reading copies a non-null "orderId" into the field and skips anything
 * else. Writing emits that key on every call.
 */
package com.bratevex.models.room.model.test;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OrderId {
    @SerializedName("orderId")
    private long mOrderId;

    public OrderId() {
    }

    public OrderId(long orderId) {
        setOrderId(orderId);
    }

    public final void setOrderId(long orderId) {
        mOrderId = orderId;
    }

    public long getOrderId() {
        return mOrderId;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderId> {

        private final TypeAdapter<Long> mLongAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
        }

        public OrderId read(JsonReader jsonReader) throws IOException {
            OrderId jsonOrderId = null;
            // Any token other than the start of an object, null included, leaves the result null.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonOrderId = new OrderId();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String _name = jsonReader.nextName();
                        // With {"orderId": null}, this branch skips the value and the returned
                        // OrderId keeps 0.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (_name) {
                            case "orderId": {
                                // The boxed Long is unboxed into the primitive setter; the null
                                // check above ensures only real values get here.
                                jsonOrderId.setOrderId(mLongAdapter.read(jsonReader));
                                break;
                            }
                            default: {
                                jsonReader.skipValue();
                                break;
                            }
                        }
                    }
                    jsonReader.endObject();
                }
            }
            return jsonOrderId;
        }

        public void write(JsonWriter jsonWriter, OrderId object) throws IOException {
            jsonWriter.beginObject();
            // Writes the id even when it is 0, so the output is {"orderId":…} for every instance
            // passed in.
            jsonWriter.name("orderId");
            mLongAdapter.write(jsonWriter, object.getOrderId());
            jsonWriter.endObject();
        }
    }

}
