/*
 * Holds the identifiers and options of one order request and converts it to and from JSON through
 * its own Gson adapter. Setters fill the fields. When writing, the nested adapter reads them back
 * through the getters; when reading, it builds a fresh instance and fills it through the setters.
 * String and Integer fields may be null and are then left out of the JSON. The three long ids are
 * always written and default to 0 when never set.
 */
package com.bratevex.model.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Orders {

    @SerializedName("groupId")
    private String mGroupId;

    @SerializedName("bookId")
    private String mBookId;

    /**
     * Primitive, so a missing or null JSON value leaves it at 0 rather than null, and the adapter
     * always writes it.
     */
    @SerializedName("paymentMethodId")
    private long mPaymentMethodId;

    @SerializedName("shippingAddressId")
    private long mShippingAddressId;

    @SerializedName("productId")
    private long mProductId;

    @SerializedName("couponCode")
    private String mCouponCode;

    /**
     * Boxed so that having no quantity can be told apart from 0; a null quantity is left out of
     * the JSON on write.
     */
    @SerializedName("quantity")
    private Integer mQuantity;

    public final void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    public final void setBookId(String bookId) {
        mBookId = bookId;
    }

    public final void setPaymentMethodId(long paymentMethodId) {
        mPaymentMethodId = paymentMethodId;
    }

    public final void setShippingAddressId(long shippingAddressId) {
        mShippingAddressId = shippingAddressId;
    }

    public final void setProductId(long productId) {
        mProductId = productId;
    }

    public final void setCouponCode(String couponCode) {
        mCouponCode = couponCode;
    }

    public final void setQuantity(Integer quantity) {
        mQuantity = quantity;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getBookId() {
        return mBookId;
    }

    public long getPaymentMethodId() {
        return mPaymentMethodId;
    }

    public long getShippingAddressId() {
        return mShippingAddressId;
    }

    public long getProductId() {
        return mProductId;
    }

    public String getCouponCode() {
        return mCouponCode;
    }

    public Integer getQuantity() {
        return mQuantity;
    }

    /**
     * Writes and matches the literal key names itself rather than reading the SerializedName
     * annotations, so any key renamed above must be renamed here in both write and read.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Orders> {
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;

        /**
         * Looks up the String, Long and Integer delegates once from the given Gson and reuses them
         * for every read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
            mLongAdapter = gson.getAdapter(Long.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, Orders object) throws IOException {
            jsonWriter.beginObject();
            if (object.getGroupId() != null) {
                jsonWriter.name("groupId");
                mStringAdapter.write(jsonWriter, object.getGroupId());
            }
            if (object.getBookId() != null) {
                jsonWriter.name("bookId");
                mStringAdapter.write(jsonWriter, object.getBookId());
            }
            // Written whether or not they were set, so an unset id goes out as 0, for example
            // "paymentMethodId":0.
            jsonWriter.name("paymentMethodId");
            mLongAdapter.write(jsonWriter, object.getPaymentMethodId());
            jsonWriter.name("shippingAddressId");
            mLongAdapter.write(jsonWriter, object.getShippingAddressId());
            jsonWriter.name("productId");
            mLongAdapter.write(jsonWriter, object.getProductId());
            if (object.getCouponCode() != null) {
                jsonWriter.name("couponCode");
                mStringAdapter.write(jsonWriter, object.getCouponCode());
            }
            if (object.getQuantity() != null) {
                jsonWriter.name("quantity");
                mIntegerAdapter.write(jsonWriter, object.getQuantity());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("incomplete-switch")
        @Override
        public Orders read(JsonReader jsonReader) throws IOException {
            // A JSON null, or any token other than the start of an object, yields null without
            // building an Orders.
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }
            // Starts from the no-argument constructor, so any key absent from the JSON keeps its
            // default: null for the strings and quantity, 0 for the ids.
            Orders orders = new Orders();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped before dispatch, so the field keeps its
                // default; this also keeps a null Long from being unboxed into the primitive long
                // setters below.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "groupId": {
                        orders.setGroupId(mStringAdapter.read(jsonReader));
                        break;
                    }
                    case "bookId": {
                        orders.setBookId(mStringAdapter.read(jsonReader));
                        break;
                    }
                    case "paymentMethodId": {
                        orders.setPaymentMethodId(mLongAdapter.read(jsonReader));
                        break;
                    }
                    case "shippingAddressId": {
                        orders.setShippingAddressId(mLongAdapter.read(jsonReader));
                        break;
                    }
                    case "productId": {
                        orders.setProductId(mLongAdapter.read(jsonReader));
                        break;
                    }
                    case "couponCode": {
                        orders.setCouponCode(mStringAdapter.read(jsonReader));
                        break;
                    }
                    case "quantity": {
                        orders.setQuantity(mIntegerAdapter.read(jsonReader));
                        break;
                    }
                    // Unknown keys have their whole value consumed, nested objects included, so
                    // extra fields in the input do not break parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Valid only because every member inside the loop was either read or skipped.
            jsonReader.endObject();
            return orders;
        }
    }
}
