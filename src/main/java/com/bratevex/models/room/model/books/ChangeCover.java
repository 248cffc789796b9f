/*
 * Holds a book ID and a media ID and converts them to and from a JSON object with the keys "id"
 * and "mediaId" through the nested Gson type adapter. The adapter's constructor fetches String and
 * Long adapters from the supplied Gson once, and write and read reuse them for each object.
 * Reading returns null for a JSON null or any non-object value. It ignores unknown keys and
 * null-valued keys, so a field missing from the input keeps its default of null or 0.
 */
package com.bratevex.models.room.model.books;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Change cover JSON object.
 */
public class ChangeCover {

    /**
     * Book ID.
     */
    @SerializedName("id")
    private String mBookId;

    /**
     * Media ID.
     */
    @SerializedName("mediaId")
    private long mMediaId;

    /**
     * Constructor.
     */
    public ChangeCover() {

    }

    /**
     * Constructor.
     * @param bookId Book ID.
     * @param mediaId Media ID.
     */
    public ChangeCover(final String bookId, final long mediaId) {
        setBookId(bookId);
        setMediaId(mediaId);
    }

    /**
     * Set book ID.
     * @param bookId Book ID.
     */
    public final void setBookId(final String bookId) {
        mBookId = bookId;
    }

    /**
     * Set media ID.
     * @param mediaId Media ID.
     */
    public final void setMediaId(final long mediaId) {
        mMediaId = mediaId;
    }

    /**
     * Get book ID.
     * @return Book ID.
     */
    public String getBookId() {
        return mBookId;
    }

    /**
     * Get media ID.
     * @return Media ID.
     */
    public long getMediaId() {
        return mMediaId;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ChangeCover> {

        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Long> mLongAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
            mLongAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public void write(final JsonWriter out, final ChangeCover value) throws IOException {
            out.beginObject();

            // "id" is left out when null rather than written as null, while "mediaId" is always
            // written because a primitive long cannot be null; for example, new ChangeCover(null,
            // 5) writes {"mediaId":5}.
            if (value.getBookId() != null) {
                out.name("id");
                mStringAdapter.write(out, value.getBookId());
            }

            out.name("mediaId");
            mLongAdapter.write(out, value.getMediaId());

            out.endObject();
        }

        @Override
        public ChangeCover read(final JsonReader in) throws IOException {
            ChangeCover jsonChangeCover = null;
            // Consuming the JSON null moves the reader past it, and the method then returns null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                jsonChangeCover = new ChangeCover();
                in.beginObject();
                while (in.hasNext()) {
                    final String jsonTag = in.nextName();
                    // Null values are skipped so that setMediaId never receives a null Long, whose
                    // unboxing would throw; the field keeps its default instead.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }
                    switch (jsonTag) {
                        case "id":
                            jsonChangeCover.setBookId(mStringAdapter.read(in));
                            break;
                        case "mediaId":
                            jsonChangeCover.setMediaId(mLongAdapter.read(in));
                            break;
                        default:
                            // For unknown keys the whole value is skipped, including any nested
                            // object or array, so the next nextName call lands on a name.
                            in.skipValue();
                            break;
                    }
                }
                in.endObject();
            } else {
                // Any other token, such as a number or an array, is consumed and null is returned,
                // leaving the reader just past that value.
                in.skipValue();
            }
            return jsonChangeCover;
        }
    }
}
