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
 * Collection of {@link Book} JSON objects.
 */
public class Books {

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
     * List of {@link Book} objects.
     */
    @SerializedName("books")
    private List<Book> mBooks;

    /**
     * Constructor.
     */
    public Books() {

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
     * Set books.
     * @param books List of {@link Book} objects.
     */
    public final void setBooks(final List<Book> books) {
        mBooks = books;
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
     * Get books.
     * @return List of {@link Book} objects.
     */
    public List<Book> getBooks() {
        return mBooks;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Books> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<Book>> mBookListAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken keeps the Book element type, so the list adapter delegates
            // each element to the Book adapter.
            mBookListAdapter = gson.getAdapter(new TypeToken<List<Book>>(){});
        }

        @Override
        public void write(final JsonWriter out, final Books value) throws IOException {
            // The value must not be null, since its getters are called without a check.
            out.beginObject();

            // Always written, even when false, because the primitive has no null.
            out.name("success");
            mBooleanAdapter.write(out, value.getSuccess());

            // A null error or books list is left out of the output entirely.
            if (value.getError() != null) {
                out.name("error");
                mStringAdapter.write(out, value.getError());
            }

            if (value.getBooks() != null) {
                out.name("books");
                mBookListAdapter.write(out, value.getBooks());
            }

            out.endObject();
        }

        @Override
        public Books read(final JsonReader in) throws IOException {
            Books jsonBooks = null;
            // Returns null for a JSON null or for any value that is not an object.
            if (in.peek() != JsonToken.BEGIN_OBJECT) {
                in.skipValue();
            } else {
                jsonBooks = new Books();
                in.beginObject();
                while (in.hasNext()) {
                    final String jsonTag = in.nextName();
                    // Null members are skipped, so {"success": null, "books": null} reads as
                    // success false and books null.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }
                    switch (jsonTag) {
                        case "success":
                            // The Boolean is unboxed into the primitive field. A null cannot reach
                            // it because of the check above.
                            jsonBooks.setSuccess(mBooleanAdapter.read(in));
                            break;
                        case "error":
                            jsonBooks.setError(mStringAdapter.read(in));
                            break;
                        case "books":
                            jsonBooks.setBooks(mBookListAdapter.read(in));
                            break;
                        // Unknown members are skipped so extra fields do not fail the parse.
                        default:
                            in.skipValue();
                            break;
                    }
                }
                in.endObject();
            }
            return jsonBooks;
        }
    }
}
