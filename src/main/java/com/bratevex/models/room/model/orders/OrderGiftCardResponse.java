/*
 * Holds a success flag and a GiftCardOrder, and maps them to and from JSON through the nested Gson
 * adapter. The GiftCardOrder value is handled wholly by whatever adapter the supplied Gson returns
 * for that type, so this class only deals with the outer object's two keys.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OrderGiftCardResponse {

    /**
     * False unless the JSON carries a non-null "success".
     */
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("order")
    private GiftCardOrder mOrder;

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setOrder(GiftCardOrder order) {
        mOrder = order;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public GiftCardOrder getOrder() {
        return mOrder;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderGiftCardResponse> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<GiftCardOrder> mGiftCardOrderAdapter;

        /**
         * The GiftCardOrder adapter is looked up here, so the given Gson must be able to supply
         * one before this adapter is built.
         */
        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mGiftCardOrderAdapter = gson.getAdapter(GiftCardOrder.class);
        }

        @Override
        public OrderGiftCardResponse read(JsonReader jsonReader) throws IOException {
            OrderGiftCardResponse jsonOrderGiftCardResponse = null;
            // Any token other than the start of an object, null included, gives a null result and
            // leaves that token unread.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonOrderGiftCardResponse = new OrderGiftCardResponse();
                jsonReader.beginObject(); /* starting with the object */
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (key) {
                        case "success":
                            jsonOrderGiftCardResponse.setSuccess(mBooleanAdapter.read(jsonReader).booleanValue());
                            break;
                        // The nested object is read entirely by the delegate adapter, which must
                        // consume the whole value so that the loop resumes at the next key.
                        case "order":
                            jsonOrderGiftCardResponse.setOrder(mGiftCardOrderAdapter.read(jsonReader));
                            break;
                        default:
                            /* skip unknown fields */
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonOrderGiftCardResponse;
        }

        @Override
        public void write(JsonWriter jsonWriter, OrderGiftCardResponse object) throws IOException {
            jsonWriter.beginObject(); /* starting with the object */
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());
            // The order key is omitted when no order is set, while success is always written; an
            // empty instance writes {"success":false}.
            if (object.getOrder() != null) {
                jsonWriter.name("order");
                mGiftCardOrderAdapter.write(jsonWriter, object.getOrder());
            }
            jsonWriter.endObject();
            return;
        }
    }
}
