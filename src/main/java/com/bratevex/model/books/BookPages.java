package com.bratevex.model.books;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Collection of {@link BookPage} JSON objects.
 */
public class BookPages {

    /**
     * Boolean representing success or failure of JSON request.
     */
    @SerializedName("success")
    private boolean mSuccess;

    /**
     * Error message if 'success' is false.
     */
    @SerializedName("error")
    private String mError;

    /**
     * List of JSON book pages.
     */
    @SerializedName("pages")
    private List<BookPage> mPages;

    /**
     * Constructor.
     */
    public BookPages() {

    }

    /**
     * Set success.
     * @param success Boolean representing success or failure of JSON request.
     */
    public final void setSuccess(final boolean success) {
        mSuccess = success;
    }

    /**
     * Set error.
     * @param error Error message if 'success' is false.
     */
    public final void setError(final String error) {
        mError = error;
    }

    /**
     * Set pages.
     * @param pages List of JSON book pages.
     */
    public final void setPages(final List<BookPage> pages) {
        mPages = pages;
    }

    /**
     * Get success.
     * @return Boolean representing success or failure of JSON request.
     */
    public boolean getSuccess() {
        return mSuccess;
    }

    /**
     * Get error.
     * @return Error message if 'success' is false.
     */
    public String getError() {
        return mError;
    }

    /**
     * Get pages.
     * @return List of JSON book pages.
     */
    public List<BookPage> getPages() {
        return mPages;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<BookPages> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<BookPage>> mBookPageListAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // Each delegate adapter is looked up once here and reused for every read and write.
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mBookPageListAdapter = gson.getAdapter(new TypeToken<List<BookPage>>(){});
        }

        @Override
        public void write(final JsonWriter out, final BookPages value) throws IOException {
            // The value must not be null, since its getters are called without a check.
            out.beginObject();

            // Always written because the primitive cannot be null, so an unset instance writes
            // "success": false.
            out.name("success");
            mBooleanAdapter.write(out, value.getSuccess());

            // Null error and pages are omitted rather than written as JSON null.
            if (value.getError() != null) {
                out.name("error");
                mStringAdapter.write(out, value.getError());
            }

            if (value.getPages() != null) {
                out.name("pages");
                mBookPageListAdapter.write(out, value.getPages());
            }

            out.endObject();
        }

        @Override
        public BookPages read(final JsonReader in) throws IOException {
            BookPages jsonBookPages = null;
            // Returns null for a JSON null or for any value that is not an object.
            if (in.peek() == JsonToken.NULL) {
                // no op
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                jsonBookPages = new BookPages();
                in.beginObject();
                while (in.hasNext()) {
                    final String jsonTag = in.nextName();
                    // Null members are skipped before the switch, so a null Boolean is never
                    // unboxed into setSuccess. A {"success": null} leaves mSuccess false.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }
                    switch (jsonTag) {
                        case "success":
                            // If a name repeats, the later value overwrites the earlier one.
                            jsonBookPages.setSuccess(mBooleanAdapter.read(in));
                            break;
                        case "error":
                            jsonBookPages.setError(mStringAdapter.read(in));
                            break;
                        case "pages":
                            jsonBookPages.setPages(mBookPageListAdapter.read(in));
                            break;
                        // Unknown members are skipped so extra fields do not fail the parse.
                        default:
                            in.skipValue();
                            break;
                    }
                }
                in.endObject();
            }
            return jsonBookPages;
        }
    }
}
