/*
 * Holds the cursors object of a paged response, with a Gson TypeAdapter that reads and writes it
 * under the key cursors. The nested object is handed to the PagingCursors adapter obtained from
 * the supplied Gson.
 */
package com.bratevex.models.room.model.facebook;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Paging {

    @SerializedName("cursors")
    private PagingCursors mCursors;

    public final void setCursors(PagingCursors cursors) {
        mCursors = cursors;
    }

    public PagingCursors getCursors() {
        return mCursors;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Paging> {

        private final TypeAdapter<PagingCursors> mPagingCursorsAdapter;

        public GsonTypeAdapter(Gson gson) {
            // Looked up once, so PagingCursors is always read and written through whatever adapter
            // this Gson has for it.
            mPagingCursorsAdapter = gson.getAdapter(PagingCursors.class);
        }

        @Override
        public Paging read(JsonReader jsonReader) throws IOException {
            Paging jsonPaging = null;
            if (jsonReader.peek() == JsonToken.NULL) {
                return jsonPaging;
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonPaging = new Paging();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String name = jsonReader.nextName();
                    // Skipping the null value moves the reader to the next name without touching
                    // the field.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (name) {
                        case "cursors":
                            jsonPaging.setCursors(mPagingCursorsAdapter.read(jsonReader));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonPaging;
        }

        @Override
        public void write(JsonWriter jsonWriter, Paging object) throws IOException {
            jsonWriter.beginObject();
            if (object.getCursors() != null) {
                jsonWriter.name("cursors");
                mPagingCursorsAdapter.write(jsonWriter, object.getCursors());
            }
            jsonWriter.endObject();
        }

    }
}
