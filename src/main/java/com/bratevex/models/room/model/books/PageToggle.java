/*
 * Pairs a page id with an isIncluded flag and converts them to and from JSON through the nested
 * GsonTypeAdapter, under the keys pageID and isIncluded. The wire key pageID differs in case from
 * the pageId key that VolumePage uses. The strings in read and write must therefore match the
 * @SerializedName value exactly.
 */
package com.bratevex.models.room.model.books;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PageToggle {

    @SerializedName("isIncluded")
    private boolean mIsIncluded;
    @SerializedName("pageID")
    private String mPageId;

    public PageToggle() {

    }

    public PageToggle(String pageId, boolean isIncluded) {
        setPageId(pageId);
        setIsIncluded(isIncluded);
    }

    public final void setPageId(String pageId) {
        this.mPageId = pageId;
    }

    public final void setIsIncluded(boolean isIncluded) {
        this.mIsIncluded = isIncluded;
    }

    public String getPageId() {
        return this.mPageId;
    }

    public boolean getIsIncluded() {
        return this.mIsIncluded;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PageToggle> {

        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public PageToggle read(JsonReader jsonReader) throws IOException {
            PageToggle jsonPageToggle = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonPageToggle = new PageToggle();
                    jsonReader.beginObject(); 
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // Null values are skipped, so "isIncluded":null leaves the flag false
                        // instead of unboxing a null Boolean.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "pageID":
                            {
                                jsonPageToggle.setPageId(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "isIncluded":
                            {
                                jsonPageToggle.setIsIncluded(mBooleanAdapter.read(jsonReader));
                                break;
                            }
                            // Keys other than pageID and isIncluded have their values skipped.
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
                jsonReader.nextNull();
            }
            return jsonPageToggle;
        }

        @Override
        public void write(JsonWriter jsonWriter, PageToggle object) throws IOException {
            jsonWriter.beginObject();
            if (object.getPageId() != null) {
                jsonWriter.name("pageID");
                mStringAdapter.write(jsonWriter, object.getPageId());
            }
            jsonWriter.name("isIncluded");
            mBooleanAdapter.write(jsonWriter, object.getIsIncluded());
            jsonWriter.endObject();
        }
    }
}
