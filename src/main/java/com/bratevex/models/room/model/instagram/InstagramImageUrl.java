/*
 * Holds one image URL string, read from and written to the "url" key of a JSON object and carried
 * through an Android Parcel as a single string. The Parcel constructor and writeToParcel must stay
 * in step, each handling exactly that one string.
 */
package com.bratevex.models.room.model.instagram;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * InstagramImageUrl model
 */
public class InstagramImageUrl implements Parcelable {
    /**
     * Stays null when the JSON lacks "url" or that key's value is null.
     */
    @SerializedName("url")
    private String mUrl;

    public InstagramImageUrl() {}

    public InstagramImageUrl(Parcel parcel) {
        setUrl(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getUrl());
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel through the Parcel constructor,
     * and to create arrays.
     */
    public static final Creator<InstagramImageUrl> CREATOR = new Creator<InstagramImageUrl>() {
        @Override
        public InstagramImageUrl createFromParcel(Parcel p) {
            return new InstagramImageUrl(p);
        }

        @Override
        public InstagramImageUrl[] newArray(int i) {
            return new InstagramImageUrl[i];
        }
    };

    public final void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<InstagramImageUrl> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public InstagramImageUrl read(com.google.gson.stream.JsonReader in) throws IOException {
            InstagramImageUrl jsonInstagramImageUrl = null;
            // For an object, each key is read in turn and only "url" is stored. For
            // {"url":"a","width":640}, the width is skipped.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonInstagramImageUrl = new InstagramImageUrl();
                    in.beginObject();
                    while (in.hasNext()) {
                        final String nextName = in.nextName();
                        // Avoid NullPointerException
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "url":
                                jsonInstagramImageUrl.setUrl(mStringAdapter.read(in));
                                break;
                            default:
                                in.skipValue();
                        }
                    }
                    in.endObject();
                } else {
                    // Consumes a value that is neither null nor an object and leaves the result
                    // null.
                    in.skipValue();
                }
            }
            return jsonInstagramImageUrl;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, InstagramImageUrl object) throws IOException {
            out.beginObject();
            // A missing URL is left out, so the output is {}.
            if (object.getUrl() != null) {
                out.name("url");
                mStringAdapter.write(out, object.getUrl());
            }
            out.endObject();
        }
    }
}
