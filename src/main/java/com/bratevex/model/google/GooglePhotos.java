/*
 * Wraps a single feed value, read from and written to JSON under the key feed by a Gson
 * TypeAdapter that works directly on the token stream. The Parcelable part writes and reads
 * nothing, so an instance rebuilt through CREATOR has a null feed.
 */
package com.bratevex.model.google;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GooglePhotos implements Parcelable {

    @SerializedName("feed")
    private GooglePhotosFeed mFeed;

    public GooglePhotos() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing.
     */
    public GooglePhotos(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    public static final Parcelable.Creator<GooglePhotos> CREATOR
            = new Parcelable.Creator<GooglePhotos>() {
        @Override
        public GooglePhotos createFromParcel(Parcel in) {
            return new GooglePhotos(in);
        }

        @Override
        public GooglePhotos[] newArray(int size) {
            return new GooglePhotos[size];
        }
    };

    public final void setFeed(GooglePhotosFeed feed) {
        mFeed = feed;
    }

    public GooglePhotosFeed getFeed() {
        return mFeed;
    }

    /**
     * Streams JSON tokens directly instead of using reflection. The feed adapter is looked up once
     * from the supplied Gson in the constructor and reused for every read and write.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GooglePhotos> {

        private final TypeAdapter<GooglePhotosFeed> mGooglePhotosFeedAdapter;

        public GsonTypeAdapter(Gson gson) {
            mGooglePhotosFeedAdapter = gson.getAdapter(GooglePhotosFeed.class);
        }

        @Override
        public GooglePhotos read(JsonReader jsonReader) throws IOException {
            GooglePhotos jsonGooglePhotos = null;
            if (jsonReader.peek() == JsonToken.NULL) {
                return jsonGooglePhotos;
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonGooglePhotos = new GooglePhotos();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String name = jsonReader.nextName();
                    // Skipping the null value keeps the reader on the next name and leaves the
                    // field unset.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (name) {
                        case "feed":
                            jsonGooglePhotos.setFeed(mGooglePhotosFeedAdapter.read(jsonReader));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonGooglePhotos;
        }

        @Override
        public void write(JsonWriter jsonWriter, GooglePhotos object) throws IOException {
            jsonWriter.beginObject();
            if (object.getFeed() != null) {
                jsonWriter.name("feed");
                mGooglePhotosFeedAdapter.write(jsonWriter, object.getFeed());
            }
            jsonWriter.endObject();
        }

    }
}
