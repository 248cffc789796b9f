/*
 * Holds a "from" pair and a "to" pair, each a book id with an index. The nested GsonTypeAdapter
 * converts these to and from JSON under the keys fromBookId, fromIndex, toBookId and toIndex. The
 * four-argument constructor sets every field through the setters. The no-argument one leaves ids
 * null and indexes 0, which is also what read produces for any key that is missing or null.
 */
package com.bratevex.model.books;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ReorderPage {

    @SerializedName("fromBookId")
    private String mFromBookId;
    @SerializedName("fromIndex")
    private int mFromIndex;
    @SerializedName("toBookId")
    private String mToBookId;
    @SerializedName("toIndex")
    private int mToIndex;

    public ReorderPage() {

    }

    public ReorderPage(String fromBookId, int fromIndex, String toBookId, int toIndex) {
        setFromBookId(fromBookId);
        setFromIndex(fromIndex);
        setToBookId(toBookId);
        setToIndex(toIndex);
    }

    public final void setFromBookId(String fromBookId) {
        this.mFromBookId = fromBookId;
    }

    public final void setFromIndex(int fromIndex) {
        this.mFromIndex = fromIndex;
    }

    public final void setToBookId(String toBookId) {
        this.mToBookId = toBookId;
    }

    public final void setToIndex(int toIndex) {
        this.mToIndex = toIndex;
    }

    public String getFromBookId() {
        return this.mFromBookId;
    }

    public int getFromIndex() {
        return this.mFromIndex;
    }

    public String getToBookId() {
        return this.mToBookId;
    }

    public int getToIndex() {
        return this.mToIndex;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ReorderPage> {

        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;

        /**
         * Looks up the String and Integer adapters once and reuses them for each read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public ReorderPage read(JsonReader jsonReader) throws IOException {
            ReorderPage jsonReorderPage = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonReorderPage = new ReorderPage();
                    jsonReader.beginObject(); 
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // Null values are skipped before the switch, so the field keeps its
                        // default and a null Integer is never unboxed into setFromIndex or
                        // setToIndex. For {"fromIndex":null,"toIndex":2} the result has fromIndex
                        // 0 and toIndex 2.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "fromBookId":
                            {
                                jsonReorderPage.setFromBookId(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "fromIndex":
                            {
                                jsonReorderPage.setFromIndex(mIntegerAdapter.read(jsonReader));
                                break;
                            }
                            case "toBookId":
                            {
                                jsonReorderPage.setToBookId(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "toIndex":
                            {
                                jsonReorderPage.setToIndex(mIntegerAdapter.read(jsonReader));
                                break;
                            }
                            // Keys other than the four known ones have their whole value skipped,
                            // so the reader stays aligned on the next name.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.skipValue();
            }
            return jsonReorderPage;
        }

        @Override
        public void write(JsonWriter jsonWriter, ReorderPage object) throws IOException {
            jsonWriter.beginObject();
            if (object.getFromBookId() != null) {
                jsonWriter.name("fromBookId");
                mStringAdapter.write(jsonWriter, object.getFromBookId());
            }
            jsonWriter.name("fromIndex");
            mIntegerAdapter.write(jsonWriter, object.getFromIndex());
            if (object.getToBookId() != null) {
                jsonWriter.name("toBookId");
                mStringAdapter.write(jsonWriter, object.getToBookId());
            }
            jsonWriter.name("toIndex");
            mIntegerAdapter.write(jsonWriter, object.getToIndex());
            jsonWriter.endObject();
        }
    }
}
