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
 * Bulk page toggle JSON object.
 */
public class BulkToggle {

    /**
     * List of page IDs for the associated {@link Book}.
     */
    @SerializedName("pageIDs")
    private List<String> mPageIds;

    /**
     * Boolean value for which to set all pages too.
     */
    @SerializedName("isIncluded")
    private boolean mIsIncluded;

    /**
     * Constructor.
     */
    public BulkToggle() {

    }

    /**
     * Constructor.
     * @param pageIds List of string representing the associated {@link Book}'s {@link Moment}s.
     */
    public BulkToggle(final List<String> pageIds, final boolean isIncluded) {
        // The setters are final, so a subclass cannot change what this constructor runs.
        setPageIds(pageIds);
        setIsIncluded(isIncluded);
    }

    /**
     * Set the page IDs list.
     * @param pageIds List of string representing the associated {@link Book}'s {@link Moment}s.
     */
    public final void setPageIds(final List<String> pageIds) {
        mPageIds = pageIds;
    }

    /**
     * Set the isIncluded value.
     * @param isIncluded Boolean value for which to set all pages too.
     */
    public final void setIsIncluded(final boolean isIncluded) {
        mIsIncluded = isIncluded;
    }

    /**
     * Get the page IDs list.
     * @return List of string representing the associated {@link Book}'s {@link Moment}s.
     */
    public List<String> getPageIds() {
        return mPageIds;
    }

    /**
     * Get the isIncluded value.
     * @return Boolean value for which to set all pages too.
     */
    public boolean getIsIncluded() {
        return mIsIncluded;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<BulkToggle> {

        private final TypeAdapter<List<String>> mStringListAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // The anonymous TypeToken keeps the String element type that List.class would erase.
            mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
            mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public void write(final JsonWriter out, final BulkToggle value) throws IOException {
            // The value must not be null, since its getters are called without a check.
            out.beginObject();

            // A null list is omitted, while isIncluded below is always written.
            if (value.getPageIds() != null) {
                out.name("pageIDs");
                mStringListAdapter.write(out, value.getPageIds());
            }

            // The primitive has no null, so an unset instance writes "isIncluded": false.
            out.name("isIncluded");
            mBooleanAdapter.write(out, value.getIsIncluded());

            out.endObject();
        }

        @Override
        public BulkToggle read(final JsonReader in) throws IOException {
            BulkToggle jsonBulkToggle = null;
            // Returns null for a JSON null or for any value that is not an object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                jsonBulkToggle = new BulkToggle();
                in.beginObject();
                while (in.hasNext()) {
                    final String jsonTag = in.nextName();
                    // Null members are skipped, so {"isIncluded": null} leaves the field false,
                    // the same as if it were absent.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }
                    switch (jsonTag) {
                        case "pageIDs":
                            jsonBulkToggle.setPageIds(mStringListAdapter.read(in));
                            break;
                        case "isIncluded":
                            jsonBulkToggle.setIsIncluded(mBooleanAdapter.read(in));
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
            return jsonBulkToggle;
        }
    }
}
