/*
 * Models one saved payment method as a Room entity that also travels as JSON, as a Parcel and as a
 * raw Cursor row. Each column-backed setter mirrors its value into a ContentValues map under the
 * column name. The id and the nested objects (card, expiry date, customer) are stored there as
 * JSON text made by a per-instance Gson, and the Cursor constructor parses those same columns
 * back. The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 * The nested GsonTypeAdapter maps the server's JSON keys onto the setters, so a parsed instance
 * also has its ContentValues filled.
 */
package com.bratevex.models.room.model.payment;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.CyberSourcePaymentType;
import com.bratevex.models.enums.PaymentMethodType;
import com.bratevex.models.room.model.ModelAdapterFactory;
import com.bratevex.models.room.model.common.Date;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

@Entity(tableName = "paymentmethod")
public class PaymentMethod implements android.os.Parcelable {
    /**
     * Boxed, so it can be null: write then omits ID, and setId stores the value as JSON text in
     * ContentValues.
     */
    @PrimaryKey @SerializedName("ID")                   @ColumnInfo(name = "id") private Long mId;
    @SerializedName("Type")                 @ColumnInfo(name = "type") private PaymentMethodType mType;
    @SerializedName("Active")               @ColumnInfo(name = "active") private boolean mActive;
    @SerializedName("StripeCard")           @ColumnInfo(name = "stripe_card") private StripeCard mStripeCard;
    @SerializedName("CardId")               @ColumnInfo(name = "stripe_card_id") private String mStripeCardId;
    @SerializedName("CardType")             @ColumnInfo(name = "stripe_card_type") private String mStripeCardType;
    @SerializedName("Token")                @ColumnInfo(name = "stripe_card_token") private String mStripeCardToken;
    @SerializedName("Last4")                @ColumnInfo(name = "stripe_card_last_4") private String mStripeCardLast4;
    @SerializedName("ExpirationDate")       @ColumnInfo(name = "stripe_card_expiration_date") private Date mStripeCardExpirationDate;
    @SerializedName("PreAuthorizationKey")  @ColumnInfo(name = "paypal_preauthorization_key") private String mPaypalPreauthorizationKey;
    @SerializedName("Customer")             @ColumnInfo(name = "customer") private Customer mCustomer;
    @SerializedName("IsDefault")            @ColumnInfo(name = "is_default") private boolean mIsDefault;
    @SerializedName("selected")             @ColumnInfo(name = "selected") private boolean mSelected;
    /**
     * This field, mCyberSourcePaymentType and mEmail travel in JSON and Parcels, but their setters
     * leave ContentValues untouched and the Cursor constructor never reads them.
     */
    @SerializedName("Hidden")               private boolean mHidden;
    @SerializedName("CyberSourcePaymentType") private CyberSourcePaymentType mCyberSourcePaymentType;
    @SerializedName("Email")                private String mEmail;
    /** The products paid with this method, as the payment list's footer shows them (PaymentMethodDao.setProductsStringAsync); not sent. */
    @ColumnInfo(name = "products") private transient String mProductsString;

    /**
     * Map from column name to value, kept in step by each column setter; getContentValues returns
     * this same map.
     */
    private transient ContentValues mValues;
    private transient Gson mGson;
    /**
     * SQLite row id under _id, kept apart from the server id. It is transient, so Gson ignores it,
     * but it is the first value in the Parcel.
     */
    private transient long mRowId;

    /**
     * Used by the JSON reader. The map starts empty, so only setters called afterwards add entries
     * to it.
     */
    public PaymentMethod() {
        mValues = new ContentValues();
        mGson = getGson();
    }

    /**
     * Builds the object from the cursor's current row without moving the cursor. With relationship
     * true, every column is looked up as "paymentmethod_" plus its name, e.g.
     * "paymentmethod_type", as in a joined query. A non-null filter must then list the prefixed
     * keys that should be read.
     */
    public PaymentMethod(Cursor cursor, boolean relationship, Set<String> filter) {
        mValues = new ContentValues();
        mGson = getGson();

        String prefix = "";

        if (relationship) {
            // Comes to "paymentmethod_", since the backticks are stripped from the quoted table
            // name.
            prefix = "`paymentmethod`".replace("`", "") + "_";
        }

        if (shouldSet(cursor, filter, prefix + "_id"))
            setRowId(cursor.getLong(cursor.getColumnIndex(prefix + "_id")));
        // The id column holds JSON text written by setId, e.g. "42", which fromJson turns back
        // into 42L.
        if (shouldSet(cursor, filter, prefix + "id"))
            setId(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "id")), Long.class));
        // A value that matches no enum constant is ignored and leaves the type null, so valueOf is
        // never called with an unknown name.
        if (shouldSet(cursor, filter, prefix + "type")) {
            String temp = cursor.getString(cursor.getColumnIndex(prefix + "type"));
            for(PaymentMethodType enumValue: PaymentMethodType.values()) {
                if (enumValue.toString().equals(temp)) {
                    setType(PaymentMethodType.valueOf(temp));
                    break;
                }
            }
        }
        // Booleans are stored as integers; any non-zero value reads as true.
        if (shouldSet(cursor, filter, prefix + "active"))
            setActive(cursor.getInt(cursor.getColumnIndex(prefix + "active")) != 0);
        // Nested objects are stored as JSON text and parsed back with the same Gson setup that
        // wrote them.
        if (shouldSet(cursor, filter, prefix + "stripe_card"))
            setStripeCard(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "stripe_card")), StripeCard.class));
        if (shouldSet(cursor, filter, prefix + "stripe_card_id"))
            setStripeCardId(cursor.getString(cursor.getColumnIndex(prefix + "stripe_card_id")));
        if (shouldSet(cursor, filter, prefix + "stripe_card_type"))
            setStripeCardType(cursor.getString(cursor.getColumnIndex(prefix + "stripe_card_type")));
        if (shouldSet(cursor, filter, prefix + "stripe_card_token"))
            setStripeCardToken(cursor.getString(cursor.getColumnIndex(prefix + "stripe_card_token")));
        if (shouldSet(cursor, filter, prefix + "stripe_card_last_4"))
            setStripeCardLast4(cursor.getString(cursor.getColumnIndex(prefix + "stripe_card_last_4")));
        if (shouldSet(cursor, filter, prefix + "stripe_card_expiration_date"))
            setStripeCardExpirationDate(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "stripe_card_expiration_date")), Date.class));
        if (shouldSet(cursor, filter, prefix + "paypal_preauthorization_key"))
            setPaypalPreauthorizationKey(cursor.getString(cursor.getColumnIndex(prefix + "paypal_preauthorization_key")));
        if (shouldSet(cursor, filter, prefix + "customer"))
            setCustomer(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "customer")), Customer.class));
        if (shouldSet(cursor, filter, prefix + "is_default"))
            setIsDefault(cursor.getInt(cursor.getColumnIndex(prefix + "is_default")) != 0);
        if (shouldSet(cursor, filter, prefix + "selected"))
            setSelected(cursor.getInt(cursor.getColumnIndex(prefix + "selected")) != 0);
    }

    /**
     * True only when the column exists (getColumnIndex returns -1 otherwise), holds a non-null
     * value, and the filter is null or contains the key. Skipped columns keep their field defaults
     * and get no ContentValues entry.
     */
    private boolean shouldSet(Cursor cursor, Set<String> filter, String key) {
        return cursor.getColumnIndex(key) != -1 && !cursor.isNull(cursor.getColumnIndex(key)) && (filter == null || filter.contains(key));
    }

    public PaymentMethod(Cursor cursor) {
        this(cursor, false, null);
    }

    public PaymentMethod(Cursor cursor, Set<String> filter) {
        this(cursor, false, filter);
    }

    /**
     * Reads values in the exact order writeToParcel writes them; changing one without the other
     * shifts every later field. Values pass through the setters, so ContentValues is rebuilt,
     * except for the row id, which is assigned directly and so is not put under _id.
     */
    public PaymentMethod(Parcel in) {
        mValues = new ContentValues();
        mGson = getGson();

        mRowId = in.readLong();
        setId((Long) in.readSerializable());
        {
            String temp = in.readString();
            // A null type was written as a null string and stays null here.
            if (temp != null) setType(PaymentMethodType.valueOf(temp));
        }
        // 1 means true; any other int reads as false.
        setActive(in.readInt() == 1);
        // Nested Parcelables need their own class loader to be rebuilt.
        setStripeCard((StripeCard) in.readParcelable(StripeCard.class.getClassLoader()));
        setStripeCardId(in.readString());
        setStripeCardType(in.readString());
        setStripeCardToken(in.readString());
        setStripeCardLast4(in.readString());
        setStripeCardExpirationDate((Date) in.readParcelable(Date.class.getClassLoader()));
        setPaypalPreauthorizationKey(in.readString());
        setCustomer((Customer) in.readParcelable(Customer.class.getClassLoader()));
        setIsDefault(in.readInt() == 1);
        setSelected(in.readInt() == 1);
        setHidden(in.readInt() == 1);
        setCyberSourcePaymentType((CyberSourcePaymentType) in.readSerializable());
        setEmail(in.readString());
    }

    /**
     * No file descriptors are carried, so no special flags are needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The row id goes first, and the id is written as a Serializable so that a null Long
        // survives the trip. Booleans are written as 1 or 0.
        parcel.writeLong(mRowId);
        parcel.writeSerializable(getId());
        // Written by name(), which the reader turns back into the constant with valueOf.
        parcel.writeString(getType() != null ? getType().name() : null);
        parcel.writeInt(getActive() ? 1 : 0);
        parcel.writeParcelable(getStripeCard(), flags);
        parcel.writeString(getStripeCardId());
        parcel.writeString(getStripeCardType());
        parcel.writeString(getStripeCardToken());
        parcel.writeString(getStripeCardLast4());
        parcel.writeParcelable(getStripeCardExpirationDate(), flags);
        parcel.writeString(getPaypalPreauthorizationKey());
        parcel.writeParcelable(getCustomer(), flags);
        parcel.writeInt(getIsDefault() ? 1 : 0);
        parcel.writeInt(getSelected() ? 1 : 0);
        parcel.writeInt(getHidden() ? 1 : 0);
        // The enum travels as a Serializable, which also keeps a null value.
        parcel.writeSerializable(getCyberSourcePaymentType());
        parcel.writeString(getEmail());
    }

    /**
     * Android uses this to rebuild instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<PaymentMethod> CREATOR = new Parcelable.Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };

    /**
     * Unlike the server id, this is put as a plain long under _id, not as JSON.
     */
    public final void setRowId(long value) {
        mRowId = value;
        mValues.put("_id", value);
    }

    /**
     * Stored as JSON text, e.g. 42 becomes the string "42", which the Cursor constructor parses
     * back with fromJson.
     */
    public final void setId(Long value) {
        mId = value;
        mValues.put("id", mGson.toJson(value));
    }

    /**
     * Stored by name(); a null type puts a null value into the column entry.
     */
    public final void setType(PaymentMethodType value) {
        mType = value;
        mValues.put("type", value != null ? value.name() : null);
    }

    public final void setActive(boolean value) {
        mActive = value;
        mValues.put("active", value);
    }

    /**
     * Stored as JSON text produced by the adapters registered in getGson, and read back the same
     * way.
     */
    public final void setStripeCard(StripeCard value) {
        mStripeCard = value;
        mValues.put("stripe_card", mGson.toJson(value));
    }

    public final void setStripeCardId(String value) {
        mStripeCardId = value;
        mValues.put("stripe_card_id", value);
    }

    public final void setStripeCardType(String value) {
        mStripeCardType = value;
        mValues.put("stripe_card_type", value);
    }

    public final void setStripeCardToken(String value) {
        mStripeCardToken = value;
        mValues.put("stripe_card_token", value);
    }

    public final void setStripeCardLast4(String value) {
        mStripeCardLast4 = value;
        mValues.put("stripe_card_last_4", value);
    }

    public final void setStripeCardExpirationDate(Date value) {
        mStripeCardExpirationDate = value;
        mValues.put("stripe_card_expiration_date", mGson.toJson(value));
    }

    public final void setPaypalPreauthorizationKey(String value) {
        mPaypalPreauthorizationKey = value;
        mValues.put("paypal_preauthorization_key", value);
    }

    public final void setCustomer(Customer value) {
        mCustomer = value;
        mValues.put("customer", mGson.toJson(value));
    }

    public final void setIsDefault(boolean value) {
        mIsDefault = value;
        mValues.put("is_default", value);
    }

    public final void setSelected(boolean value) {
        mSelected = value;
        mValues.put("selected", value);
    }

    public long getRowId() {
        return mRowId;
    }

    public Long getId() {
        return mId;
    }

    public PaymentMethodType getType() {
        return mType;
    }

    public boolean getActive() {
        return mActive;
    }

    public StripeCard getStripeCard() {
        return mStripeCard;
    }

    public String getStripeCardId() {
        return mStripeCardId;
    }

    public String getStripeCardType() {
        return mStripeCardType;
    }

    public String getStripeCardToken() {
        return mStripeCardToken;
    }

    public String getStripeCardLast4() {
        return mStripeCardLast4;
    }

    public Date getStripeCardExpirationDate() {
        return mStripeCardExpirationDate;
    }

    public String getPaypalPreauthorizationKey() {
        return mPaypalPreauthorizationKey;
    }

    public Customer getCustomer() {
        return mCustomer;
    }

    public boolean getIsDefault() {
        return mIsDefault;
    }

    public boolean getSelected() {
        return mSelected;
    }

    public final void setHidden(boolean value) {
        mHidden = value;
    }

    public boolean getHidden() {
        return mHidden;
    }

    public final void setCyberSourcePaymentType(CyberSourcePaymentType value) {
        mCyberSourcePaymentType = value;
    }

    public CyberSourcePaymentType getCyberSourcePaymentType() {
        return mCyberSourcePaymentType;
    }

    /** The PayPal account's email (checkout and settings show it for PayPal methods). */
    public final void setEmail(String value) {
        mEmail = value;
    }

    public String getEmail() {
        return mEmail;
    }

    /**
     * Touches neither ContentValues nor the Parcel.
     */
    public final void setProductsString(String value) {
        mProductsString = value;
    }

    public String getProductsString() {
        return mProductsString;
    }

    /** Both PayPal types (the older preauthorized one and Braintree's). */
    public boolean isPayPal() {
        return mType == PaymentMethodType.PAYPAL || mType == PaymentMethodType.PAYPAL_BRAINTREE;
    }

    /**
     * "PayPal" for PayPal methods, else the card type and last four digits ("Visa 4242"), as the
     * settings row splits it.
     */
    public String getDisplayString() {
        // PayPal takes precedence over any card fields that happen to be set. Otherwise each part
        // is optional: with only last4 "4242" the result is "4242", and with neither the result is
        // an empty string, never null.
        if (isPayPal()) return "PayPal";
        StringBuilder sb = new StringBuilder();
        if (mStripeCardType != null) sb.append(mStripeCardType);
        if (mStripeCardLast4 != null) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(mStripeCardLast4);
        }
        return sb.toString();
    }

    /** isDefault under the name the repositories use ({@code m.default}). */
    public boolean getDefault() {
        return getIsDefault();
    }

    /**
     * Goes through setIsDefault so that the is_default entry in ContentValues follows.
     */
    public final void setDefault(boolean value) {
        setIsDefault(value);
    }

    /** Whether this is a Google Pay method (the checkout events flag it as "1"). */
    public boolean isGooglePay() {
        return mType == PaymentMethodType.GOOGLE_PAY;
    }

    /**
     * The payment type as analytics events name it: "credit_card" for the card types, "paypal" for both PayPal
     * types, "google_pay"; null while the type is unknown.
     */
    public String getEventType() {
        // Checked first, because switching on a null enum throws.
        if (mType == null) return null;
        switch (mType) {
            case PAYPAL:
            case PAYPAL_BRAINTREE:
                return "paypal";
            case GOOGLE_PAY:
                return "google_pay";
            // Every remaining type lands here.
            default:
                return "credit_card";
        }
    }

    /**
     * This is the live map that the setters fill, not a snapshot of it.
     */
    public ContentValues getContentValues() {
        return mValues;
    }

    /**
     * Walks from the first row to the last and builds one PaymentMethod per row; a null or empty
     * cursor gives an empty list. The cursor is left past its last row and is not closed here.
     */
    public static List<PaymentMethod> listFromCursor(Cursor cursor, Set<String> filter) {
        List<PaymentMethod> temp = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                temp.add(new PaymentMethod(cursor, filter));
            } while (cursor.moveToNext());
        }
        return temp;
    }

    public static List<PaymentMethod> listFromCursor(Cursor cursor) {
        return listFromCursor(cursor, null);
    }

    /**
     * Builds a fresh Gson for each instance, with ModelAdapterFactory registered so that nested
     * models use their own adapters when stored as JSON columns.
     */
    private Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create())
                .create();
    }


    /**
     * Maps server JSON keys (ID, CardId, Last4, PreAuthorizationKey and so on) to the fields. Each
     * delegate adapter is fetched once from the Gson passed in.
     */
    public final static class GsonTypeAdapter extends TypeAdapter<PaymentMethod> {
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<PaymentMethodType> mPaymentMethodTypeAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<StripeCard> mStripeCardAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Date> mDateAdapter;
        private final TypeAdapter<Customer> mCustomerAdapter;
        private final TypeAdapter<CyberSourcePaymentType> mCyberSourcePaymentTypeAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mPaymentMethodTypeAdapter = gson.getAdapter(PaymentMethodType.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStripeCardAdapter = gson.getAdapter(StripeCard.class);
            mStringAdapter = gson.getAdapter(String.class);
            mDateAdapter = gson.getAdapter(Date.class);
            mCustomerAdapter = gson.getAdapter(Customer.class);
            mCyberSourcePaymentTypeAdapter = gson.getAdapter(CyberSourcePaymentType.class);
        }

        @Override
        public PaymentMethod read(JsonReader jsonReader) throws IOException {
            PaymentMethod model = null;

            if (jsonReader.peek() != JsonToken.NULL) {
                // For anything other than an object or null, model stays null and null is
                // returned.
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    // Made with the no-arg constructor, so each setter call below also fills
                    // ContentValues, and the result is ready to store.
                    model = new PaymentMethod();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        switch (jsonReader.nextName()) {
                            case "ID":
                                // continue resumes the while loop after skipValue has consumed the
                                // null. The field keeps its default and no boxed null reaches a
                                // primitive setter.
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setId(mLongAdapter.read(jsonReader));
                                break;
                            case "Type":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setType(mPaymentMethodTypeAdapter.read(jsonReader));
                                break;
                            case "Active":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setActive(mBooleanAdapter.read(jsonReader));
                                break;
                            case "StripeCard":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setStripeCard(mStripeCardAdapter.read(jsonReader));
                                break;
                            case "CardId":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setStripeCardId(mStringAdapter.read(jsonReader));
                                break;
                            case "CardType":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setStripeCardType(mStringAdapter.read(jsonReader));
                                break;
                            case "Token":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setStripeCardToken(mStringAdapter.read(jsonReader));
                                break;
                            case "Last4":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setStripeCardLast4(mStringAdapter.read(jsonReader));
                                break;
                            case "ExpirationDate":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setStripeCardExpirationDate(mDateAdapter.read(jsonReader));
                                break;
                            case "PreAuthorizationKey":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setPaypalPreauthorizationKey(mStringAdapter.read(jsonReader));
                                break;
                            case "Customer":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setCustomer(mCustomerAdapter.read(jsonReader));
                                break;
                            case "IsDefault":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setIsDefault(mBooleanAdapter.read(jsonReader));
                                break;
                            case "selected":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setSelected(mBooleanAdapter.read(jsonReader));
                                break;
                            case "Hidden":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setHidden(mBooleanAdapter.read(jsonReader));
                                break;
                            case "CyberSourcePaymentType":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setCyberSourcePaymentType(mCyberSourcePaymentTypeAdapter.read(jsonReader));
                                break;
                            case "Email":
                                if (jsonReader.peek() == JsonToken.NULL) {jsonReader.skipValue(); continue;}
                                model.setEmail(mStringAdapter.read(jsonReader));
                                break;
                            default:
                                // Unknown keys are consumed and ignored.
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                }
            } else {
                // JSON null is consumed and yields a null model.
                jsonReader.nextNull();
            }

            return model;
        }

        @Override
        public void write(JsonWriter jsonWriter, PaymentMethod object) throws IOException {
            jsonWriter.beginObject();

            // Null fields are left out entirely, while the four booleans (Active, IsDefault,
            // selected, Hidden) are always written.
            if (object.getId() != null) {jsonWriter.name("ID"); mLongAdapter.write(jsonWriter, object.getId());}
            if (object.getType() != null) {jsonWriter.name("Type"); mPaymentMethodTypeAdapter.write(jsonWriter, object.getType());}
            jsonWriter.name("Active"); mBooleanAdapter.write(jsonWriter, object.getActive());
            if (object.getStripeCard() != null) {jsonWriter.name("StripeCard"); mStripeCardAdapter.write(jsonWriter, object.getStripeCard());}
            if (object.getStripeCardId() != null) {jsonWriter.name("CardId"); mStringAdapter.write(jsonWriter, object.getStripeCardId());}
            if (object.getStripeCardType() != null) {jsonWriter.name("CardType"); mStringAdapter.write(jsonWriter, object.getStripeCardType());}
            if (object.getStripeCardToken() != null) {jsonWriter.name("Token"); mStringAdapter.write(jsonWriter, object.getStripeCardToken());}
            if (object.getStripeCardLast4() != null) {jsonWriter.name("Last4"); mStringAdapter.write(jsonWriter, object.getStripeCardLast4());}
            if (object.getStripeCardExpirationDate() != null) {jsonWriter.name("ExpirationDate"); mDateAdapter.write(jsonWriter, object.getStripeCardExpirationDate());}
            if (object.getPaypalPreauthorizationKey() != null) {jsonWriter.name("PreAuthorizationKey"); mStringAdapter.write(jsonWriter, object.getPaypalPreauthorizationKey());}
            if (object.getCustomer() != null) {jsonWriter.name("Customer"); mCustomerAdapter.write(jsonWriter, object.getCustomer());}
            jsonWriter.name("IsDefault"); mBooleanAdapter.write(jsonWriter, object.getIsDefault());
            jsonWriter.name("selected"); mBooleanAdapter.write(jsonWriter, object.getSelected());
            jsonWriter.name("Hidden"); mBooleanAdapter.write(jsonWriter, object.getHidden());
            if (object.getCyberSourcePaymentType() != null) {jsonWriter.name("CyberSourcePaymentType"); mCyberSourcePaymentTypeAdapter.write(jsonWriter, object.getCyberSourcePaymentType());}
            if (object.getEmail() != null) {jsonWriter.name("Email"); mStringAdapter.write(jsonWriter, object.getEmail());}

            jsonWriter.endObject();
        }
    }
}
