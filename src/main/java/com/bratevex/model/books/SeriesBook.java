/*
 * Holds one book of a series: an id, a cover string, a volume number and its pages as a list of
 * Moment, under the capitalised JSON keys ID, Cover, VolumeNumber and Pages. The nested
 * GsonTypeAdapter handles JSON conversion and touches the object only through its setters and
 * getters. The class declares no constructor, so the adapter uses the implicit no-argument one,
 * and fields absent from the input stay null or 0.
 */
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

public class SeriesBook {

    /**
     * Keys are case-sensitive and must match the case labels in GsonTypeAdapter.read and the names
     * written in write.
     */
    @SerializedName("Cover")
    private String mCover;
    @SerializedName("ID")
    private String mId;
    @SerializedName("Pages")
    private List<Moment> mPages;
    @SerializedName("VolumeNumber")
    private int mVolumeNumber;

    public final void setId(String id) {
        this.mId = id;
    }

    public final void setCover(String cover) {
        this.mCover = cover;
    }

    public final void setVolumeNumber(int volumeNumber) {
        this.mVolumeNumber = volumeNumber;
    }

    public final void setPages(List<Moment> pages) {
        this.mPages = pages;
    }

    public String getId() {
        return this.mId;
    }

    public String getCover() {
        return this.mCover;
    }

    public int getVolumeNumber() {
        return this.mVolumeNumber;
    }

    public List<Moment> getPages() {
        return this.mPages;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SeriesBook> {

        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<List<Moment>> mMomentListAdapter;

        /**
         * The List<Moment> adapter comes from a TypeToken so the element type is kept despite
         * erasure.
         */
        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
            mMomentListAdapter = gson.getAdapter(new TypeToken<List<Moment>>() {});
        }

        @Override
        public SeriesBook read(JsonReader jsonReader) throws IOException {
            SeriesBook jsonSeriesBook = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonSeriesBook = new SeriesBook();
                    jsonReader.beginObject(); 
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // Null values are skipped. So "VolumeNumber":null leaves the volume number
                        // at 0 rather than unboxing a null Integer, and ID, Cover and Pages stay
                        // null.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "ID":
                            {
                                jsonSeriesBook.setId(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "Cover":
                            {
                                jsonSeriesBook.setCover(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "VolumeNumber":
                            {
                                jsonSeriesBook.setVolumeNumber(mIntegerAdapter.read(jsonReader));
                                break;
                            }
                            case "Pages":
                            {
                                jsonSeriesBook.setPages(mMomentListAdapter.read(jsonReader));
                                break;
                            }
                            // Unrecognised keys are skipped whole, so the loop resumes at the next
                            // name.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                }
            } else {
                jsonReader.nextNull();
            }
            return jsonSeriesBook;
        }

        @Override
        public void write(JsonWriter jsonWriter, SeriesBook object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            if (object.getId() != null) {
                jsonWriter.name("ID");
                mStringAdapter.write(jsonWriter, object.getId());
            }
            if (object.getCover() != null) {
                jsonWriter.name("Cover");
                mStringAdapter.write(jsonWriter, object.getCover());
            }
            jsonWriter.name("VolumeNumber");
            mIntegerAdapter.write(jsonWriter, object.getVolumeNumber());
            if (object.getPages() != null) {
                jsonWriter.name("Pages");
                mMomentListAdapter.write(jsonWriter, object.getPages());
            }
            jsonWriter.endObject();
        }
    }
}
