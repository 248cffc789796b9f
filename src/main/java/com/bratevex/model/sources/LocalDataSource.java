/*
 * Holds one local source record (an id, a client type string, a metadata string and a favorites
 * flag) and converts it both to an Android Parcel and to JSON. writeToParcel and the Parcel
 * constructor must agree on field order, and CREATOR connects the constructor to the framework.
 * The nested Gson adapter reads and writes the same four keys named in the SerializedName
 * annotations, going through the public setters and getters.
 */
package com.bratevex.model.sources;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LocalDataSource implements Parcelable {

    @SerializedName("ID")
    private long mId;

    @SerializedName("ClientType")
    private String mClientType;

    @SerializedName("Metadata")
    private String mMetadata;

    @SerializedName("IsFavorites")
    private boolean mIsFavorites;

    public LocalDataSource() { }

    /**
     * Must read in the same order writeToParcel writes: long, String, String, int. The favorites
     * flag is true only when the stored int is 1.
     */
    public LocalDataSource(Parcel parcel) {
        setId(parcel.readLong());
        setClientType(parcel.readString());
        setMetadata(parcel.readString());
        setIsFavorites(parcel.readInt() == 1);
    }

    /**
     * The framework finds this factory through the required field name CREATOR when unparceling.
     */
    public static final Parcelable.Creator<LocalDataSource> CREATOR = new Parcelable.Creator<LocalDataSource>() {
        @Override
        public LocalDataSource createFromParcel(Parcel in) {
            return new LocalDataSource(in);
        }

        @Override
        public LocalDataSource[] newArray(int size) {
            return new LocalDataSource[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeString(getClientType());
        dest.writeString(getMetadata());
        // The boolean travels as 1 or 0, matching the == 1 test in the Parcel constructor.
        dest.writeInt(getIsFavorites() ? 1: 0);

    }

    public final void setId(long value) {
        mId = value;
    }

    public final void setClientType(String value) {
        mClientType = value;
    }

    public final void setMetadata(String value) {
        mMetadata = value;
    }

    public final void setIsFavorites(boolean value) {
        mIsFavorites = value;
    }

    public long getId() {
        return mId;
    }

    public String getClientType() {
        return mClientType;
    }

    public String getMetadata() {
        return mMetadata;
    }

    public boolean getIsFavorites() {
        return mIsFavorites;
    }

    /**
     * Hand-written JSON conversion whose keys mirror the field annotations, so renaming a key
     * means changing both places.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LocalDataSource> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;

        /**
         * Value adapters are looked up from the given Gson once and reused for every read and
         * write.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public LocalDataSource read(JsonReader jsonReader) throws IOException {
            // Both a JSON null and any non-object token return null. In the second case peek
            // leaves the token unread.
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                // unexpected
                return null;
            }
            LocalDataSource jsonLocalDataSource = new LocalDataSource();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null values are skipped, so the matching field keeps its default. For example,
                // {"ID": 3, "ClientType": null, "IsFavorites": true} yields id 3, a null client
                // type, a null metadata string and the favorites flag set. This also keeps null
                // away from the long and boolean setters.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (name) {
                    case "ID":
                        jsonLocalDataSource.setId(mLongAdapter.read(jsonReader));
                        break;
                    case "ClientType":
                        jsonLocalDataSource.setClientType(mStringAdapter.read(jsonReader));
                        break;
                    case "Metadata":
                        jsonLocalDataSource.setMetadata(mStringAdapter.read(jsonReader));
                        break;
                    case "IsFavorites":
                        jsonLocalDataSource.setIsFavorites(mBooleanAdapter.read(jsonReader));
                        break;
                    // Keys other than the four known ones are skipped without error.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return jsonLocalDataSource;
        }

        @Override
        public void write(JsonWriter jsonWriter, LocalDataSource object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("ID");
            mLongAdapter.write(jsonWriter, object.getId());
            // Null strings are omitted from the output, and a later read leaves them null again.
            // The id and favorites flag are always written.
            if (object.getClientType() != null) {
                jsonWriter.name("ClientType");
                mStringAdapter.write(jsonWriter, object.getClientType());
            }
            if (object.getMetadata() != null) {
                jsonWriter.name("Metadata");
                mStringAdapter.write(jsonWriter, object.getMetadata());
            }
            jsonWriter.name("IsFavorites");
            mBooleanAdapter.write(jsonWriter, object.getIsFavorites());
            jsonWriter.endObject();
        }

    }
}
