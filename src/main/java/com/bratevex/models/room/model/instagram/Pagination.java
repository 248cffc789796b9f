/*
 * Pagination data from the photo-list JSON, holding only the next_max_id cursor value. Its
 * GsonTypeAdapter reads that one key with Gson's String adapter and skips every other key. When
 * writing, it leaves the key out if the value is null.
 */
package com.bratevex.models.room.model.instagram;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Pagination {

    @SerializedName("next_max_id")
    private String mNextMaxId;

    public final void setNextMaxId(String nextMaxId) {
        mNextMaxId = nextMaxId;
    }

    public String getNextMaxId() {
        return mNextMaxId;
    }


    /**
     * Streaming converter used in place of reflection; it handles only the next_max_id member.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Pagination> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The String adapter is fetched once and reused for each read and write.
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        @SuppressWarnings("all")
        public Pagination read(JsonReader jsonReader) throws IOException {
            Pagination jsonPagination = null;
            // A JSON null, or a token that is not an object, returns null without creating a
            // Pagination.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {

                    jsonPagination = new Pagination();

                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {

                        String name = jsonReader.nextName();

                        // An explicit null value is skipped, so next_max_id stays null.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            // Example: {"next_max_id":"abc","extra":1} sets the value to "abc",
                            // and "extra" falls to skipValue.
                            case "next_max_id": {
                                jsonPagination.setNextMaxId(mStringAdapter.read(jsonReader));
                                continue;
                            }
                            default: {
                                jsonReader.skipValue();
                            }
                        }
                    }

                    jsonReader.endObject();

                }
            }
            return jsonPagination;
        }

        @Override
        public void write(JsonWriter jsonWriter, Pagination object) throws IOException {
            // Expects a non-null object; with a null next_max_id it writes an empty object {}.
            jsonWriter.beginObject();

            if (object.getNextMaxId() != null) {
                jsonWriter.name("next_max_id");
                mStringAdapter.write(jsonWriter, object.getNextMaxId());
            }

            jsonWriter.endObject();
        }
    }

}
