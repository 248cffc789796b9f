package com.bratevex.models.room.model.books;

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
 * Book page order JSON object.
 */
public class BookPageOrder {

    /**
     * List of page IDs for the associated {@link Book}.
     */
    @SerializedName("pageIDs")
    private List<String> mPageIds;

    /**
     * Constructor.
     */
    public BookPageOrder() {

    }

    /**
     * Constructor.
     * @param pageIds List of string representing the associated {@link Book}'s {@link Moment}s.
     */
    public BookPageOrder(final List<String> pageIds) {
        // The setters are final, so a subclass cannot change what this constructor runs.
        setPageIds(pageIds);
    }

    /**
     * Set the page IDs list.
     * @param pageIds List of string representing the associated {@link Book}'s {@link Moment}s.
     */
    public final void setPageIds(final List<String> pageIds) {
        mPageIds = pageIds;
    }

    /**
     * Get the page IDs list.
     * @return List of string representing the associated {@link Book}'s {@link Moment}s.
     */
    public List<String> getPageIds() {
        return mPageIds;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<BookPageOrder> {

        private final TypeAdapter<List<String>> mStringListAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // The anonymous TypeToken keeps the String element type that List.class would erase.
            mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
        }

        @Override
        public void write(final JsonWriter out, final BookPageOrder value) throws IOException {
            out.beginObject();

            // A null list is omitted rather than written as "pageIDs": null.
            if (value.getPageIds() != null) {
                out.name("pageIDs");
                mStringListAdapter.write(out, value.getPageIds());
            }

            out.endObject();
        }

        @Override
        public BookPageOrder read(final JsonReader in) throws IOException {
            BookPageOrder jsonBookPageOrder = null;
            // Returns null for a JSON null or for any value that is not an object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                jsonBookPageOrder = new BookPageOrder();
                in.beginObject();
                while (in.hasNext()) {
                    final String jsonTag = in.nextName();
                    // Null members are skipped, so {"pageIDs": null} reads the same as {} and the
                    // list stays null.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }
                    switch (jsonTag) {
                        case "pageIDs":
                            jsonBookPageOrder.setPageIds(mStringListAdapter.read(in));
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
            return jsonBookPageOrder;
        }
    }
}
