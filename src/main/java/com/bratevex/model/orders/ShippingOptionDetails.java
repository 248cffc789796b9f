/*
 * Holds one priced shipping choice, with a nested ShippingOption, arrival dates, flags and display
 * text, and moves it between a Parcel, JSON and database rows. Each setter stores its value and
 * also copies it into a ContentValues map under a column name, so whatever path fills the object
 * also builds the row that getContentValues returns. The Cursor constructor reads only columns
 * that are present, non-null and allowed by an optional projection set, and it can read
 * join-prefixed column names. ShippingOption and Date are kept in columns as JSON text through a
 * per-instance Gson. The nested GsonTypeAdapter handles the JSON keys named by the @SerializedName
 * annotations.
 */
package com.bratevex.model.orders;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.model.ModelAdapterFactory;
import com.bratevex.model.common.Date;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

public class ShippingOptionDetails implements Parcelable {

    /**
     * Android rebuilds instances through the Parcel constructor; newArray only allocates an array
     * whose slots are all null.
     */
    public static final Creator<ShippingOptionDetails> CREATOR = new Creator<ShippingOptionDetails>() {
        @Override
        public ShippingOptionDetails createFromParcel(Parcel in) {
            return new ShippingOptionDetails(in);
        }

        @Override
        public ShippingOptionDetails[] newArray(int size) {
            return new ShippingOptionDetails[size];
        }
    };
    /**
     * Row values keyed by column name, filled as a side effect of each setter; it holds only the
     * keys whose setter has run, and being transient it is skipped by Gson's reflective
     * serialization.
     */
    private transient ContentValues mValues = new ContentValues();
    /**
     * Instance field initializers run before any constructor body, so mGson and mValues already
     * exist when the constructors call the setters.
     */
    private transient Gson mGson = getGson();
    /**
     * The database row id; it is not part of the JSON but does travel through the Parcel and the
     * cursor.
     */
    private transient long mRowId;
    // These are the object's fields
    @SerializedName("ShippingOption")
    private ShippingOption mShippingOption;
    @SerializedName("Price")
    private float mPrice;
    @SerializedName("EstimatedArrivalStart")
    private Date mEstimatedArrivalStart;
    @SerializedName("EstimatedArrivalEnd")
    private Date mEstimatedArrivalEnd;
    @SerializedName("EstimatedRange")
    private String mEstimatedRange;
    @SerializedName("IsRecommended")
    private boolean mIsRecommended;
    @SerializedName("IsDefault")
    private boolean mIsDefault;
    @SerializedName("IsAvailable")
    private boolean mIsAvailable;
    @SerializedName("NotAvailableReason")
    private String mNotAvailableReason;
    @SerializedName("PriceText")
    private String mPriceText;
    @SerializedName("selected")
    private boolean mSelected;

    public ShippingOptionDetails() {
    }

    /**
     * The row id is assigned directly instead of through setRowId, so a parceled copy has no "_id"
     * entry in its content values; every other field goes through its setter and is copied into
     * mValues.
     */
    public ShippingOptionDetails(Parcel parcel) {
        // Reminder: must read in same order something was written (in writeToParcel method)
        mRowId = parcel.readLong();
        setShippingOption((ShippingOption) parcel.readParcelable(ShippingOption.class.getClassLoader()));
        setPrice(parcel.readFloat());
        setEstimatedArrivalStart((Date) parcel.readParcelable(Date.class.getClassLoader()));
        setEstimatedArrivalEnd((Date) parcel.readParcelable(Date.class.getClassLoader()));
        setEstimatedRange(parcel.readString());
        // Booleans travel as ints, with 1 meaning true and any other value false.
        setIsRecommended(parcel.readInt() == 1);
        setIsDefault(parcel.readInt() == 1);
        setIsAvailable(parcel.readInt() == 1);
        setNotAvailableReason(parcel.readString());
        setPriceText(parcel.readString());
        setSelected(parcel.readInt() == 1);
    }

    /**
     * Each call builds a new Gson with ModelAdapterFactory registered, so nested ShippingOption
     * and Date values are converted through whatever adapters that factory supplies.
     */
    private static Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.create())
                .create();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Row id first, then the fields in the exact order the Parcel constructor reads them back.
        parcel.writeLong(getRowId());
        // writeParcelable also records a null marker, so a null ShippingOption or Date reads back
        // as null.
        parcel.writeParcelable(getShippingOption(), i);
        parcel.writeFloat(getPrice());
        parcel.writeParcelable(getEstimatedArrivalStart(), i);
        parcel.writeParcelable(getEstimatedArrivalEnd(), i);
        parcel.writeString(getEstimatedRange());
        parcel.writeInt((getIsRecommended()) ? 1 : 0);
        parcel.writeInt((getIsDefault()) ? 1 : 0);
        parcel.writeInt((getIsAvailable()) ? 1 : 0);
        parcel.writeString(getNotAvailableReason());
        parcel.writeString(getPriceText());
        parcel.writeInt(getSelected() ? 1 : 0);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ShippingOptionDetails> {

        private final TypeAdapter<ShippingOption> mShippingOptionAdapter;
        private final TypeAdapter<Float> mFloatAdapter;
        private final TypeAdapter<Date> mDateAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            mShippingOptionAdapter = gson.getAdapter(ShippingOption.class);
            mFloatAdapter = gson.getAdapter(Float.class);
            mDateAdapter = gson.getAdapter(Date.class);
            mStringAdapter = gson.getAdapter(String.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Primitive fields (Price, IsRecommended, IsDefault, IsAvailable, selected) are always
         * written, while object fields are written only when non-null.
         */
        @Override
        public void write(JsonWriter jsonWriter, ShippingOptionDetails object) throws IOException {
            // Begin writing the object
            jsonWriter.beginObject();

            if (object.getShippingOption() != null) {
                jsonWriter.name("ShippingOption");
                mShippingOptionAdapter.write(jsonWriter, object.getShippingOption());
            }

            // Explicitly write the Price field
            jsonWriter.name("Price");
            // Price is always present in the output, as 0.0 if it was never set.
            mFloatAdapter.write(jsonWriter, object.getPrice());

            if (object.getEstimatedArrivalStart() != null) {
                jsonWriter.name("EstimatedArrivalStart");
                mDateAdapter.write(jsonWriter, object.getEstimatedArrivalStart());
            }

            if (object.getEstimatedArrivalEnd() != null) {
                jsonWriter.name("EstimatedArrivalEnd");
                mDateAdapter.write(jsonWriter, object.getEstimatedArrivalEnd());
            }

            if (object.getEstimatedRange() != null) {
                jsonWriter.name("EstimatedRange");
                mStringAdapter.write(jsonWriter, object.getEstimatedRange());
            }

            // Explicitly write the IsRecommended field
            jsonWriter.name("IsRecommended");
            mBooleanAdapter.write(jsonWriter, object.getIsRecommended());

            // Explicitly write the IsDefault field
            jsonWriter.name("IsDefault");
            mBooleanAdapter.write(jsonWriter, object.getIsDefault());

            // Explicitly write the IsAvailable field
            jsonWriter.name("IsAvailable");
            mBooleanAdapter.write(jsonWriter, object.getIsAvailable());

            if (object.getNotAvailableReason() != null) {
                jsonWriter.name("NotAvailableReason");
                mStringAdapter.write(jsonWriter, object.getNotAvailableReason());
            }

            if (object.getPriceText() != null) {
                jsonWriter.name("PriceText");
                mStringAdapter.write(jsonWriter, object.getPriceText());
            }

            // Explicitly write the selected field
            jsonWriter.name("selected");
            mBooleanAdapter.write(jsonWriter, object.getSelected());

            // End writing the object
            jsonWriter.endObject();
        }

        @Override
        public ShippingOptionDetails read(JsonReader jsonReader) throws IOException {
            // Instantiate the object
            ShippingOptionDetails jsonObject = null;

            // A JSON null is consumed in the else branch and null is returned.
            if (jsonReader.peek() != JsonToken.NULL) {
                // Check that the first value is an object
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    // Keys missing from the JSON keep the defaults: price 0, all flags false,
                    // object fields null.
                    jsonObject = new ShippingOptionDetails();
                    // Begin iterating over each named value
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        // Store the name of this value
                        final String name = jsonReader.nextName();

                        // If this value is NULL then ignore it
                        if (jsonReader.peek() == JsonToken.NULL) {
                            // Skipping nulls keeps the Float and Boolean values below from being
                            // null when they are unboxed into the primitive setters.
                            jsonReader.skipValue();
                            // Otherwise check the name and set it in the object
                        } else {
                            switch (name) {
                                case "ShippingOption":
                                    // The nested object is read with the ShippingOption adapter
                                    // from the Gson passed to this adapter's constructor, not with
                                    // mGson.
                                    jsonObject.setShippingOption(mShippingOptionAdapter.read(jsonReader));
                                    break;
                                case "Price":
                                    // The boxed Float is unboxed by setPrice; it is non-null
                                    // because nulls were skipped above.
                                    jsonObject.setPrice(mFloatAdapter.read(jsonReader));
                                    break;
                                case "EstimatedArrivalStart":
                                    jsonObject.setEstimatedArrivalStart(mDateAdapter.read(jsonReader));
                                    break;
                                case "EstimatedArrivalEnd":
                                    jsonObject.setEstimatedArrivalEnd(mDateAdapter.read(jsonReader));
                                    break;
                                case "EstimatedRange":
                                    jsonObject.setEstimatedRange(mStringAdapter.read(jsonReader));
                                    break;
                                case "IsRecommended":
                                    jsonObject.setIsRecommended(mBooleanAdapter.read(jsonReader));
                                    break;
                                case "IsDefault":
                                    jsonObject.setIsDefault(mBooleanAdapter.read(jsonReader));
                                    break;
                                case "IsAvailable":
                                    jsonObject.setIsAvailable(mBooleanAdapter.read(jsonReader));
                                    break;
                                case "NotAvailableReason":
                                    jsonObject.setNotAvailableReason(mStringAdapter.read(jsonReader));
                                    break;
                                case "PriceText":
                                    jsonObject.setPriceText(mStringAdapter.read(jsonReader));
                                    break;
                                case "selected":
                                    jsonObject.setSelected(mBooleanAdapter.read(jsonReader));
                                    break;
                                // An unknown name was found, so ignore it
                                default:
                                    jsonReader.skipValue();
                                    break;
                            }
                        }
                    }
                    // End iterating over each named value
                    jsonReader.endObject();

                }
            } else {
                jsonReader.nextNull();
            }
            return jsonObject;
        }
    }

    /**
     * Reads every present, non-null column under its plain name, with no join prefix and no
     * projection filter.
     */
    public ShippingOptionDetails(Cursor cursor) {
        this(cursor, false, null);
    }

    public ShippingOptionDetails(Cursor cursor, boolean fromJoin, Set<String> projectionSet) {
        // With fromJoin the backticks are stripped, giving the prefix "shippingoptiondetails_", so
        // the price is read from "shippingoptiondetails_price"; otherwise the prefix is empty and
        // the column is "price".
        String prefix = (fromJoin) ? "`shippingoptiondetails`".replace("`", "") + "_" : "";

        // setRowId also puts "_id" into the content values, unlike the Parcel path.
        if (shouldSet(cursor, projectionSet, prefix + "_id")) {
            setRowId(cursor.getLong(cursor.getColumnIndex(prefix + "_id")));
        }

        if (shouldSet(cursor, projectionSet, prefix + "shipping_option")) {
            // The column holds JSON text, decoded through mGson; the setter then encodes it again
            // into mValues.
            setShippingOption(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "shipping_option")), ShippingOption.class));
        }

        if (shouldSet(cursor, projectionSet, prefix + "price")) {
            setPrice(cursor.getFloat(cursor.getColumnIndex(prefix + "price")));
        }

        if (shouldSet(cursor, projectionSet, prefix + "estimated_arrival_start")) {
            setEstimatedArrivalStart(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "estimated_arrival_start")), Date.class));
        }

        if (shouldSet(cursor, projectionSet, prefix + "estimated_arrival_end")) {
            setEstimatedArrivalEnd(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "estimated_arrival_end")), Date.class));
        }

        if (shouldSet(cursor, projectionSet, prefix + "estimated_range")) {
            setEstimatedRange(cursor.getString(cursor.getColumnIndex(prefix + "estimated_range")));
        }

        if (shouldSet(cursor, projectionSet, prefix + "is_recommended")) {
            // Flags are stored as integers, and any nonzero value, such as 1, means true.
            setIsRecommended(cursor.getInt(cursor.getColumnIndex(prefix + "is_recommended")) != 0);
        }

        if (shouldSet(cursor, projectionSet, prefix + "is_default")) {
            setIsDefault(cursor.getInt(cursor.getColumnIndex(prefix + "is_default")) != 0);
        }

        if (shouldSet(cursor, projectionSet, prefix + "is_available")) {
            setIsAvailable(cursor.getInt(cursor.getColumnIndex(prefix + "is_available")) != 0);
        }

        if (shouldSet(cursor, projectionSet, prefix + "not_available_reason")) {
            setNotAvailableReason(cursor.getString(cursor.getColumnIndex(prefix + "not_available_reason")));
        }

        if (shouldSet(cursor, projectionSet, prefix + "price_text")) {
            setPriceText(cursor.getString(cursor.getColumnIndex(prefix + "price_text")));
        }

        if (shouldSet(cursor, projectionSet, prefix + "selected")) {
            setSelected(cursor.getInt(cursor.getColumnIndex(prefix + "selected")) != 0);
        }

    }

    /**
     * A column counts only if the cursor has it, its value is not SQL NULL, and the projection set
     * is null or contains the name; with a set of {"price"}, only the price is read even if other
     * columns exist.
     */
    private boolean shouldSet(Cursor cursor, Set<String> projectionSet, String columnName) {
        return (cursor.getColumnIndex(columnName) != -1
                && !cursor.isNull(cursor.getColumnIndex(columnName))
                && (projectionSet == null || projectionSet.contains(columnName)));
    }

    public final void setRowId(long rowId) {
        this.mRowId = rowId;
        // The key is always the plain column name, even when the value came from a prefixed join
        // column.
        mValues.put("_id", rowId);
    }

    public long getRowId() {
        return mRowId;
    }

    public final void setShippingOption(ShippingOption shippingOption) {
        this.mShippingOption = shippingOption;
        // Gson's toJson turns a null argument into the text "null", so clearing the option stores
        // that string rather than a SQL NULL.
        mValues.put("shipping_option", mGson.toJson(shippingOption));
    }

    public ShippingOption getShippingOption() {
        return mShippingOption;
    }

    public final void setPrice(float price) {
        this.mPrice = price;
        // The typed ContentValues.put overloads keep the float and boolean types in the map.
        mValues.put("price", price);
    }

    public float getPrice() {
        return mPrice;
    }

    public final void setEstimatedArrivalStart(Date estimatedArrivalStart) {
        this.mEstimatedArrivalStart = estimatedArrivalStart;
        mValues.put("estimated_arrival_start", mGson.toJson(estimatedArrivalStart));
    }

    public Date getEstimatedArrivalStart() {
        return mEstimatedArrivalStart;
    }

    public final void setEstimatedArrivalEnd(Date estimatedArrivalEnd) {
        this.mEstimatedArrivalEnd = estimatedArrivalEnd;
        mValues.put("estimated_arrival_end", mGson.toJson(estimatedArrivalEnd));
    }

    public Date getEstimatedArrivalEnd() {
        return mEstimatedArrivalEnd;
    }

    public final void setEstimatedRange(String estimatedRange) {
        this.mEstimatedRange = estimatedRange;
        mValues.put("estimated_range", estimatedRange);
    }

    public String getEstimatedRange() {
        return mEstimatedRange;
    }

    public final void setIsRecommended(boolean isRecommended) {
        this.mIsRecommended = isRecommended;
        mValues.put("is_recommended", isRecommended);
    }

    public boolean getIsRecommended() {
        return mIsRecommended;
    }

    public final void setIsDefault(boolean isDefault) {
        this.mIsDefault = isDefault;
        mValues.put("is_default", isDefault);
    }

    public boolean getIsDefault() {
        return mIsDefault;
    }

    public final void setIsAvailable(boolean isAvailable) {
        this.mIsAvailable = isAvailable;
        mValues.put("is_available", isAvailable);
    }

    public boolean getIsAvailable() {
        return mIsAvailable;
    }

    public final void setNotAvailableReason(String notAvailableReason) {
        this.mNotAvailableReason = notAvailableReason;
        mValues.put("not_available_reason", notAvailableReason);
    }

    public String getNotAvailableReason() {
        return mNotAvailableReason;
    }

    public final void setPriceText(String priceText) {
        this.mPriceText = priceText;
        mValues.put("price_text", priceText);
    }

    public String getPriceText() {
        return mPriceText;
    }

    public final void setSelected(boolean selected) {
        mSelected = selected;
        mValues.put("selected", selected);
    }

    public boolean getSelected() {
        return mSelected;
    }

    /**
     * Returns the live map and not a copy, so later setter calls still change it; a cursor without
     * a "price" column gives a map with no "price" key.
     */
    public ContentValues getContentValues() {
        return mValues;
    }
}
