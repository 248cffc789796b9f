/*
 * Wraps a list of key/value string entries with a success flag and an error message, converts it
 * to and from JSON and parcels, and answers lookups by key. contains, get, getColor and getInt all
 * go through getString, so they share its first-match, null-when-missing behaviour. The nested
 * Gson adapter maps the keys "success", "error" and "strings". The parcel constructor and
 * writeToParcel must keep matching field order.
 */
package com.bratevex.models.room.model.app;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class AppStrings implements Parcelable {

    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    @SerializedName("strings")
    private List<StringValue> mStrings;

    public AppStrings() {
    }

    /**
     * createTypedArrayList pairs with writeTypedList below. A list written as null reads back as
     * null rather than as an empty list.
     */
    public AppStrings(Parcel parcel) {
        setSuccess(parcel.readInt() == 1);
        setError(parcel.readString());
        List<StringValue> strings = parcel.createTypedArrayList(StringValue.CREATOR);
        setStrings(strings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getSuccess() ? 1 : 0);
        parcel.writeString(getError());
        parcel.writeTypedList(getStrings());
    }

    public final void setSuccess(final boolean success) {
        mSuccess = success;
    }

    public final void setError(final String error) {
        mError = error;
    }

    public final void setStrings(final List<StringValue> strings) {
        mStrings = strings;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public List<StringValue> getStrings() {
        return mStrings;
    }

    /**
     * True when a string with this key is present.
     */
    public boolean contains(final String key) {
        // An entry whose value is null counts as absent, because only the returned value is
        // tested.
        return getString(key) != null;
    }

    /**
     * Same as getString, for the index form appStrings[key].
     */
    public String get(final String key) {
        return getString(key);
    }

    /**
     * Scans the entries in order and returns the first match, so with duplicate keys the earlier
     * entry wins. Returns null when the list is null or no key matches. Each call is a linear pass
     * over the list.
     */
    public String getString(final String key) {
        if (mStrings != null) {
            for (StringValue string : mStrings) {
                if (string.getKey().equals(key)) {
                    return string.getValue();
                }
            }
        }

        return null;
    }

    public int getColor(final String key) {
        // -1 is returned when the key is missing. As an int this is 0xFFFFFFFF, the same as opaque
        // white, so callers cannot tell the two apart.
        int color = -1;
        final String value = getString(key);
        if (value != null) {
            // value is stored as "r,g,b"
            final String[] rgb = value.split(",");
            // Alpha is fixed at 255, so "255,128,0" gives 0xFFFF8000. Parts containing spaces make
            // parseInt throw, and fewer than three parts make the array index throw.
            color = Color.argb(255,
                    Integer.parseInt(rgb[0]),
                    Integer.parseInt(rgb[1]),
                    Integer.parseInt(rgb[2])
            );
        }
        return color;
    }

    public int getInt(final String key) {
        // -1 also marks a missing key, so a stored "-1" looks the same. A non-numeric value makes
        // parseInt throw NumberFormatException.
        int intValue = -1;
        final String value = getString(key);
        if (value != null) {
            intValue = Integer.parseInt(value);
        }
        return intValue;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AppStrings> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<StringValue>> mStringValueListAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the List<StringValue> element type, which a
            // plain class literal would lose to erasure.
            mStringValueListAdapter = gson.getAdapter(new TypeToken<List<StringValue>>() {});
        }

        @Override
        public AppStrings read(final JsonReader reader) throws IOException {
            AppStrings appStrings = null;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                appStrings = new AppStrings();
                reader.beginObject();
                while (reader.hasNext()) {
                    final String name = reader.nextName();
                    // Null members are skipped, so a null "strings" leaves the list null rather
                    // than empty, and success is never unboxed from null.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }
                    switch (name) {
                        case "success":
                            appStrings.setSuccess(mBooleanAdapter.read(reader));
                            break;
                        case "error":
                            appStrings.setError(mStringAdapter.read(reader));
                            break;
                        case "strings":
                            appStrings.setStrings(mStringValueListAdapter.read(reader));
                            break;
                        default:
                            reader.skipValue();
                    }
                }
                reader.endObject();
            }
            return appStrings;
        }

        @Override
        public void write(final JsonWriter writer, final AppStrings appStrings) throws IOException {
            writer.beginObject();

            // Only success is written unconditionally. A null error or list is left out, and read
            // turns the absent key back into the same default.
            writer.name("success");
            mBooleanAdapter.write(writer, appStrings.getSuccess());

            if (appStrings.getError() != null) {
                writer.name("error");
                mStringAdapter.write(writer, appStrings.getError());
            }

            if (appStrings.getStrings() != null) {
                writer.name("strings");
                mStringValueListAdapter.write(writer, appStrings.getStrings());
            }

            writer.endObject();
        }
    }

    public static final Creator<AppStrings> CREATOR = new Creator<AppStrings>() {

        @Override
        public AppStrings createFromParcel(Parcel parcel) {
            return new AppStrings(parcel);
        }

        @Override
        public AppStrings[] newArray(int size) {
            return new AppStrings[size];
        }

    };

}
