/*
 * Models a server reply made of a success flag, an optional error text and an optional nested
 * ProductExplainer, with a Gson adapter that reads and writes those three keys. The nested
 * explainer is handed to whatever adapter Gson resolves for ProductExplainer, so this adapter
 * handles only the outer object. Null values and unknown keys are skipped on read. On write,
 * success is put out for every instance, while error and explainer appear only when non-null.
 */
package com.bratevex.models.room.model.products;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Server response carrying a product explainer.
 */
public class ProductExplainerResponse {
    //<editor-fold desc="Model">
    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    @SerializedName("explainer")
    private ProductExplainer mExplainer;
    //</editor-fold>

    //<editor-fold desc="Setters">
    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setExplainer(ProductExplainer explainer) {
        mExplainer = explainer;
    }
    //</editor-fold>

    //<editor-fold desc="Getters">
    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public ProductExplainer getExplainer() {
        return mExplainer;
    }
    //</editor-fold>

    //<editor-fold desc="GsonTypeAdapter">
    public static final class GsonTypeAdapter extends TypeAdapter<ProductExplainerResponse> {
        /**
         * All three delegate adapters are looked up once from the given Gson in the constructor
         * and reused on every read and write.
         */
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<ProductExplainer> mProductExplainerAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mProductExplainerAdapter = gson.getAdapter(ProductExplainer.class);
        }

        @Override
        public ProductExplainerResponse read(final JsonReader reader) throws IOException {
            ProductExplainerResponse result = null;
            if (reader.peek() != JsonToken.NULL) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    result = new ProductExplainerResponse();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        final String jsonName = reader.nextName();
                        // A null value leaves the field at its default, the same as an absent key:
                        // false for success, and null for error and explainer.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                        } else {
                            switch (jsonName) {
                                case "success":
                                    // The Boolean read here is unboxed into the primitive setter,
                                    // and a null never reaches it because of the check above.
                                    result.setSuccess(mBooleanAdapter.read(reader));
                                    break;
                                case "error":
                                    result.setError(mStringAdapter.read(reader));
                                    break;
                                case "explainer":
                                    // The delegate parses the nested object and consumes the whole
                                    // explainer value before the loop reads the next name.
                                    result.setExplainer(mProductExplainerAdapter.read(reader));
                                    break;
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        }
                    }
                    reader.endObject();
                }
            } else {
                reader.nextNull();
            }
            return result;
        }

        @Override
        public void write(final JsonWriter writer, final ProductExplainerResponse instance) throws IOException {
            writer.beginObject();
            // success is a primitive, so it is written every time, and a response built without
            // calling setSuccess goes out as false.
            writer.name("success");
            mBooleanAdapter.write(writer, instance.getSuccess());
            if (instance.getError() != null) {
                writer.name("error");
                mStringAdapter.write(writer, instance.getError());
            }
            if (instance.getExplainer() != null) {
                writer.name("explainer");
                mProductExplainerAdapter.write(writer, instance.getExplainer());
            }
            writer.endObject();
        }
    }
    //</editor-fold>
}
