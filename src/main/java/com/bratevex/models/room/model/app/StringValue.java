/*
 * Holds one string entry tagged with an id, a language, a key and a value, as a Room table row
 * that also travels as JSON and through parcels. Room stores it in the "stringvalue" table keyed
 * by the id. The nested Gson adapter maps the capitalised JSON names "Id", "Language", "Key" and
 * "Value" onto the same fields. AppStrings looks values up through getKey and getValue, and
 * AppString carries a single instance.
 */
package com.bratevex.models.room.model.app;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Entity(tableName = "stringvalue")
public class StringValue implements Parcelable {

    /**
     * The id is the primary key. An entry read from JSON without "Id" keeps 0.
     */
    @SerializedName("Id")
    @PrimaryKey
    private long mId;

    @SerializedName("Language")
    private String mLanguage;

    @SerializedName("Key")
    private String mKey;

    @SerializedName("Value")
    private String mValue;

    public StringValue() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them: id, language, key, value.
     */
    public StringValue(Parcel parcel) {
        setId(parcel.readLong());
        setLanguage(parcel.readString());
        setKey(parcel.readString());
        setValue(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getId());
        parcel.writeString(getLanguage());
        parcel.writeString(getKey());
        parcel.writeString(getValue());
    }

    public final void setId(final long id) {
        mId = id;
    }

    public final void setLanguage(final String language) {
        mLanguage = language;
    }

    public final void setKey(final String key) {
        mKey = key;
    }

    public final void setValue(final String value) {
        mValue = value;
    }

    public long getId() {
        return mId;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<StringValue> {
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;

        /**
         * Delegate adapters are fetched once per adapter instance and reused for every entry it
         * handles.
         */
        public GsonTypeAdapter(final Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public StringValue read(final JsonReader reader) throws IOException {
            StringValue stringValue = null;
            // Unlike the wrapper adapters, this one skips any token other than null or an object
            // start. An entry of the wrong shape therefore becomes null instead of being parsed.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                stringValue = new StringValue();
                reader.beginObject();
                while (reader.hasNext()) {
                    final String name = reader.nextName();
                    // Null members are skipped, which also keeps setId from unboxing a null Long.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }
                    switch (name) {
                        case "Id":
                            // A fractional or non-numeric Id fails the read with an exception.
                            stringValue.setId(mLongAdapter.read(reader));
                            break;
                        case "Language":
                            stringValue.setLanguage(mStringAdapter.read(reader));
                            break;
                        case "Key":
                            stringValue.setKey(mStringAdapter.read(reader));
                            break;
                        case "Value":
                            stringValue.setValue(mStringAdapter.read(reader));
                            break;
                        default:
                            reader.skipValue();
                    }
                }
                reader.endObject();
            } else {
                reader.skipValue();
            }

            return stringValue;
        }

        @Override
        public void write(final JsonWriter writer, final StringValue stringValue) throws IOException {
            writer.beginObject();

            // Id is always written, as 0 when never set. The string fields appear only when
            // non-null.
            writer.name("Id");
            mLongAdapter.write(writer, stringValue.getId());

            if (stringValue.getLanguage() != null) {
                writer.name("Language");
                mStringAdapter.write(writer, stringValue.getLanguage());
            }

            if (stringValue.getKey() != null) {
                writer.name("Key");
                mStringAdapter.write(writer, stringValue.getKey());
            }

            if (stringValue.getValue() != null) {
                writer.name("Value");
                mStringAdapter.write(writer, stringValue.getValue());
            }

            writer.endObject();
        }
    }

    /**
     * The platform uses CREATOR to rebuild entries, including the lists AppStrings reads through
     * createTypedArrayList.
     */
    public static final Creator<StringValue> CREATOR = new Creator<StringValue>() {

        @Override
        public StringValue createFromParcel(Parcel parcel) {
            return new StringValue(parcel);
        }

        @Override
        public StringValue[] newArray(int size) {
            return new StringValue[size];
        }

    };

}
