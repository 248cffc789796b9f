/*
 * Wraps one price response: a success flag, an error message and a nested Pricing, under the JSON
 * keys "success", "error" and "price". The nested GsonTypeAdapter parses and writes that object by
 * hand. It hands the "price" value to whatever adapter its Gson holds for Pricing.
 */
package com.bratevex.models.room.model.products;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Price {

    /**
     * The success flag whether or not the request went through.
     */
    @SerializedName("success")
    private boolean mSuccess;

    /**
     * The error message.
     */
    @SerializedName("error")
    private String mError;

    /**
     * The price.
     */
    @SerializedName("price")
    private Pricing mPrice;

    /**
     * A new instance starts with success false and with error and price null, which is what the
     * reader leaves for any key that is absent or JSON null.
     */
    public Price() {}

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setPrice(Pricing price) {
        mPrice = price;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public Pricing getPrice() {
        return mPrice;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Price> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String>  mStringAdapter;
        private final TypeAdapter<Pricing> mPricingAdapter;

        /**
         * The adapters are fetched once from the given Gson; the one for "price" is whichever
         * adapter that Gson resolves for the Pricing class.
         */
        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mPricingAdapter = gson.getAdapter(Pricing.class);
        }

        @Override
        public Price read(JsonReader jsonReader) throws IOException {
            // As with Pricing's reader, a JSON null or any non-object token yields null.
            Price jsonPrice = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonPrice = new Price();
                    jsonReader.beginObject();
                    String jsonFieldName;
                    while (jsonReader.hasNext()) {
                        jsonFieldName = jsonReader.nextName();

                        // Skipping null values here also means the Boolean read below never
                        // returns null. A null would throw when unboxed into setSuccess's
                        // primitive parameter.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch(jsonFieldName) {
                            case "success": {
                                jsonPrice.setSuccess(mBooleanAdapter.read(jsonReader));
                                break;
                            }
                            case "error": {
                                jsonPrice.setError(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "price": {
                                jsonPrice.setPrice(mPricingAdapter.read(jsonReader));
                                break;
                            }
                            default: {
                                jsonReader.skipValue();
                                break;
                            }
                        }
                    }
                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.nextNull();
            }
            return jsonPrice;
        }

        @Override
        public void write(JsonWriter jsonWriter, Price object) throws IOException {
            // "success" is always written, even when false, because a primitive has no null state.
            // "error" and "price" are left out when null, so a bare new Price() writes
            // {"success":false}.
            jsonWriter.beginObject();
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());

            if (object.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, object.getError());
            }
            if (object.getPrice() != null) {
                jsonWriter.name("price");
                mPricingAdapter.write(jsonWriter, object.getPrice());
            }
            jsonWriter.endObject();
        }
    }
}
