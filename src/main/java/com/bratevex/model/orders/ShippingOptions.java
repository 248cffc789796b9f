/*
 * Holds a shipping-options response, made of a success flag, an optional error message, a list of
 * ShippingOptionDetails and two single ShippingOptionDetails choices, and converts it to and from
 * JSON with a hand-written Gson TypeAdapter. The nested adapter gets its Boolean, String,
 * ShippingOptionDetails and list adapters from the Gson instance once, when it is built, and
 * reuses them for every read and write. Reading walks the JSON object key by key and fills a new
 * instance only through the setters. Writing reads the getters back out under the same keys that
 * the @SerializedName annotations name.
 */
package com.bratevex.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class ShippingOptions {
    /**
     * Stays false when the key is missing or its value is JSON null, because read leaves the field
     * untouched in both cases.
     */
    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    @SerializedName("shippingOptions")
    private List<ShippingOptionDetails> mShippingOptions;

    @SerializedName("initialShippingOption")
    private ShippingOptionDetails mInitialShippingOption;

    /**
     * Separate from mInitialShippingOption, though both go through the same details adapter and
     * both are written only when non-null.
     */
    @SerializedName("freeUpgradeForAllBooksInitialShippingOption")
    private ShippingOptionDetails mFreeUpgradeForAllBooksInitialShippingOption;

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setFreeUpgradeForAllBooksInitialShippingOption(ShippingOptionDetails freeUpgradeForAllBooksInitialShippingOption) {
        mFreeUpgradeForAllBooksInitialShippingOption = freeUpgradeForAllBooksInitialShippingOption;
    }

    public final void setInitialShippingOption(ShippingOptionDetails initialShippingOption) {
        mInitialShippingOption = initialShippingOption;
    }

    public final void setShippingOptions(List<ShippingOptionDetails> shippingOptions) {
        mShippingOptions = shippingOptions;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public ShippingOptionDetails getFreeUpgradeForAllBooksInitialShippingOption() {
        return mFreeUpgradeForAllBooksInitialShippingOption;
    }

    public ShippingOptionDetails getInitialShippingOption() {
        return mInitialShippingOption;
    }

    public List<ShippingOptionDetails> getShippingOptions() {
        return mShippingOptions;
    }

    /**
     * The constructor resolves all four delegate adapters at once, so the Gson passed in must be
     * able to supply them when the adapter is created.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ShippingOptions> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<ShippingOptionDetails> mShippingOptionDetailsAdapter;
        private final TypeAdapter<List<ShippingOptionDetails>> mShippingOptionDetailsListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mShippingOptionDetailsAdapter = gson.getAdapter(ShippingOptionDetails.class);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson returns an
            // adapter that builds ShippingOptionDetails elements instead of generic maps.
            mShippingOptionDetailsListAdapter = gson.getAdapter(new TypeToken<List<ShippingOptionDetails>>(){});
        }

        @Override
        public ShippingOptions read(JsonReader jsonReader) throws IOException {
            ShippingOptions jsonShippingOptions = null;
            // A JSON null is consumed with skipValue and null is returned. Any other token that
            // does not begin an object is skipped too, so an array or a primitive in this position
            // yields null instead of an exception.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonShippingOptions = new ShippingOptions();
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        // nextName consumes the member name, so the peek that follows sees that
                        // member's value token.
                        String name = jsonReader.nextName();
                        // Explicit null members are skipped before dispatch, so the field keeps
                        // its default. This also keeps a null Boolean from being unboxed into
                        // setSuccess.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "success":
                                jsonShippingOptions.setSuccess(mBooleanAdapter.read(jsonReader));
                                break;

                            case "error":
                                jsonShippingOptions.setError(mStringAdapter.read(jsonReader));
                                break;

                            case "freeUpgradeForAllBooksInitialShippingOption":
                                jsonShippingOptions.setFreeUpgradeForAllBooksInitialShippingOption(mShippingOptionDetailsAdapter.read(jsonReader));
                                break;

                            case "initialShippingOption":
                                jsonShippingOptions.setInitialShippingOption(mShippingOptionDetailsAdapter.read(jsonReader));
                                break;

                            case "shippingOptions":
                                jsonShippingOptions.setShippingOptions(mShippingOptionDetailsListAdapter.read(jsonReader));
                                break;

                            // Unrecognised keys have their whole value consumed, including nested
                            // objects or arrays, so the loop continues cleanly with the next
                            // member.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }

                    // Reached only after hasNext returns false, when every member has been
                    // consumed by a read or a skip.
                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.skipValue();
            }

            return jsonShippingOptions;
        }

        @Override
        public void write(JsonWriter jsonWriter, ShippingOptions object) throws IOException {
            jsonWriter.beginObject();

            // success is a primitive and is always written. The nullable members below are left
            // out when null rather than written as JSON null.
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());

            if (object.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, object.getError());
            }

            if (object.getFreeUpgradeForAllBooksInitialShippingOption() != null) {
                jsonWriter.name("freeUpgradeForAllBooksInitialShippingOption");
                mShippingOptionDetailsAdapter.write(jsonWriter, object.getFreeUpgradeForAllBooksInitialShippingOption());
            }

            if (object.getInitialShippingOption() != null) {
                jsonWriter.name("initialShippingOption");
                mShippingOptionDetailsAdapter.write(jsonWriter, object.getInitialShippingOption());
            }

            if (object.getShippingOptions() != null) {
                jsonWriter.name("shippingOptions");
                mShippingOptionDetailsListAdapter.write(jsonWriter, object.getShippingOptions());
            }

            jsonWriter.endObject();
        }
    }
}
