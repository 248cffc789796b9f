/*
 * Holds the album list taken from a feed's "entry" array and converts it to and from JSON. The
 * nested GsonTypeAdapter asks Gson for a list adapter and passes the whole array to it. Each album
 * element is therefore parsed by whatever adapter that Gson holds for GooglePhotosAlbum.
 */
package com.bratevex.model.google;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class GooglePhotosAlbumsFeed {
    // Null when the feed has no entry key or its value is JSON null; an empty array gives an empty
    // list.
    @SerializedName("entry")
    private List<GooglePhotosAlbum> mAlbums;

    public final void setAlbums(final List<GooglePhotosAlbum> value) {
        mAlbums = value;
    }

    public List<GooglePhotosAlbum> getAlbums() {
        return mAlbums;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GooglePhotosAlbumsFeed> {
        private final TypeAdapter<List<GooglePhotosAlbum>> mGooglePhotosAlbumListAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // The anonymous TypeToken subclass keeps the element type List<GooglePhotosAlbum> at
            // runtime despite erasure, so Gson can pick the right element adapter.
            mGooglePhotosAlbumListAdapter = gson.getAdapter(new TypeToken<List<GooglePhotosAlbum>>() {});
        }

        @Override
        public GooglePhotosAlbumsFeed read(final JsonReader in) throws IOException {
            GooglePhotosAlbumsFeed jsonGooglePhotosAlbumsFeed = null;

            if (in.peek() == JsonToken.NULL) {
                return jsonGooglePhotosAlbumsFeed;
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                jsonGooglePhotosAlbumsFeed = new GooglePhotosAlbumsFeed();
                in.beginObject();

                while (in.hasNext()) {
                    final String name = in.nextName();

                    // A null entry is consumed and skipped, so the album list stays null.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }

                    switch (name) {
                        case "entry" :
                            jsonGooglePhotosAlbumsFeed.setAlbums(mGooglePhotosAlbumListAdapter.read(in));
                            break;
                        // Other feed keys, such as titles or links, are skipped whole.
                        default :
                            in.skipValue();
                            break;
                    }
                }
                in.endObject();
            }
            return jsonGooglePhotosAlbumsFeed;
        }

        @Override
        public void write(final JsonWriter out, final GooglePhotosAlbumsFeed value) throws IOException {
            // value must not be null; a null album list yields an empty object, not "entry": null.
            out.beginObject();

            if (value.getAlbums() != null) {
                out.name("entry");
                mGooglePhotosAlbumListAdapter.write(out, value.getAlbums());
            }

            out.endObject();
        }
    }
}
