/*
 * Stores a credit record in three forms: a Room entity for the "credit" table, JSON handled by the
 * nested Gson adapter, and a row read from a Cursor. Every setter except setType also writes its
 * value into a ContentValues map under the column name. getContentValues therefore holds just the
 * columns that have been set, and "_id" as well once setRowId is called. The date is kept in its
 * column as JSON text made by a per-instance Gson built with ModelAdapterFactory, and the cursor
 * constructor parses it back with that same Gson. Type lives only in JSON and is never put into
 * the ContentValues.
 */
package com.bratevex.models.room.model.orders;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.content.ContentValues;
import android.database.Cursor;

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
import java.util.Set;

@Entity(tableName = "credit")
public class Credit {

    /**
     * "ID" is both the JSON key and, as column "id", the Room primary key.
     */
    @SerializedName("ID")
    @PrimaryKey
    @ColumnInfo(name = "id") private long mId;

    @SerializedName("Description")
    @ColumnInfo(name = "description") private String mDescription;

    @SerializedName("Amount")
    @ColumnInfo(name = "amount") private float mAmount;

    @SerializedName("Date")
    private Date mDate;

    /**
     * A CreditType ordinal.
     */
    @SerializedName("Type")
    private int mType;

    /**
     * Transient fields are skipped by Gson's reflective mapping. mRowId holds the cursor's "_id"
     * column.
     */
    private transient long mRowId;
    private transient ContentValues mValues = new ContentValues();
    /**
     * Field initializers run before any constructor body, so mGson is ready for the cursor
     * constructor and setDate. Each instance builds its own Gson.
     */
    private transient Gson mGson = getGson();

    public Credit() {

    }

    /**
     * Reads only the columns that exist in the cursor, are not SQL NULL and, when fields is
     * non-null, appear in fields under their prefixed names. Anything else keeps its default.
     */
    public Credit(Cursor cursor, boolean usePrefix, Set<String> fields) {
        // With usePrefix the backticks are stripped from "`credit`" and "_" is appended, so
        // columns are looked up as "credit_id", "credit_amount" and so on. Without it the prefix
        // is empty.
        final String PREFIX = (usePrefix ? ("`credit`".replace("`", "") + "_") : "");

        if (shouldSet(cursor, fields, PREFIX + "_id"))
            setRowId(cursor.getLong(cursor.getColumnIndex(PREFIX + "_id")));
        if (shouldSet(cursor, fields, PREFIX + "id"))
            setId(cursor.getLong(cursor.getColumnIndex(PREFIX + "id")));
        if (shouldSet(cursor, fields, PREFIX + "description"))
            setDescription(cursor.getString(cursor.getColumnIndex(PREFIX + "description")));
        if (shouldSet(cursor, fields, PREFIX + "amount"))
            setAmount(cursor.getFloat(cursor.getColumnIndex(PREFIX + "amount")));
        // The date column holds JSON text, the same form that setDate writes, so it is parsed back
        // with mGson.
        if (shouldSet(cursor, fields, PREFIX + "date"))
            setDate(mGson.fromJson(cursor.getString(cursor.getColumnIndex(PREFIX + "date")),
                    Date.class));
    }

    /**
     * Uses unprefixed column names and reads every column that is present and non-null.
     */
    public Credit(Cursor cursor) {
        this(cursor, false, null);
    }

    /**
     * getColumnIndex returns -1 for a missing column. The fields check uses the full prefixed
     * name, so a caller passing fields with usePrefix must include "credit_" in each entry.
     */
    private boolean shouldSet(Cursor cursor, Set<String> fields, String column) {
        return cursor.getColumnIndex(column) != -1 && !cursor.isNull(cursor.getColumnIndex(column))
                && (fields == null || fields.contains(column));
    }

    public final void setRowId(long id) {
        mRowId = id;
        mValues.put("_id", id);
    }

    public final void setId(long id) {
        mId = id;
        mValues.put("id", id);
    }

    public final void setDescription(String description) {
        mDescription = description;
        mValues.put("description", description);
    }

    public final void setAmount(float amount) {
        mAmount = amount;
        mValues.put("amount", amount);
    }

    public final void setDate(Date date) {
        mDate = date;
        // The date is stored as JSON text. A null date is written as the text "null", because Gson
        // serializes null that way.
        mValues.put("date", mGson.toJson(date));
    }

    public long getId() {
        return mId;
    }

    public String getDescription() {
        return mDescription;
    }

    public float getAmount() {
        return mAmount;
    }

    public Date getDate() {
        return mDate;
    }

    /**
     * Unlike the other setters, this one does not touch mValues, because Type has no column.
     */
    public final void setType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    /**
     * Returns the instance's own map, so later setter calls show up in it.
     */
    public ContentValues getContentValues() {
        return mValues;
    }

    /**
     * Registers the factory that ModelAdapterFactory.INSTANCE.create() returns, so Date and other
     * model types are handled by their own adapters.
     */
    private Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create())
                .create();
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Credit> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Float> mFloatAdapter;
        private final TypeAdapter<Date> mDateAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            mFloatAdapter = gson.getAdapter(Float.class);
            mDateAdapter = gson.getAdapter(Date.class);
        }

        @Override
        public Credit read(JsonReader reader) throws IOException {
            Credit jsonCredit = null;

            // A JSON null is consumed with nextNull and yields null. Any other non-object token
            // yields null below without being consumed.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            if (reader.peek() != JsonToken.NULL &&
                    reader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonCredit = new Credit();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();

                    // Null values are skipped so primitive setters never receive a null, and
                    // setDate is not called with one.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }

                    switch (name) {
                        case "ID":
                            jsonCredit.setId(mLongAdapter.read(reader));
                            break;
                        case "Description":
                            jsonCredit.setDescription(mStringAdapter.read(reader));
                            break;
                        case "Amount":
                            jsonCredit.setAmount(mFloatAdapter.read(reader));
                            break;
                        case "Date":
                            // Going through setDate also stores the date's JSON text in the
                            // ContentValues.
                            jsonCredit.setDate(mDateAdapter.read(reader));
                            break;
                        case "Type":
                            // Type is read as a plain int with nextInt, without a cached adapter.
                            jsonCredit.setType(reader.nextInt());
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
            }

            return jsonCredit;
        }

        @Override
        public void write(JsonWriter writer, Credit object) throws IOException {
            writer.beginObject();
            writer.name("ID");
            mLongAdapter.write(writer, object.getId());
            // Description and Date are left out when null. ID, Amount and Type are always written.
            if (object.getDescription() != null) {
                writer.name("Description");
                mStringAdapter.write(writer, object.getDescription());
            }
            writer.name("Amount");
            mFloatAdapter.write(writer, object.getAmount());
            writer.name("Type");
            // Type is written as a bare int, matching how read takes it with nextInt.
            writer.value(object.getType());
            if (object.getDate() != null) {
                writer.name("Date");
                mDateAdapter.write(writer, object.getDate());
            }
            writer.endObject();
        }

    }

}
