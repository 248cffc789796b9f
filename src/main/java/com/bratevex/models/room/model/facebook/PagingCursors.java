/*
 * Holds the before and after strings of a paged response, with a Gson TypeAdapter that reads and
 * writes them under those two keys. Reading skips null and unknown entries, and writing drops
 * whichever string is null.
 */
package com.bratevex.models.room.model.facebook;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PagingCursors {

    @SerializedName("before")
    private String mBefore;

    @SerializedName("after")
    private String mAfter;

    public final void setBefore(String before) {
        mBefore = before;
    }

    public final void setAfter(String after) {
        mAfter = after;
    }

    public String getBefore() {
        return mBefore;
    }

    public String getAfter() {
        return mAfter;
    }

    /**
     * One String adapter, taken from the supplied Gson at construction, serves both keys.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<PagingCursors> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public PagingCursors read(JsonReader jsonReader) throws IOException {
            PagingCursors jsonPagingCursors = null;
            if (jsonReader.peek() == JsonToken.NULL) {
                return jsonPagingCursors;
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonPagingCursors = new PagingCursors();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String name = jsonReader.nextName();
                    // A null before or after is skipped here and never stored, so the field stays
                    // unset.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (name) {
                        case "before":
                            jsonPagingCursors.setBefore(mStringAdapter.read(jsonReader));
                            break;
                        case "after":
                            jsonPagingCursors.setAfter(mStringAdapter.read(jsonReader));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonPagingCursors;
        }

        @Override
        public void write(JsonWriter jsonWriter, PagingCursors object) throws IOException {
            jsonWriter.beginObject();
            if (object.getBefore() != null) {
                jsonWriter.name("before");
                mStringAdapter.write(jsonWriter, object.getBefore());
            }
            if (object.getAfter() != null) {
                jsonWriter.name("after");
                mStringAdapter.write(jsonWriter, object.getAfter());
            }
            jsonWriter.endObject();
        }

    }
}
