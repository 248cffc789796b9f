/*
 * Represents one payment transaction of an order and carries it between a Room row, an Android
 * Parcel and JSON. Each setter stores its value and also mirrors it into a ContentValues map under
 * the bare column name. Date, the shipment list and GiftCode are kept there as JSON strings made
 * by a per-instance Gson, which the Cursor constructor parses back. The Parcel constructor and
 * writeToParcel share one fixed value order. The nested GsonTypeAdapter maps the JSON keys onto
 * the same setters, so that path fills ContentValues too.
 */
package com.bratevex.models.room.model.orders;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.room.model.ModelAdapterFactory;
import com.bratevex.models.room.model.common.Date;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Entity(tableName = "transaction")
public class Transaction implements Parcelable {
    /**
     * Delegates to the Parcel constructor, which must read the values in the same order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    /**
     * The JSON key ID maps to the Room primary key column id. This is separate from mRowId, which
     * comes from the _id column.
     */
    @SerializedName("ID")
    @PrimaryKey
    @ColumnInfo(name = "id") private long mId;

    @SerializedName("order_id")
    @ColumnInfo(name = "order_id") private long mOrderId;

    @SerializedName("Date")
    private Date mDate;

    @SerializedName("AmountCharged")
    @ColumnInfo(name = "amount_charged") private float mAmountCharged;

    @SerializedName("CreditCardLast4")
    @ColumnInfo(name = "credit_card_last_4") private String mCreditCardLast4;

    /**
     * Kept in the shipments column as a single JSON array string produced by mGson.
     */
    @SerializedName("Shipments")
    @ColumnInfo(name = "shipments") private List<Shipment> mShipments;

    @SerializedName("GiftCode")
    @ColumnInfo(name = "gift_code") private GiftCode mGiftCode;

    /**
     * Collects column-name to value pairs as the setters run, and Gson's reflective serialization
     * skips it because it is transient. Field initializers run before any constructor body, so
     * this map and mGson already exist when the constructors call the setters.
     */
    private transient ContentValues mValues = new ContentValues();
    /**
     * Each instance builds its own Gson with the ModelAdapterFactory factory registered. The
     * setters and the cursor constructor use it to turn Date, Shipment lists and GiftCode into
     * column strings and back.
     */
    private transient Gson mGson = getGson();
    /**
     * Local row id taken from the _id column. It is not part of the JSON form.
     */
    private transient long mRowId;

    public Transaction() {}

    /**
     * Reads only the columns that shouldSet accepts, so with a partial projection the other fields
     * keep their defaults and stay out of mValues.
     */
    public Transaction(Cursor cursor, boolean prependTableName, Set<String> fields) {
        // Joined queries prefix column names with the table name
        String prefix;
        if (prependTableName) {
            // Stripping the backticks gives the prefix transaction_. In a joined query the row id
            // is therefore read from transaction__id and the primary key from transaction_id.
            prefix = "`transaction`".replace("`", "") + "_";
        } else {
            prefix = "";
        }
        // _id and id are different columns: _id goes to mRowId and id goes to mId.
        if (shouldSet(cursor, fields, prefix + "_id")) {
            setRowId(cursor.getLong(cursor.getColumnIndex(prefix + "_id")));
        }
        if (shouldSet(cursor, fields, prefix + "id")) {
            setId(cursor.getLong(cursor.getColumnIndex(prefix + "id")));
        }
        if (shouldSet(cursor, fields, prefix + "order_id")) {
            setOrderId(cursor.getLong(cursor.getColumnIndex(prefix + "order_id")));
        }
        if (shouldSet(cursor, fields, prefix + "date")) {
            // The date column holds JSON, so it is parsed back with mGson, matching what setDate
            // stores.
            setDate(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "date")), Date.class));
        }
        if (shouldSet(cursor, fields, prefix + "amount_charged")) {
            setAmountCharged(cursor.getFloat(cursor.getColumnIndex(prefix + "amount_charged")));
        }
        if (shouldSet(cursor, fields, prefix + "credit_card_last_4")) {
            setCreditCardLast4(cursor.getString(cursor.getColumnIndex(prefix + "credit_card_last_4")));
        }
        if (shouldSet(cursor, fields, prefix + "shipments")) {
            // The explicit type witness and the TypeToken give Gson the full List<Shipment> type,
            // so the elements are built as Shipment objects.
            setShipments(mGson.<List<Shipment>>fromJson(cursor.getString(cursor.getColumnIndex(prefix + "shipments")),
                    new TypeToken<List<Shipment>>(){}.getType()));
        }
        if (shouldSet(cursor, fields, prefix + "gift_code")) {
            setGiftCode(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "gift_code")), GiftCode.class));
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. mRowId is assigned directly instead of
     * through setRowId, so on this path _id is not added to mValues, while every other value goes
     * through its setter.
     */
    public Transaction(Parcel parcel) {
        mRowId = parcel.readLong();
        setId(parcel.readLong());
        setOrderId(parcel.readLong());
        Date date = parcel.readParcelable(Date.class.getClassLoader());
        setDate(date);
        setAmountCharged(parcel.readFloat());
        setCreditCardLast4(parcel.readString());
        // Pairs with writeTypedList in writeToParcel and uses Shipment.CREATOR to rebuild each
        // element.
        ArrayList<Shipment> shipments = parcel.createTypedArrayList(Shipment.CREATOR);
        setShipments(shipments);
        GiftCode giftCode = parcel.readParcelable(GiftCode.class.getClassLoader());
        setGiftCode(giftCode);
    }

    public Transaction(Cursor cursor) {
        // With no prefix and no field filter, every column that is present and non-null is read.
        this(cursor, false, null);
    }

    // A column is read only if present, non-null and (when a field filter is given) requested
    private boolean shouldSet(Cursor cursor, Set<String> fields, String field) {
        // A field filter must hold the prefixed name, for example transaction_amount_charged when
        // prependTableName is true, not the bare column name.
        return cursor.getColumnIndex(field) != -1 && !cursor.isNull(cursor.getColumnIndex(field))
                && (fields == null || fields.contains(field));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is a contract with the Parcel constructor, so adding or moving a value needs
        // the same change in both places.
        parcel.writeLong(mRowId);
        parcel.writeLong(getId());
        parcel.writeLong(getOrderId());
        parcel.writeParcelable(getDate(), flags);
        parcel.writeFloat(getAmountCharged());
        parcel.writeString(getCreditCardLast4());
        parcel.writeTypedList(getShipments());
        parcel.writeParcelable(getGiftCode(), flags);
    }

    public final void setRowId(long rowId) {
        mRowId = rowId;
        // ContentValues keys are bare column names with no table prefix, even when the object was
        // read from a prefixed joined cursor.
        mValues.put("_id", Long.valueOf(rowId));
    }

    public final void setId(long id) {
        mId = id;
        mValues.put("id", Long.valueOf(id));
    }

    public final void setOrderId(long orderId) {
        mOrderId = orderId;
        mValues.put("order_id", Long.valueOf(orderId));
    }

    public final void setDate(Date date) {
        mDate = date;
        // Stored as a JSON string so that the cursor constructor can parse it back with mGson.
        mValues.put("date", mGson.toJson(date));
    }

    public final void setAmountCharged(float amountCharged) {
        mAmountCharged = amountCharged;
        mValues.put("amount_charged", Float.valueOf(amountCharged));
    }

    public final void setCreditCardLast4(String creditCardLast4) {
        mCreditCardLast4 = creditCardLast4;
        mValues.put("credit_card_last_4", creditCardLast4);
    }

    public final void setShipments(List<Shipment> shipments) {
        mShipments = shipments;
        mValues.put("shipments", mGson.toJson(shipments));
    }

    public final void setGiftCode(GiftCode giftCode) {
        mGiftCode = giftCode;
        mValues.put("gift_code", mGson.toJson(giftCode));
    }

    public long getId() {
        return mId;
    }

    public long getOrderId() {
        return mOrderId;
    }

    public Date getDate() {
        return mDate;
    }

    public float getAmountCharged() {
        return mAmountCharged;
    }

    public String getCreditCardLast4() {
        return mCreditCardLast4;
    }

    public List<Shipment> getShipments() {
        return mShipments;
    }

    public GiftCode getGiftCode() {
        return mGiftCode;
    }

    /**
     * Returns the map held by this instance, so later setter calls change what the caller sees.
     */
    public ContentValues getContentValues() {
        return mValues;
    }

    private Gson getGson() {
        // Registers the adapter factory created by ModelAdapterFactory, so nested model types are
        // serialized with the adapters that factory supplies.
        return new GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create()).create();
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Transaction> {
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Date> mDateAdapter;
        private final TypeAdapter<Float> mFloatAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<Shipment>> mShipmentListAdapter;
        private final TypeAdapter<GiftCode> mGiftCodeAdapter;

        /**
         * All six delegates are resolved once here and reused for every read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mDateAdapter = gson.getAdapter(Date.class);
            mFloatAdapter = gson.getAdapter(Float.class);
            mStringAdapter = gson.getAdapter(String.class);
            mShipmentListAdapter = gson.getAdapter(new TypeToken<List<Shipment>>(){});
            mGiftCodeAdapter = gson.getAdapter(GiftCode.class);
        }

        @Override
        public Transaction read(JsonReader jsonReader) throws IOException {
            Transaction jsonTransaction = null;
            // A JSON null is consumed with nextNull and gives null. A token that is not an object
            // is skipped and also gives null.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonTransaction = new Transaction();
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // Skipping null members before dispatch keeps mLongAdapter and
                        // mFloatAdapter from handing null to the primitive setters, where unboxing
                        // would throw.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "ID":
                                // Each setter also records its value in mValues, so a Transaction
                                // parsed from JSON already carries its ContentValues, except _id,
                                // which JSON never sets.
                                jsonTransaction.setId(mLongAdapter.read(jsonReader));
                                break;

                            case "order_id":
                                jsonTransaction.setOrderId(mLongAdapter.read(jsonReader));
                                break;

                            case "Date":
                                jsonTransaction.setDate(mDateAdapter.read(jsonReader));
                                break;

                            case "AmountCharged":
                                jsonTransaction.setAmountCharged(mFloatAdapter.read(jsonReader));
                                break;

                            case "CreditCardLast4":
                                jsonTransaction.setCreditCardLast4(mStringAdapter.read(jsonReader));
                                break;

                            case "Shipments":
                                jsonTransaction.setShipments(mShipmentListAdapter.read(jsonReader));
                                break;

                            case "GiftCode":
                                jsonTransaction.setGiftCode(mGiftCodeAdapter.read(jsonReader));
                                break;

                            // Key matching is case-sensitive, so anything that differs from the
                            // names above, such as a lower-case id, is skipped.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }

                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.nextNull();
            }

            return jsonTransaction;
        }

        @Override
        public void write(JsonWriter jsonWriter, Transaction object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();

            // ID, order_id and AmountCharged are primitives and always written, so a default
            // Transaction writes zero for all three. mRowId is never written.
            jsonWriter.name("ID");
            mLongAdapter.write(jsonWriter, object.getId());

            jsonWriter.name("order_id");
            mLongAdapter.write(jsonWriter, object.getOrderId());

            // Nullable members are left out rather than written as JSON null, which read would
            // skip in any case.
            if (object.getDate() != null) {
                jsonWriter.name("Date");
                mDateAdapter.write(jsonWriter, object.getDate());
            }

            jsonWriter.name("AmountCharged");
            mFloatAdapter.write(jsonWriter, object.getAmountCharged());

            if (object.getCreditCardLast4() != null) {
                jsonWriter.name("CreditCardLast4");
                mStringAdapter.write(jsonWriter, object.getCreditCardLast4());
            }

            if (object.getShipments() != null) {
                jsonWriter.name("Shipments");
                mShipmentListAdapter.write(jsonWriter, object.getShipments());
            }

            if (object.getGiftCode() != null) {
                jsonWriter.name("GiftCode");
                mGiftCodeAdapter.write(jsonWriter, object.getGiftCode());
            }

            jsonWriter.endObject();
        }
    }
}
