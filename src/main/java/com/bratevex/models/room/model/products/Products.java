/*
 * Describes one product request, made of product, group, book, coupon, address, quantity,
 * shipping, gift and order values. It is stored as a Room row in the products table and sent as
 * JSON through its own Gson adapter. The int Room key is not generated here: it stays 0 until
 * setAggregateId is called, and the pricing for the request is kept in a column beside it. Both of
 * those fields are transient, so Java serialization skips them, and the adapter neither reads nor
 * writes them. JSON carries only the thirteen request values.
 */
package com.bratevex.models.room.model.products;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Model class maintaining the relation between products, book id and other parameters
 */
@Entity(tableName = "products")
public final class Products implements java.io.Serializable {
    //<editor-fold desc="Model">
    @SerializedName("id")
    @ColumnInfo(name = "productId") private long mProductId;

    /**
     * Every request value except the product id is boxed, so null means unset: the adapter then
     * omits the key, and hashAllValues hashes it as 0.
     */
    @SerializedName("groupId")
    @ColumnInfo(name = "groupId") private Long mGroupId;

    @SerializedName("bookId")
    @ColumnInfo(name = "bookId") private String mBookId;

    @SerializedName("couponCode")
    @ColumnInfo(name = "couponCode") private String mCouponCode;

    @SerializedName("addressId")
    @ColumnInfo(name = "addressId") private Long mAddressId;

    @SerializedName("quantity")
    @ColumnInfo(name = "quantity") private Integer mQuantity;

    @SerializedName("initialShippingOptionId")
    @ColumnInfo(name = "initialShippingOptionId") private Long mInitialShippingOptionId;

    @SerializedName("shippingOptionId")
    @ColumnInfo(name = "shippingOptionId") private Long mShippingOptionId;

    @SerializedName("giftCodeAmount")
    @ColumnInfo(name = "giftCodeAmount") private Integer mGiftCodeAmount;

    @SerializedName("orderId")
    @ColumnInfo(name = "orderId") private Long mOrderId;

    @SerializedName("startAtVolumeNumber")
    @ColumnInfo(name = "startAtVolumeNumber") private Integer mStartAtVolumeNumber;

    @SerializedName("loyaltyRewardsUserFlowId")
    @ColumnInfo(name = "loyaltyRewardsUserFlowId") private Long mLoyaltyRewardsUserFlowId;

    @SerializedName("giftId")
    @ColumnInfo(name = "giftId") private Integer mGiftId;

    /**
     * Local only: the Room key, set from hashAllValues(), and the pricing cached for these values.
     */
    @PrimaryKey @ColumnInfo(name = "aggregateId") private transient int mAggregateId;

    /**
     * Read and written only through getPricing and setPricing; nothing in this class fills it from
     * the request values.
     */
    @ColumnInfo(name = "pricing") private transient Pricing mPricing;
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public Products() {
    }

    /**
     * Fills the nine core request values and leaves orderId, startAtVolumeNumber,
     * loyaltyRewardsUserFlowId and giftId null. The parameter order (addressId, then the two
     * shipping ids, then quantity) differs from the field order, so callers must pass values in
     * exactly this order.
     */
    public Products(final long productId, final Long groupId, final String bookId,
                     final Long addressId, final Long initialShippingOptionId,
                     final Long shippingOptionId, final Integer quantity, final Integer giftCodeAmount,
                     final String couponCode) {
        setProductId(productId);
        setGroupId(groupId);
        setBookId(bookId);
        setAddressId(addressId);
        setInitialShippingOptionId(initialShippingOptionId);
        setShippingOptionId(shippingOptionId);
        setQuantity(quantity);
        setGiftCodeAmount(giftCodeAmount);
        setCouponCode(couponCode);
    }

    /**
     * The full request: order, starting volume, loyalty flow and gift as well.
     */
    public Products(final long productId, final Long groupId, final Long orderId, final String bookId,
                     final Long addressId, final Long initialShippingOptionId,
                     final Long shippingOptionId, final Integer quantity, final Integer giftCodeAmount,
                     final String couponCode, final Integer startAtVolumeNumber,
                     final Long loyaltyRewardsUserFlowId, final Integer giftId) {
        // Reuses the nine-value constructor and then sets the four extra values. Here orderId sits
        // third, between groupId and bookId, unlike in the field list.
        this(productId, groupId, bookId, addressId, initialShippingOptionId, shippingOptionId, quantity,
                giftCodeAmount, couponCode);
        setOrderId(orderId);
        setStartAtVolumeNumber(startAtVolumeNumber);
        setLoyaltyRewardsUserFlowId(loyaltyRewardsUserFlowId);
        setGiftId(giftId);
    }

    /**
     * One hash of every request value, so equal requests share one cached row.
     */
    public int hashAllValues() {
        // Objects.hash is order-sensitive, so adding, removing or reordering an argument changes
        // the result for every request, and keys computed before no longer match. mProductId is
        // boxed to Long, and each null argument counts as 0. mAggregateId and mPricing are left
        // out, so setting them doesn't change the result. A change to any request value after
        // setAggregateId leaves the stored key out of date until it is recomputed and stored
        // again.
        return java.util.Objects.hash(mProductId, mGroupId, mOrderId, mBookId, mCouponCode, mAddressId, mQuantity,
                mInitialShippingOptionId, mShippingOptionId, mGiftCodeAmount, mStartAtVolumeNumber,
                mLoyaltyRewardsUserFlowId, mGiftId);
    }

    public int getAggregateId() { return mAggregateId; }

    /**
     * Stores the given key as is, without checking it against hashAllValues, so any int is
     * accepted.
     */
    public void setAggregateId(int aggregateId) { mAggregateId = aggregateId; }

    /**
     * These accessors for the four later request values do no checks, like the setters below; a
     * null passed in is stored and later omitted from JSON.
     */
    public Long getOrderId() { return mOrderId; }

    public void setOrderId(Long orderId) { mOrderId = orderId; }

    public Integer getStartAtVolumeNumber() { return mStartAtVolumeNumber; }

    public void setStartAtVolumeNumber(Integer startAtVolumeNumber) { mStartAtVolumeNumber = startAtVolumeNumber; }

    public Long getLoyaltyRewardsUserFlowId() { return mLoyaltyRewardsUserFlowId; }

    public void setLoyaltyRewardsUserFlowId(Long loyaltyRewardsUserFlowId) { mLoyaltyRewardsUserFlowId = loyaltyRewardsUserFlowId; }

    public Pricing getPricing() { return mPricing; }

    public void setPricing(Pricing pricing) { mPricing = pricing; }

    public Integer getGiftId() { return mGiftId; }

    public void setGiftId(Integer giftId) { mGiftId = giftId; }
    //</editor-fold>

    //<editor-fold desc="Setters">
    public final void setProductId(long productId) {
        // The product id is a primitive, so it can't be unset, and it is 0 before any call.
        mProductId = productId;
    }

    public final void setGroupId(Long groupId) {
        mGroupId = groupId;
    }

    public final void setBookId(String bookId) { mBookId = bookId; }

    public final void setCouponCode(String couponCode) { mCouponCode = couponCode; }

    public final void setAddressId(Long addressId) {
        mAddressId = addressId;
    }

    public final void setQuantity(Integer quantity) {
        mQuantity = quantity;
    }

    public final void setInitialShippingOptionId(Long initialShippingOptionId) {
        mInitialShippingOptionId = initialShippingOptionId;
    }

    public final void setShippingOptionId(Long shippingOptionId) {
        mShippingOptionId = shippingOptionId;
    }

    public final void setGiftCodeAmount(Integer giftCodeAmount) {
        mGiftCodeAmount = giftCodeAmount;
    }
    //</editor-fold>

    //<editor-fold desc="Getters">
    public long getProductId() {
        return mProductId;
    }

    public Long getGroupId() {
        return mGroupId;
    }

    public String getBookId() { return mBookId; }

    public String getCouponCode() { return mCouponCode; }

    public Long getAddressId() {
        return mAddressId;
    }

    public Integer getQuantity() {
        return mQuantity;
    }

    public Long getInitialShippingOptionId() {
        return mInitialShippingOptionId;
    }

    public Long getShippingOptionId() {
        return mShippingOptionId;
    }

    public Integer getGiftCodeAmount() {
        return mGiftCodeAmount;
    }
    //</editor-fold>

    //<editor-fold desc="GsonTypeAdapter">
    public static final class GsonTypeAdapter extends TypeAdapter<Products> {
        /**
         * Long, String and Integer delegates cover every JSON value this adapter touches, and
         * their boxed results go straight into the setters.
         */
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Handles the null case first, consuming the JSON null and returning null. An object
         * produces a new Products whose absent values stay null, except the product id, which
         * stays 0 when "id" is missing.
         */
        @Override
        public Products read(final JsonReader reader) throws IOException {
            Products result = null;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    // Created empty so that each present key overwrites only its own field; a key
                    // repeated in the JSON keeps its last value.
                    result = new Products();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        final String jsonName = reader.nextName();
                        // Null values are skipped before the switch. This matters most for "id",
                        // whose Long result is unboxed into setProductId(long) and would fail on
                        // null.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                        } else {
                            switch (jsonName) {
                                // The JSON key "id" maps to the product id, not to the Room key;
                                // mAggregateId has no case and is never read from JSON.
                                case "id":
                                    result.setProductId(mLongAdapter.read(reader));
                                    break;
                                case "groupId":
                                    result.setGroupId(mLongAdapter.read(reader));
                                    break;
                                case "bookId":
                                    result.setBookId(mStringAdapter.read(reader));
                                    break;
                                case "couponCode":
                                    result.setCouponCode(mStringAdapter.read(reader));
                                    break;
                                case "addressId":
                                    result.setAddressId(mLongAdapter.read(reader));
                                    break;
                                case "quantity":
                                    result.setQuantity(mIntegerAdapter.read(reader));
                                    break;
                                case "initialShippingOptionId":
                                    result.setInitialShippingOptionId(mLongAdapter.read(reader));
                                    break;
                                case "shippingOptionId":
                                    result.setShippingOptionId(mLongAdapter.read(reader));
                                    break;
                                case "giftCodeAmount":
                                    result.setGiftCodeAmount(mIntegerAdapter.read(reader));
                                    break;
                                case "orderId":
                                    result.setOrderId(mLongAdapter.read(reader));
                                    break;
                                case "startAtVolumeNumber":
                                    result.setStartAtVolumeNumber(mIntegerAdapter.read(reader));
                                    break;
                                case "loyaltyRewardsUserFlowId":
                                    result.setLoyaltyRewardsUserFlowId(mLongAdapter.read(reader));
                                    break;
                                case "giftId":
                                    result.setGiftId(mIntegerAdapter.read(reader));
                                    break;
                                // Unknown keys, including any named after the transient fields,
                                // are skipped together with their full value.
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        }
                    }
                    // Closing the object here leaves the reader just past the request, ready for
                    // the next value in an enclosing array or object.
                    reader.endObject();
                }
            }
            return result;
        }

        /**
         * A null request becomes a JSON null. Otherwise "id" is written every time (0 if never
         * set), and each boxed value appears only when non-null, in field order, with orderId and
         * the later values after giftCodeAmount.
         */
        @Override
        public void write(final JsonWriter writer, final Products instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            // getProductId returns a primitive long that is boxed for the Long delegate, so this
            // key is never null.
            mLongAdapter.write(writer, instance.getProductId());
            if (instance.getGroupId() != null) {
                writer.name("groupId");
                mLongAdapter.write(writer, instance.getGroupId());
            }
            if (instance.getBookId() != null) {
                writer.name("bookId");
                mStringAdapter.write(writer, instance.getBookId());
            }
            if (instance.getCouponCode() != null) {
                writer.name("couponCode");
                mStringAdapter.write(writer, instance.getCouponCode());
            }
            if (instance.getAddressId() != null) {
                writer.name("addressId");
                mLongAdapter.write(writer, instance.getAddressId());
            }
            if (instance.getQuantity() != null) {
                writer.name("quantity");
                mIntegerAdapter.write(writer, instance.getQuantity());
            }
            if (instance.getInitialShippingOptionId() != null) {
                writer.name("initialShippingOptionId");
                mLongAdapter.write(writer, instance.getInitialShippingOptionId());
            }
            if (instance.getShippingOptionId() != null) {
                writer.name("shippingOptionId");
                mLongAdapter.write(writer, instance.getShippingOptionId());
            }
            if (instance.getGiftCodeAmount() != null) {
                writer.name("giftCodeAmount");
                mIntegerAdapter.write(writer, instance.getGiftCodeAmount());
            }
            if (instance.getOrderId() != null) {
                writer.name("orderId");
                mLongAdapter.write(writer, instance.getOrderId());
            }
            if (instance.getStartAtVolumeNumber() != null) {
                writer.name("startAtVolumeNumber");
                mIntegerAdapter.write(writer, instance.getStartAtVolumeNumber());
            }
            if (instance.getLoyaltyRewardsUserFlowId() != null) {
                writer.name("loyaltyRewardsUserFlowId");
                mLongAdapter.write(writer, instance.getLoyaltyRewardsUserFlowId());
            }
            if (instance.getGiftId() != null) {
                writer.name("giftId");
                mIntegerAdapter.write(writer, instance.getGiftId());
            }
            writer.endObject();
        }
    }
    //</editor-fold>
}
