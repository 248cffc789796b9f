/*
 * Describes the outcome of an upgrade as a success flag, an optional error message, an optional
 * Product and a count of volumes already shipped, and provides a hand-written Gson adapter for it.
 * The nested Product is handed to whatever adapter the Gson instance supplies for that class.
 * Writing always emits success and volumeCountAlreadyShipped, and emits error and productUpgrade
 * only when they are non-null. Reading takes keys in any order and skips nulls and unknown keys.
 * The fields are declared below the adapter, which reaches them only through the accessors.
 */
package com.bratevex.models.room.model.orders;

import com.bratevex.models.room.model.products.Product;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Model for the result of a product upgrade.
 */
public class ProductUpgrade
{
    // region Gson

    public static final class GsonTypeAdapter extends TypeAdapter<ProductUpgrade>
    {
        /**
         * Resolving the Product adapter from the Gson passed in means any Product adapter
         * registered on that instance is used for the nested object.
         */
        public GsonTypeAdapter(Gson gson)
        {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mProductAdapter = gson.getAdapter(Product.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
        }

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Product> mProductAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;

        @Override
        public void write(JsonWriter out, ProductUpgrade value) throws IOException
        {
            out.beginObject();
            out.name("success");
            mBooleanAdapter.write(out, value.getSuccess());
            if (value.getError() != null)
            {
                out.name("error");
                mStringAdapter.write(out, value.getError());
            }
            if (value.getProductUpgrade() != null)
            {
                out.name("productUpgrade");
                mProductAdapter.write(out, value.getProductUpgrade());
            }
            out.name("volumeCountAlreadyShipped");
            // The int is boxed before writing, so a result with no shipped volumes is written as 0
            // rather than omitted.
            mIntegerAdapter.write(out, value.getVolumeCountAlreadyShipped());
            out.endObject();
        }

        @Override
        public ProductUpgrade read(JsonReader in) throws IOException
        {
            if (in.peek() == JsonToken.NULL)
            {
                return null;
            }

            ProductUpgrade jsonProductUpgrade = null;

            if (in.peek() == JsonToken.BEGIN_OBJECT)
            {
                jsonProductUpgrade = new ProductUpgrade();
                in.beginObject();
                while (in.hasNext())
                {
                    String name = in.nextName();
                    // Skipping nulls keeps a JSON null away from setSuccess and
                    // setVolumeCountAlreadyShipped, whose primitive parameters cannot take null; a
                    // null error or productUpgrade simply stays null.
                    if (in.peek() == JsonToken.NULL)
                    {
                        in.skipValue();
                        continue;
                    }

                    switch (name)
                    {
                        case "success":
                            jsonProductUpgrade.setSuccess(mBooleanAdapter.read(in));
                            continue;
                        case "error":
                            jsonProductUpgrade.setError(mStringAdapter.read(in));
                            continue;
                        case "productUpgrade":
                            // The Product adapter consumes the whole nested value, including all
                            // of its inner fields, before the loop moves on.
                            jsonProductUpgrade.setProductUpgrade(mProductAdapter.read(in));
                            continue;
                        case "volumeCountAlreadyShipped":
                            jsonProductUpgrade.setVolumeCountAlreadyShipped(mIntegerAdapter.read(in));
                            continue;
                        default:
                            break;
                    }

                    in.skipValue();
                }
                in.endObject();
            }
            return jsonProductUpgrade;
        }
    }

    // endregion
    
    @SerializedName("success")
    private boolean mSuccess;
    
    /**
     * Null when the input had no error, and that null is also what makes write leave the key out.
     */
    @SerializedName("error")
    private String mError;
    
    @SerializedName("productUpgrade")
    private Product mProductUpgrade;
    
    /**
     * Stays 0 when the key is absent; for example {"success":true} reads as success true, no
     * error, no product and 0 volumes.
     */
    @SerializedName("volumeCountAlreadyShipped")
    private int mVolumeCountAlreadyShipped;
    
    // region Accessors
    
    public final void setSuccess(boolean success) { mSuccess = success; }
    
    public final void setError(String error) { mError = error; }
    
    public final void setProductUpgrade(Product product) { mProductUpgrade = product; }
    
    public final void setVolumeCountAlreadyShipped(int volumeCountAlreadyShipped) { mVolumeCountAlreadyShipped = volumeCountAlreadyShipped; }

    public boolean getSuccess() { return mSuccess; }
    
    public String getError() { return mError; }
    
    public Product getProductUpgrade() { return mProductUpgrade; }
    
    public int getVolumeCountAlreadyShipped() { return mVolumeCountAlreadyShipped; }
    
    // endregion
}
