/*
 * Holds three long ids plus an optional quantity and order id, and converts them to and from JSON
 * through a hand-written Gson adapter. The adapter always writes the three ids and writes quantity
 * and orderId only when they are non-null. On read, keys are matched by name in any order, and
 * null values and unknown keys are skipped. Ids that are missing from the input therefore stay 0,
 * and optional fields that are missing stay null.
 */
package com.bratevex.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * API data for shipping a product to a shipping address.
 */
public class Shipping
{
    /**
     * The three ids are primitives, so an instance built by the no-argument constructor, or read
     * from JSON without these keys, holds 0 for each.
     */
    @SerializedName("shippingAddressId")
    private long mShippingAddressId;
    
    @SerializedName("groupId")
    private long mGroupId;
    
    @SerializedName("productId")
    private long mProductId;
    
    /**
     * Boxed so that an unset value can be told apart from zero; null here makes the adapter leave
     * the key out on write.
     */
    @SerializedName("quantity")
    private Integer mQuantity;
    
    /**
     * Boxed for the same reason as quantity, so a null order id is omitted from the written JSON.
     */
    @SerializedName("orderId")
    private Long mOrderId;
    
    // region Gson
    
    public static final class GsonTypeAdapter extends TypeAdapter<Shipping>
    {
        /**
         * Looks up the Long and Integer adapters once from the given Gson, so each write and read
         * reuses them instead of resolving them per call.
         */
        public GsonTypeAdapter(Gson gson)
        {
            mLongAdapter = gson.getAdapter(Long.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
        }
        
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;
        
        @Override
        public void write(JsonWriter out, Shipping value) throws IOException
        {
            out.beginObject();
            out.name("shippingAddressId");
            // The primitive getter result is boxed to Long here, so this call never receives null.
            mLongAdapter.write(out, value.getShippingAddressId());
            out.name("groupId");
            mLongAdapter.write(out, value.getGroupId());
            out.name("productId");
            mLongAdapter.write(out, value.getProductId());
            if (value.getQuantity() != null)
            {
                out.name("quantity");
                mIntegerAdapter.write(out, value.getQuantity());
            }
            if (value.getOrderId() != null)
            {
                out.name("orderId");
                mLongAdapter.write(out, value.getOrderId());
            }
            out.endObject();
        }

        @Override
        public Shipping read(JsonReader in) throws IOException
        {
            // A JSON null for the whole object maps to a null Shipping rather than to an empty
            // instance.
            if (in.peek() == JsonToken.NULL)
            {
                return null;
            }

            Shipping jsonShipping = null;

            if (in.peek() == JsonToken.BEGIN_OBJECT)
            {
                jsonShipping = new Shipping();
                in.beginObject();
                while (in.hasNext())
                {
                    String name = in.nextName();
                    // Null values are consumed and ignored so they never reach a setter, which
                    // matters for the primitive setters because unboxing a null Long would throw;
                    // for example {"productId":7,"quantity":null} yields productId 7 while
                    // quantity stays null.
                    if (in.peek() == JsonToken.NULL)
                    {
                        in.skipValue();
                        continue;
                    }

                    switch (name)
                    {
                        case "shippingAddressId":
                            jsonShipping.setShippingAddressId(mLongAdapter.read(in));
                            // continue restarts the while loop and so bypasses the trailing
                            // skipValue, because the adapter has already consumed this value.
                            continue;
                        case "groupId":
                            jsonShipping.setGroupId(mLongAdapter.read(in));
                            continue;
                        case "productId":
                            jsonShipping.setProductId(mLongAdapter.read(in));
                            continue;
                        case "quantity":
                            jsonShipping.setQuantity(mIntegerAdapter.read(in));
                            continue;
                        case "orderId":
                            jsonShipping.setOrderId(mLongAdapter.read(in));
                            continue;
                        default:
                            break;
                    }

                    // Reached only for names matched by no case, so unknown fields are discarded
                    // without failing the parse.
                    in.skipValue();
                }
                in.endObject();
            }
            return jsonShipping;
        }
    }

    // endregion
    
    public Shipping() {}
    
    public Shipping(long addressId, long groupId, long productId, Integer quantity, Long orderId)
    {
        setShippingAddressId(addressId);
        setGroupId(groupId);
        setProductId(productId);
        setQuantity(quantity);
        setOrderId(orderId);
    }
    
    // region Accessors
    
    public final void setShippingAddressId(long shippingAddressId)
    {
        mShippingAddressId = shippingAddressId;
    }
    
    public final void setGroupId(long groupId)
    {
        mGroupId = groupId;
    }
    
    public final void setProductId(long productId)
    {
        mProductId = productId;
    }
    
    public final void setQuantity(Integer quantity)
    {
        mQuantity = quantity;
    }
    
    public final void setOrderId(Long orderId)
    {
        mOrderId = orderId;
    }

    public long getShippingAddressId()
    {
        return mShippingAddressId;
    }
    
    public long getGroupId()
    {
        return mGroupId;
    }
    
    public long getProductId()
    {
        return mProductId;
    }
    
    public Integer getQuantity()
    {
        return mQuantity;
    }
    
    public Long getOrderId()
    {
        return mOrderId;
    }
    
    // endregion
}
