/*
 * Holds one Instagram-backed source record (two numeric ids, a name, a token and an add-all-media
 * flag) and moves it between two formats. An Android Parcel is written by writeToParcel and
 * rebuilt by the Parcel constructor through CREATOR; JSON is handled by the nested Gson adapter.
 * Both paths go through the same setters and getters, so the five fields are the only shared
 * state. The Parcel path depends on write and read using the same field order, and the JSON path
 * depends on the adapter's key strings matching the SerializedName annotations.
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

public class InstagramDataSource implements Parcelable {

    @SerializedName("ID")
    private long mId;

    @SerializedName("InstagramId")
    private long mInstagramId;

    @SerializedName("Name")
    private String mName;

    @SerializedName("Token")
    private String mToken;

    @SerializedName("AddAllMedia")
    private boolean mAddAllMedia;

    public InstagramDataSource() { }

    /**
     * Reads fields in exactly the order writeToParcel writes them (long, long, String, String,
     * int). Reordering either side shifts every later value into the wrong field. The flag comes
     * back true only for 1, so any other int reads as false.
     */
    public InstagramDataSource(Parcel parcel) {
        setId(parcel.readLong());
        setInstagramId(parcel.readLong());
        setName(parcel.readString());
        setToken(parcel.readString());
        setAddAllMedia(parcel.readInt() == 1);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so it must keep that name.
     */
    public static final Parcelable.Creator<InstagramDataSource> CREATOR = new Parcelable.Creator<InstagramDataSource>() {
        @Override
        public InstagramDataSource createFromParcel(Parcel in) {
            return new InstagramDataSource(in);
        }

        @Override
        public InstagramDataSource[] newArray(int size) {
            return new InstagramDataSource[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no special content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeLong(getInstagramId());
        dest.writeString(getName());
        dest.writeString(getToken());
        // The flag is stored as 1 or 0 and decoded on read by comparing with 1.
        dest.writeInt(getAddAllMedia() ? 1 : 0);
    }

    public final void setId(long value) {
        mId = value;
    }

    public final void setInstagramId(long value) {
        mInstagramId = value;
    }

    public final void setName(String value) {
        mName = value;
    }

    public final void setToken(String value) {
        mToken = value;
    }

    public final void setAddAllMedia(boolean value) {
        mAddAllMedia = value;
    }

    public long getId() {
        return mId;
    }

    public long getInstagramId() {
        return mInstagramId;
    }

    public String getName() {
        return mName;
    }

    public String getToken() {
        return mToken;
    }

    public boolean getAddAllMedia() {
        return mAddAllMedia;
    }

    /**
     * Streams the object to and from JSON by hand, using the same keys as the SerializedName
     * annotations on the fields.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<InstagramDataSource> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;

        /**
         * Resolves the three value adapters once per Gson instance so that read and write reuse
         * them for every field.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public InstagramDataSource read(JsonReader jsonReader) throws IOException {
            // A JSON null yields null. Any other non-object token also yields null, and because
            // peek does not consume it, the reader stays on that token.
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                // unexpected
                return null;
            }
            InstagramDataSource jsonInstagramDataSource = new InstagramDataSource();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A key whose value is null is skipped, so the field keeps its default: 0 for ids,
                // null for strings, false for the flag. For example, {"ID": 5, "Name": null} gives
                // id 5 and a null name. Skipping here also means the Long and Boolean reads below
                // are never unboxed from null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (name) {
                    case "ID":
                        jsonInstagramDataSource.setId(mLongAdapter.read(jsonReader));
                        break;
                    case "InstagramId":
                        jsonInstagramDataSource.setInstagramId(mLongAdapter.read(jsonReader));
                        break;
                    case "Name":
                        jsonInstagramDataSource.setName(mStringAdapter.read(jsonReader));
                        break;
                    case "Token":
                        jsonInstagramDataSource.setToken(mStringAdapter.read(jsonReader));
                        break;
                    case "AddAllMedia":
                        jsonInstagramDataSource.setAddAllMedia(mBooleanAdapter.read(jsonReader));
                        break;
                    // Unknown keys are consumed and ignored, so extra fields in the payload do not
                    // break parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return jsonInstagramDataSource;
        }

        @Override
        public void write(JsonWriter jsonWriter, InstagramDataSource object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("ID");
            mLongAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("InstagramId");
            mLongAdapter.write(jsonWriter, object.getInstagramId());
            // A null name or token is left out rather than written as null, and reading that
            // output back leaves the field null, so the round trip keeps it. The ids and the flag
            // are primitives and are always written.
            if (object.getName() != null) {
                jsonWriter.name("Name");
                mStringAdapter.write(jsonWriter, object.getName());
            }
            if (object.getToken() != null) {
                jsonWriter.name("Token");
                mStringAdapter.write(jsonWriter, object.getToken());
            }
            jsonWriter.name("AddAllMedia");
            mBooleanAdapter.write(jsonWriter, object.getAddAllMedia());
            jsonWriter.endObject();
        }

    }
}
