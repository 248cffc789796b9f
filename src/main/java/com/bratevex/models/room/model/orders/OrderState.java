/*
 * Carries the in-progress state of an order and converts it both to an Android Parcel and to JSON.
 * The state covers the group, book, product or subscription, quantity, coupon, gift-card details,
 * address, shipping options and payment method. Three of the constructors seed different subsets
 * of fields, and everything else is filled through setters. The Parcel constructor must read
 * values in exactly the order writeToParcel writes them, because a Parcel has no field names. The
 * nested Gson adapter instead works by key, writing only non-null references plus the three
 * boolean flags, and skipping nulls and unknown keys when reading.
 */
package com.bratevex.models.room.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.room.model.books.Address;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.models.room.model.payment.PaymentMethod;
import com.bratevex.models.room.model.products.Product;
import com.bratevex.models.room.model.products.Subscription;
import com.bratevex.models.room.model.settings.OrderOptions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OrderState implements Parcelable {

    @SerializedName("group")
    private Group mGroup;

    @SerializedName("bookId")
    private String mBookId;

    @SerializedName("orderOptions")
    private OrderOptions mOrderOptions;

    @SerializedName("subscription")
    private Subscription mSubscription;

    @SerializedName("quantity")
    private Integer mQuantity;

    @SerializedName("product")
    private Product mProduct;

    /**
     * Primitive flags such as this one, hardcover and useNewOrderFlow default to false; in a
     * Parcel they travel as 1 or 0 ints, and in JSON they are always written.
     */
    @SerializedName("askForCode")
    private boolean mAskForCode;

    @SerializedName("couponCode")
    private String mCouponCode;

    /**
     * Boxed so that no amount stays distinct from 0; it goes through writeValue/readValue, which
     * preserve null.
     */
    @SerializedName("giftCardAmount")
    private Integer mGiftCardAmount;

    @SerializedName("giftCardEmailRecipient")
    private String mGiftCardEmailRecipient;

    @SerializedName("giftCardMessage")
    private String mGiftCardMessage;

    @SerializedName("address")
    private Address mAddress;

    /**
     * The three ShippingOptionDetails fields share one type and one Gson delegate, and are told
     * apart only by their JSON keys and by their positions in the Parcel.
     */
    @SerializedName("shippingOptionDetails")
    private ShippingOptionDetails mShippingOptionDetails;

    @SerializedName("freeUpgradeForAllBooksInitialShippingOptionDetails")
    private ShippingOptionDetails mFreeUpgradeForAllBooksInitialShippingOptionDetails;

    @SerializedName("initialShippingOptionDetails")
    private ShippingOptionDetails mInitialShippingOptionDetails;

    @SerializedName("paymentMethod")
    private PaymentMethod mPaymentMethod;

    @SerializedName("hardcover")
    private boolean mHardcover;

    @SerializedName("useNewOrderFlow")
    private boolean mUseNewOrderFlow;

    /**
     * Boxed, so null means no savings value; none of the constructors sets it, so it starts null
     * and is written to JSON only when non-null.
     */
    @SerializedName("freeUpgradeShippingPriceSavings")
    private Float mFreeUpgradeShippingPriceSavings;

    /**
     * Used by the Gson adapter's read, which then fills fields one key at a time; every field
     * starts null or false.
     */
    public OrderState() {
    }

    /**
     * Seeds only the group, book id and order options through the final setters; all other fields
     * stay null or false until set.
     */
    public OrderState(Group group, String bookId, OrderOptions orderOptions) {
        setGroup(group);
        setBookId(bookId);
        setOrderOptions(orderOptions);
    }

    /**
     * Gift-card variant that sets the amount, recipient, message and quantity, leaving the group,
     * book, product and shipping fields unset.
     */
    public OrderState(Integer giftCardAmount,
                      String giftCardEmailRecipient,
                      String giftCardMessage,
                      Integer quantity) {
        setGiftCardAmount(giftCardAmount);
        setGiftCardEmailRecipient(giftCardEmailRecipient);
        setGiftCardMessage(giftCardMessage);
        setQuantity(quantity);
    }

    /**
     * Reads values in the same sequence writeToParcel writes them. Adding, removing or reordering
     * a value on one side without the other shifts every later read onto the wrong data. Each
     * nested Parcelable is read with its own class's loader so that the Parcel can resolve the
     * stored class name.
     */
    public OrderState(Parcel parcel) {
        setGroup((Group) parcel.readParcelable(Group.class.getClassLoader()));
        setBookId(parcel.readString());
        setOrderOptions((OrderOptions)parcel.readParcelable(OrderOptions.class.getClassLoader()));
        setSubscription((Subscription)parcel.readParcelable(Subscription.class.getClassLoader()));
        // Pairs with writeValue, which records a type tag, so a null quantity comes back as null
        // rather than 0.
        setQuantity((Integer) parcel.readValue(Integer.class.getClassLoader()));
        setProduct((Product) parcel.readParcelable(Product.class.getClassLoader()));
        // The flag was written as 1 or 0; any value other than 1 reads back as false.
        setAskForCode(parcel.readInt() == 1);
        setCouponCode(parcel.readString());
        setGiftCardAmount((Integer) parcel.readValue(Integer.class.getClassLoader()));
        setGiftCardEmailRecipient(parcel.readString());
        setGiftCardMessage(parcel.readString());
        setAddress((Address)parcel.readParcelable(Address.class.getClassLoader()));
        setShippingOptionDetails((ShippingOptionDetails)parcel.readParcelable(ShippingOptionDetails.class.getClassLoader()));
        setFreeUpgradeForAllBooksInitialShippingOptionDetails((ShippingOptionDetails)parcel.readParcelable(ShippingOptionDetails.class.getClassLoader()));
        setInitialShippingOptionDetails((ShippingOptionDetails)parcel.readParcelable(ShippingOptionDetails.class.getClassLoader()));
        setPaymentMethod((PaymentMethod)parcel.readParcelable(PaymentMethod.class.getClassLoader()));
        setHardcover(parcel.readInt() == 1);
        setUseNewOrderFlow(parcel.readInt() == 1);
    }

    /**
     * No file descriptors are placed in the Parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nested objects go through writeParcelable, which records their class name before their
     * contents so the reading side can recreate them. The flags are passed unchanged to each
     * nested write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getGroup(), flags);
        parcel.writeString(getBookId());
        parcel.writeParcelable(getOrderOptions(), flags);
        parcel.writeParcelable(getSubscription(), flags);
        // writeValue rather than writeInt, so that a null Integer can be written and restored.
        parcel.writeValue(getQuantity());
        parcel.writeParcelable(getProduct(), flags);
        parcel.writeInt(getAskForCode() ? 1 : 0);
        parcel.writeString(getCouponCode());
        parcel.writeValue(getGiftCardAmount());
        parcel.writeString(getGiftCardEmailRecipient());
        parcel.writeString(getGiftCardMessage());
        parcel.writeParcelable(getAddress(), flags);
        parcel.writeParcelable(getShippingOptionDetails(), flags);
        parcel.writeParcelable(getFreeUpgradeForAllBooksInitialShippingOptionDetails(), flags);
        parcel.writeParcelable(getInitialShippingOptionDetails(), flags);
        parcel.writeParcelable(getPaymentMethod(), flags);
        parcel.writeInt(getHardcover() ? 1 : 0);
        parcel.writeInt(getUseNewOrderFlow() ? 1 : 0);
    }

    /**
     * Android's Parcelable mechanism finds this static field by name to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<OrderState> CREATOR = new Parcelable.Creator<OrderState>() {
        public OrderState createFromParcel(Parcel in) {
            return new OrderState(in);
        }

        public OrderState[] newArray(int size) {
            return new OrderState[size];
        }
    };

    /**
     * The setters are final because the constructors call them, so a subclass cannot override one
     * and run code on a partly built object.
     */
    public final void setGroup(Group group) {
        mGroup = group;
    }

    public final void setBookId(String bookId) {
        mBookId = bookId;
    }

    public final void setOrderOptions(OrderOptions orderOptions) {
        mOrderOptions = orderOptions;
    }

    public final void setSubscription(Subscription subscription) {
        mSubscription = subscription;
    }

    public final void setQuantity(Integer quantity) {
        mQuantity = quantity;
    }

    public final void setProduct(Product product) {
        mProduct = product;
    }

    public final void setAskForCode(boolean askForCode) {
        mAskForCode = askForCode;
    }

    public final void setCouponCode(String couponCode) {
        mCouponCode = couponCode;
    }

    public final void setGiftCardAmount(Integer giftCardAmount) {
        mGiftCardAmount = giftCardAmount;
    }

    public final void setGiftCardEmailRecipient(String giftCardEmailRecipient) {
        mGiftCardEmailRecipient = giftCardEmailRecipient;
    }

    public final void setGiftCardMessage(String giftCardMessage) {
        mGiftCardMessage = giftCardMessage;
    }

    public final void setAddress(Address address) {
        mAddress = address;
    }

    public final void setShippingOptionDetails(ShippingOptionDetails shippingOptionDetails) {
        mShippingOptionDetails = shippingOptionDetails;
    }

    public final void setFreeUpgradeForAllBooksInitialShippingOptionDetails(ShippingOptionDetails shippingOptionDetails) {
        mFreeUpgradeForAllBooksInitialShippingOptionDetails = shippingOptionDetails;
    }

    public final void setInitialShippingOptionDetails(ShippingOptionDetails shippingOptionDetails) {
        mInitialShippingOptionDetails = shippingOptionDetails;
    }

    public final void setPaymentMethod(PaymentMethod paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

    public final void setHardcover(boolean hardCover) {
        mHardcover = hardCover;
    }

    public final void setUseNewOrderFlow(boolean useNewOrderFlow) {
        mUseNewOrderFlow = useNewOrderFlow;
    }

    public final void setFreeUpgradeShippingPriceSavings(Float freeUpgradeShippingPriceSavings) {
        mFreeUpgradeShippingPriceSavings = freeUpgradeShippingPriceSavings;
    }

    public Group getGroup() {
        return mGroup;
    }

    public String getBookId() {
        return mBookId;
    }

    public OrderOptions getOrderOptions() {
        return mOrderOptions;
    }

    public Subscription getSubscription() {
        return mSubscription;
    }

    public Integer getQuantity() {
        return mQuantity;
    }

    public Product getProduct() {
        return mProduct;
    }

    public boolean getAskForCode() {
        return mAskForCode;
    }

    public String getCouponCode() {
        return mCouponCode;
    }

    public Integer getGiftCardAmount() {
        return mGiftCardAmount;
    }

    public String getGiftCardEmailRecipient() {
        return mGiftCardEmailRecipient;
    }

    public String getGiftCardMessage() {
        return mGiftCardMessage;
    }

    public Address getAddress() {
        return mAddress;
    }

    public ShippingOptionDetails getShippingOptionDetails() {
        return mShippingOptionDetails;
    }

    public ShippingOptionDetails getFreeUpgradeForAllBooksInitialShippingOptionDetails() {
        return mFreeUpgradeForAllBooksInitialShippingOptionDetails;
    }

    public ShippingOptionDetails getInitialShippingOptionDetails() {
        return mInitialShippingOptionDetails;
    }

    public PaymentMethod getPaymentMethod() {
        return mPaymentMethod;
    }

    public boolean getHardcover() {
        return mHardcover;
    }

    public boolean getUseNewOrderFlow() {
        return mUseNewOrderFlow;
    }

    public Float getFreeUpgradeShippingPriceSavings() { return mFreeUpgradeShippingPriceSavings; }

    /**
     * Writes and matches literal key names rather than reading the SerializedName annotations, so
     * each key here must stay identical to the one declared on its field above, in both write and
     * read.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<OrderState> {
        private final TypeAdapter<Group> mGroupAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<OrderOptions> mOrderOptionsAdapter;
        private final TypeAdapter<Subscription> mSubscriptionAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<Product> mProductAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<Address> mAddressAdapter;
        private final TypeAdapter<ShippingOptionDetails> mShippingOptionDetailsAdapter;
        private final TypeAdapter<PaymentMethod> mPaymentMethodAdapter;
        private final TypeAdapter<Float> mFloatAdapter;

        /**
         * Delegates are fetched once from the Gson that builds this adapter, so nested types such
         * as Group or Address use whatever adapters that Gson has registered for them.
         */
        public GsonTypeAdapter(Gson gson) {
            mGroupAdapter = gson.getAdapter(Group.class);
            mStringAdapter = gson.getAdapter(String.class);
            mOrderOptionsAdapter = gson.getAdapter(OrderOptions.class);
            mSubscriptionAdapter = gson.getAdapter(Subscription.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
            mProductAdapter = gson.getAdapter(Product.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mAddressAdapter = gson.getAdapter(Address.class);
            mShippingOptionDetailsAdapter = gson.getAdapter(ShippingOptionDetails.class);
            mPaymentMethodAdapter = gson.getAdapter(PaymentMethod.class);
            mFloatAdapter = gson.getAdapter(Float.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, OrderState object) throws IOException {
            // References are written only when non-null, so an unset field is absent from the
            // output rather than written as null.
            jsonWriter.beginObject();
            if (object.getGroup() != null) {
                jsonWriter.name("group");
                mGroupAdapter.write(jsonWriter, object.getGroup());
            }
            if (object.getBookId() != null) {
                jsonWriter.name("bookId");
                mStringAdapter.write(jsonWriter, object.getBookId());
            }
            if (object.getOrderOptions() != null) {
                jsonWriter.name("orderOptions");
                mOrderOptionsAdapter.write(jsonWriter, object.getOrderOptions());
            }
            if (object.getSubscription() != null) {
                jsonWriter.name("subscription");
                mSubscriptionAdapter.write(jsonWriter, object.getSubscription());
            }
            if (object.getQuantity() != null) {
                jsonWriter.name("quantity");
                mIntegerAdapter.write(jsonWriter, object.getQuantity());
            }
            if (object.getProduct() != null) {
                jsonWriter.name("product");
                mProductAdapter.write(jsonWriter, object.getProduct());
            }
            // Primitive, so it is written on every call; output always carries askForCode, false
            // by default.
            jsonWriter.name("askForCode");
            mBooleanAdapter.write(jsonWriter, object.getAskForCode());
            if (object.getCouponCode() != null) {
                jsonWriter.name("couponCode");
                mStringAdapter.write(jsonWriter, object.getCouponCode());
            }
            if (object.getGiftCardAmount() != null) {
                jsonWriter.name("giftCardAmount");
                mIntegerAdapter.write(jsonWriter, object.getGiftCardAmount());
            }
            if (object.getGiftCardEmailRecipient() != null) {
                jsonWriter.name("giftCardEmailRecipient");
                mStringAdapter.write(jsonWriter, object.getGiftCardEmailRecipient());
            }
            if (object.getGiftCardMessage() != null) {
                jsonWriter.name("giftCardMessage");
                mStringAdapter.write(jsonWriter, object.getGiftCardMessage());
            }
            if (object.getAddress() != null) {
                jsonWriter.name("address");
                mAddressAdapter.write(jsonWriter, object.getAddress());
            }
            if (object.getShippingOptionDetails() != null) {
                jsonWriter.name("shippingOptionDetails");
                mShippingOptionDetailsAdapter.write(jsonWriter, object.getShippingOptionDetails());
            }
            if (object.getFreeUpgradeForAllBooksInitialShippingOptionDetails() != null) {
                jsonWriter.name("freeUpgradeForAllBooksInitialShippingOptionDetails");
                mShippingOptionDetailsAdapter.write(jsonWriter, object.getFreeUpgradeForAllBooksInitialShippingOptionDetails());
            }
            if (object.getInitialShippingOptionDetails() != null) {
                jsonWriter.name("initialShippingOptionDetails");
                mShippingOptionDetailsAdapter.write(jsonWriter, object.getInitialShippingOptionDetails());
            }
            if (object.getPaymentMethod() != null) {
                jsonWriter.name("paymentMethod");
                mPaymentMethodAdapter.write(jsonWriter, object.getPaymentMethod());
            }
            // Both trailing flags are likewise written unconditionally, for example
            // "hardcover":false,"useNewOrderFlow":false on a fresh instance.
            jsonWriter.name("hardcover");
            mBooleanAdapter.write(jsonWriter, object.getHardcover());
            jsonWriter.name("useNewOrderFlow");
            mBooleanAdapter.write(jsonWriter, object.getUseNewOrderFlow());
            // Boxed, so unlike the flags it is left out when no savings value has been set.
            if (object.getFreeUpgradeShippingPriceSavings() != null) {
                jsonWriter.name("freeUpgradeShippingPriceSavings");
                mFloatAdapter.write(jsonWriter, object.getFreeUpgradeShippingPriceSavings());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("incomplete-switch")
        @Override
        public OrderState read(JsonReader jsonReader) throws IOException {
            // A JSON null, or any token other than the start of an object, yields null; neither
            // check consumes the token.
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }
            // Starts from the no-argument constructor, so a key missing from the JSON keeps its
            // default: null for references and false for the flags.
            OrderState orderState = new OrderState();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped before dispatch. Besides keeping defaults,
                // this stops a null Boolean from being unboxed into the primitive setters for
                // askForCode, hardcover and useNewOrderFlow.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "group": {
                        orderState.setGroup(mGroupAdapter.read(jsonReader));
                        break;
                    }
                    case "bookId": {
                        orderState.setBookId(mStringAdapter.read(jsonReader));
                        break;
                    }
                    case "orderOptions": {
                        orderState.setOrderOptions(mOrderOptionsAdapter.read(jsonReader));
                        break;
                    }
                    case "subscription": {
                        orderState.setSubscription(mSubscriptionAdapter.read(jsonReader));
                        break;
                    }
                    case "quantity": {
                        orderState.setQuantity(mIntegerAdapter.read(jsonReader));
                        break;
                    }
                    case "product": {
                        orderState.setProduct(mProductAdapter.read(jsonReader));
                        break;
                    }
                    case "askForCode": {
                        // The Boolean delegate's result is unboxed here; the null check above is
                        // what ensures a value is present.
                        orderState.setAskForCode(mBooleanAdapter.read(jsonReader));
                        break;
                    }
                    case "couponCode": {
                        orderState.setCouponCode(mStringAdapter.read(jsonReader));
                        break;
                    }
                    case "giftCardAmount": {
                        orderState.setGiftCardAmount(mIntegerAdapter.read(jsonReader));
                        break;
                    }
                    case "giftCardEmailRecipient": {
                        orderState.setGiftCardEmailRecipient(mStringAdapter.read(jsonReader));
                        break;
                    }
                    case "giftCardMessage": {
                        orderState.setGiftCardMessage(mStringAdapter.read(jsonReader));
                        break;
                    }
                    case "address": {
                        orderState.setAddress(mAddressAdapter.read(jsonReader));
                        break;
                    }
                    // The three shipping keys all decode through the same delegate; only the
                    // matched key decides which field receives the value.
                    case "shippingOptionDetails": {
                        orderState.setShippingOptionDetails(mShippingOptionDetailsAdapter.read(jsonReader));
                        break;
                    }
                    case "freeUpgradeForAllBooksInitialShippingOptionDetails": {
                        orderState.setFreeUpgradeForAllBooksInitialShippingOptionDetails(mShippingOptionDetailsAdapter.read(jsonReader));
                        break;
                    }
                    case "initialShippingOptionDetails": {
                        orderState.setInitialShippingOptionDetails(mShippingOptionDetailsAdapter.read(jsonReader));
                        break;
                    }
                    case "paymentMethod": {
                        orderState.setPaymentMethod(mPaymentMethodAdapter.read(jsonReader));
                        break;
                    }
                    case "hardcover": {
                        orderState.setHardcover(mBooleanAdapter.read(jsonReader));
                        break;
                    }
                    case "useNewOrderFlow": {
                        orderState.setUseNewOrderFlow(mBooleanAdapter.read(jsonReader));
                        break;
                    }
                    case "freeUpgradeShippingPriceSavings": {
                        orderState.setFreeUpgradeShippingPriceSavings(mFloatAdapter.read(jsonReader));
                        break;
                    }

                    // An unknown key has its whole value consumed, nested arrays and objects
                    // included, so extra fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Valid only because the loop either read or skipped every member before the closing
            // brace.
            jsonReader.endObject();
            return orderState;
        }
    }
}
