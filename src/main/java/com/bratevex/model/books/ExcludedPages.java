package com.bratevex.model.books;

import com.bratevex.models.room.model.moments.Moment;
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
 * List of excluded {@link Moment} objects.
 */
public class ExcludedPages {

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
     * List of {@link Moment} objects.
     */
    @SerializedName("moments")
    private List<Moment> mMoments;

    /**
     * Constructor.
     */
    public ExcludedPages() {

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
     * Set moments.
     * @param moments List of {@link Moment} objects.
     */
    public final void setMoments(final List<Moment> moments) {
        mMoments = moments;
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
     * Get moments.
     * @return List of {@link Moment} objects.
     */
    public List<Moment> getMoments() {
        return mMoments;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ExcludedPages> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<Moment>> mMomentListAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken keeps the Moment element type, so each element is handled by
            // the Moment adapter the Gson instance provides.
            mMomentListAdapter = gson.getAdapter(new TypeToken<List<Moment>>(){});
        }

        @Override
        public void write(final JsonWriter out, final ExcludedPages value) throws IOException {
            // The value must not be null, since its getters are called without a check.
            out.beginObject();

            // Always written, even when false, because the primitive has no null.
            out.name("success");
            mBooleanAdapter.write(out, value.getSuccess());

            // A null error or moments list is omitted rather than written as JSON null.
            if (value.getError() != null) {
                out.name("error");
                mStringAdapter.write(out, value.getError());
            }

            if (value.getMoments() != null) {
                out.name("moments");
                mMomentListAdapter.write(out, value.getMoments());
            }

            out.endObject();
        }

        @Override
        public ExcludedPages read(final JsonReader in) throws IOException {
            ExcludedPages jsonExcludedPages = null;
            // Returns null for a JSON null or for any value that is not an object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                jsonExcludedPages = new ExcludedPages();
                in.beginObject();
                while (in.hasNext()) {
                    final String jsonTag = in.nextName();
                    // Null members are skipped before the switch, so a null Boolean never reaches
                    // setSuccess. A {"moments": null} leaves the list null, not empty.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }
                    switch (jsonTag) {
                        case "success":
                            // If a name repeats, the later value overwrites the earlier one.
                            jsonExcludedPages.setSuccess(mBooleanAdapter.read(in));
                            break;
                        case "error":
                            jsonExcludedPages.setError(mStringAdapter.read(in));
                            break;
                        case "moments":
                            jsonExcludedPages.setMoments(mMomentListAdapter.read(in));
                            break;
                        // Unknown members are skipped so extra fields do not fail the parse.
                        default:
                            in.skipValue();
                            break;
                    }
                }
                in.endObject();
            } else {
                in.skipValue();
            }
            return jsonExcludedPages;
        }
    }
}
