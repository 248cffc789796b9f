/*
 * Wraps a list of SeriesBook entries, which the nested GsonTypeAdapter reads from and writes to
 * JSON under the key Pages. Each element goes to whatever adapter the Gson instance resolves for
 * List<SeriesBook>.
 */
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

public class Series {

    /**
     * The field holds books but its wire key is Pages, and read and write use that same key.
     */
    @SerializedName("Pages")
    private List<SeriesBook> mBooks;

    public final void setBooks(List<SeriesBook> books) {
        this.mBooks = books;
    }

    public List<SeriesBook> getBooks() {
        return this.mBooks;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Series> {

        private final TypeAdapter<List<SeriesBook>> mSeriesBookListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mSeriesBookListAdapter = gson.getAdapter(new TypeToken<List<SeriesBook>>() {});
        }

        @Override
        public Series read(JsonReader jsonReader) throws IOException {
            Series jsonSeries = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonSeries = new Series();
                    jsonReader.beginObject(); 
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // A null Pages value is skipped, so getBooks returns null, the same as
                        // when the key is absent.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "Pages":
                            {
                                jsonSeries.setBooks(mSeriesBookListAdapter.read(jsonReader));
                                break;
                            }
                            default:
                                // Keys other than Pages have their whole value skipped.
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.nextNull();
            }
            return jsonSeries;
        }

        @Override
        public void write(JsonWriter jsonWriter, Series object) throws IOException {
            jsonWriter.beginObject();
            if (object.getBooks() != null) {
                jsonWriter.name("Pages");
                mSeriesBookListAdapter.write(jsonWriter, object.getBooks());
            }
            jsonWriter.endObject();
        }
    }
}
