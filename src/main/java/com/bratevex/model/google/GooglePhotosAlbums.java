/*
 * Wraps the top-level albums response, of which only the "feed" member is kept. The nested
 * GsonTypeAdapter reads and writes that one key and hands its contents to the adapter that the
 * given Gson holds for GooglePhotosAlbumsFeed.
 */
package com.bratevex.model.google;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"unused", "WeakerAccess"})
public class GooglePhotosAlbums {
    // Stays null when the response has no feed key or its value is JSON null.
    @SerializedName("feed")
    private GooglePhotosAlbumsFeed mFeed;

    public final void setFeed(final GooglePhotosAlbumsFeed value) {
        mFeed = value;
    }

    public GooglePhotosAlbumsFeed getFeed() {
        return mFeed;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GooglePhotosAlbums> {
        private final TypeAdapter<GooglePhotosAlbumsFeed> mGooglePhotosAlbumsFeedAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // Resolved from the given Gson, so the feed is parsed by whichever adapter that Gson
            // has registered for GooglePhotosAlbumsFeed.
            mGooglePhotosAlbumsFeedAdapter = gson.getAdapter(GooglePhotosAlbumsFeed.class);
        }

        @Override
        public GooglePhotosAlbums read(final JsonReader in) throws IOException {
            GooglePhotosAlbums jsonGooglePhotosAlbums = null;

            if (in.peek() == JsonToken.NULL) {
                return jsonGooglePhotosAlbums;
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                jsonGooglePhotosAlbums = new GooglePhotosAlbums();
                in.beginObject();

                while (in.hasNext()) {
                    final String name = in.nextName();

                    // A null member is consumed, so the reader is positioned at the next name when
                    // the loop continues.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }

                    switch (name) {
                        case "feed" :
                            jsonGooglePhotosAlbums.setFeed(mGooglePhotosAlbumsFeedAdapter.read(in));
                            break;
                        // Any other top-level key is skipped without being parsed.
                        default :
                            in.skipValue();
                            break;
                    }
                }
                in.endObject();
            }
            return jsonGooglePhotosAlbums;
        }

        @Override
        public void write(final JsonWriter out, final GooglePhotosAlbums value) throws IOException {
            // value must not be null; a null feed is written as an empty object.
            out.beginObject();

            if (value.getFeed() != null) {
                out.name("feed");
                mGooglePhotosAlbumsFeedAdapter.write(out, value.getFeed());
            }

            out.endObject();
        }
    }
}
