/*
 * Carries an order id, a product id and a boolean flag, and serializes them with a hand-written
 * Gson adapter. The order id travels under the JSON key "id" and the flag under
 * "orderPreviousPrints". Writing always emits all three keys, while reading accepts them in any
 * order and leaves any missing or null key at 0 or false.
 */
package com.bratevex.models.room.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * API model for a request to add prints to an order.
 */
public class PrintUpgrade
{
    public PrintUpgrade() {}

    public PrintUpgrade(long orderId, long productId, boolean applyPrints)
    {
        setOrderId(orderId);
        setProductId(productId);
        setAddPrints(applyPrints);
    }

    /**
     * The JSON key differs from the field and accessor name, so this value is sent and read as
     * "id".
     */
    @SerializedName("id")
    private long mOrderId;

    @SerializedName("productId")
    private long mProductId;

    /**
     * The setter and getter call this addPrints and the constructor argument is applyPrints, but
     * on the wire the key is "orderPreviousPrints".
     */
    @SerializedName("orderPreviousPrints")
    private boolean mAddPrints;

    // region Gson

    public static final class GsonTypeAdapter extends TypeAdapter<PrintUpgrade>
    {
        public GsonTypeAdapter(Gson gson)
        {
            mLongAdapter = gson.getAdapter(Long.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;

        @Override
        public void write(JsonWriter out, PrintUpgrade value) throws IOException
        {
            out.beginObject();
            out.name("id");
            mLongAdapter.write(out, value.getOrderId());
            out.name("productId");
            mLongAdapter.write(out, value.getProductId());
            out.name("orderPreviousPrints");
            // Every field is primitive, so unlike the optional keys in Shipping, nothing is left
            // out of the written object.
            mBooleanAdapter.write(out, value.getAddPrints());
            out.endObject();
        }

        @Override
        public PrintUpgrade read(JsonReader in) throws IOException
        {
            if (in.peek() == JsonToken.NULL)
            {
                return null;
            }

            PrintUpgrade jsonPrintUpgrade = null;

            if (in.peek() == JsonToken.BEGIN_OBJECT)
            {
                jsonPrintUpgrade = new PrintUpgrade();
                in.beginObject();
                while (in.hasNext())
                {
                    String name = in.nextName();
                    // Nulls are skipped before the switch because the primitive setters would
                    // throw when unboxing a null Long or Boolean.
                    if (in.peek() == JsonToken.NULL)
                    {
                        in.skipValue();
                        continue;
                    }
                    
                    switch (name)
                    {
                        case "id":
                            jsonPrintUpgrade.setOrderId(mLongAdapter.read(in));
                            // continue moves to the next key and bypasses the skipValue below,
                            // which is reached only for unrecognized names.
                            continue;
                        case "productId":
                            jsonPrintUpgrade.setProductId(mLongAdapter.read(in));
                            continue;
                        case "orderPreviousPrints":
                            jsonPrintUpgrade.setAddPrints(mBooleanAdapter.read(in));
                            continue;
                        default:
                            break;
                    }
                    
                    in.skipValue();
                }
                in.endObject();
            }
            // Unset fields keep their defaults; for example {"id":5} gives order id 5, product id
            // 0 and the flag false.
            return jsonPrintUpgrade;
        }
    }

    // endregion

    // region Accessors

    public final void setOrderId(long id)
    {
        mOrderId = id;
    }

    public final void setProductId(long productId)
    {
        mProductId = productId;
    }

    public final void setAddPrints(boolean addPrints)
    {
        mAddPrints = addPrints;
    }

    public long getOrderId() { return mOrderId;}

    public long getProductId() { return mProductId; }

    public boolean getAddPrints() { return mAddPrints; }

    // endregion
}
