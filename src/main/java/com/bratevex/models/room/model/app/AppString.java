/*
 * Holds a single string entry together with a success flag and an error message, and converts it
 * to and from JSON and Android parcels. Gson reads and writes it through the nested adapter, which
 * maps the keys "success", "error" and "string" onto the fields through the setters and getters.
 * The nested value goes through whatever adapter Gson supplies for StringValue. The parcel
 * constructor and writeToParcel must keep the same field order, and CREATOR lets the platform
 * rebuild instances from a parcel.
 */
package com.bratevex.models.room.model.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class AppString implements Parcelable {

    /**
     * Stays false unless set. The adapter leaves it untouched when the key is absent or null.
     */
    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    @SerializedName("string")
    private StringValue mString;

    public AppString() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the success int, the error string, then the
     * nested parcelable. Reordering either side shifts every later field.
     */
    public AppString(Parcel parcel) {
        setSuccess(parcel.readInt() == 1);
        setError(parcel.readString());
        // The class loader lets the parcel instantiate the StringValue recorded in the data. A
        // null written by writeParcelable comes back as null.
        StringValue string = parcel.readParcelable(StringValue.class.getClassLoader());
        setString(string);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getSuccess() ? 1 : 0);
        parcel.writeString(getError());
        parcel.writeParcelable(getString(), flags);
    }

    public final void setSuccess(final boolean success) {
        mSuccess = success;
    }

    public final void setError(final String error) {
        mError = error;
    }

    public final void setString(final StringValue string) {
        mString = string;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public StringValue getString() {
        return mString;
    }

    /**
     * Fetches its delegate adapters from the Gson instance once, so every read and write reuses
     * them.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AppString> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<StringValue> mStringValueAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mStringValueAdapter = gson.getAdapter(StringValue.class);
        }

        @Override
        public AppString read(final JsonReader reader) throws IOException {
            AppString appString = null;
            // A JSON null is consumed and yields a null AppString. Only an object start builds an
            // instance; any other token also yields null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                appString = new AppString();
                reader.beginObject();
                while (reader.hasNext()) {
                    final String name = reader.nextName();
                    // Null members are skipped so the field keeps its default. This also means
                    // setSuccess is never handed a null Boolean to unbox.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }
                    switch (name) {
                        case "success":
                            appString.setSuccess(mBooleanAdapter.read(reader));
                            break;
                        case "error":
                            appString.setError(mStringAdapter.read(reader));
                            break;
                        case "string":
                            appString.setString(mStringValueAdapter.read(reader));
                            break;
                        // Unknown keys are skipped so extra keys in the input do not stop the
                        // parse.
                        default:
                            reader.skipValue();
                    }
                }
                reader.endObject();
            }
            return appString;
        }

        @Override
        public void write(final JsonWriter writer, final AppString appString) throws IOException {
            writer.beginObject();

            // success is always written, even when false. error and string are written only when
            // non-null, which read treats the same as an absent key.
            writer.name("success");
            mBooleanAdapter.write(writer, appString.getSuccess());

            if (appString.getError() != null) {
                writer.name("error");
                mStringAdapter.write(writer, appString.getError());
            }

            if (appString.getString() != null) {
                writer.name("string");
                mStringValueAdapter.write(writer, appString.getString());
            }

            writer.endObject();
        }
    }

    public static final Creator<AppString> CREATOR = new Creator<AppString>() {

        @Override
        public AppString createFromParcel(Parcel parcel) {
            return new AppString(parcel);
        }

        @Override
        public AppString[] newArray(int size) {
            return new AppString[size];
        }

    };

}
