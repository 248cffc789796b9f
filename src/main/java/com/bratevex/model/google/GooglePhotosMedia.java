/*
 * Holds an album's media group, a list of GooglePhotosUrl entries under "media$content", together
 * with a GsonTypeAdapter that reads and writes it. Reading is lenient. A JSON null, or any value
 * that is not an object, is consumed and yields null. A badly shaped media member therefore does
 * not stop the album around it from parsing.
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
public class GooglePhotosMedia {
    // Null when media$content is missing or JSON null.
    @SerializedName("media$content")
    private List<GooglePhotosUrl> mContent;

    public final void setContent(final List<GooglePhotosUrl> value) {
        mContent = value;
    }

    public List<GooglePhotosUrl> getContent() {
        return mContent;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GooglePhotosMedia> {
        private final TypeAdapter<List<GooglePhotosUrl>> mGooglePhotosUrlListAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // The TypeToken keeps the generic element type so Gson can build the list adapter for
            // GooglePhotosUrl.
            mGooglePhotosUrlListAdapter = gson.getAdapter(new TypeToken<List<GooglePhotosUrl>>() {});
        }

        @Override
        public GooglePhotosMedia read(final JsonReader in) throws IOException {
            GooglePhotosMedia jsonGooglePhotosMedia = null;

            // The null token is consumed so the reader moves past it before null is returned.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return jsonGooglePhotosMedia;
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                jsonGooglePhotosMedia = new GooglePhotosMedia();
                in.beginObject();

                while (in.hasNext()) {
                    final String name = in.nextName();

                    // A null member is consumed and skipped, so the content list stays unset.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }

                    switch (name) {
                        case "media$content" :
                            jsonGooglePhotosMedia.setContent(mGooglePhotosUrlListAdapter.read(in));
                            break;
                        default :
                            in.skipValue();
                            break;
                    }
                }
                in.endObject();
            } else {
                in.skipValue();
            }
            return jsonGooglePhotosMedia;
        }

        @Override
        public void write(final JsonWriter out, final GooglePhotosMedia value) throws IOException {
            // value must not be null; a null content list is written as an empty object.
            out.beginObject();

            if (value.getContent() != null) {
                out.name("media$content");
                mGooglePhotosUrlListAdapter.write(out, value.getContent());
            }

            out.endObject();
        }
    }
}
