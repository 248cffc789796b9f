/*
 * One page of Instagram photos: the list of photos plus pagination data for the next request. Its
 * GsonTypeAdapter reads and writes the JSON object by streaming. The "pagination" and "data" keys
 * are handed to the adapters that Gson supplies for those types, and all other keys are skipped.
 */
package com.bratevex.models.room.model.instagram;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class InstagramPhotos {

    @SerializedName("pagination")
    private Pagination mPagination;

    @SerializedName("data")
    private List<InstagramPhoto> mPhotos;

    //<editor-fold desc="SetAccessors">
    public final void setPagination(Pagination pagination) {
        mPagination = pagination;
    }

    public final void setPhotos(List<InstagramPhoto> photos) {
        mPhotos = photos;
    }
    //</editor-fold>

    public Pagination getPagination() {
        return mPagination;
    }

    public List<InstagramPhoto> getPhotos() {
        return mPhotos;
    }

    /**
     * Streaming converter for the page object; it uses Gson adapters for the nested types instead
     * of reflection on the fields.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<InstagramPhotos> {

        private final TypeAdapter<Pagination> mPaginationAdapter;
        private final TypeAdapter<List<InstagramPhoto>> mInstagramPhotoListAdapter;

        /**
         * Both delegate adapters are looked up once here and reused for every read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            mPaginationAdapter = gson.getAdapter(Pagination.class);
            mInstagramPhotoListAdapter = gson.getAdapter(new TypeToken<List<InstagramPhoto>>() {
            });
        }

        @Override
        @SuppressWarnings("all")
        public InstagramPhotos read(JsonReader jsonReader) throws IOException {
            InstagramPhotos jsonInstagramPhotos = null;
            // A JSON null, or any token that is not an object, yields null instead of a page.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {

                    jsonInstagramPhotos = new InstagramPhotos();

                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {

                        String name = jsonReader.nextName();

                        // Null-valued members are skipped, so the matching field stays null rather
                        // than being set to null.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        // Example: {"pagination":{...},"data":[...],"meta":{}} fills both fields
                        // and skips "meta"; continue moves straight to the next member.
                        switch (name) {
                            case "pagination": {
                                jsonInstagramPhotos.setPagination(mPaginationAdapter.read(jsonReader));
                                continue;
                            }
                            case "data": {
                                jsonInstagramPhotos.setPhotos(mInstagramPhotoListAdapter.read(jsonReader));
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
            return jsonInstagramPhotos;
        }

        @Override
        public void write(JsonWriter jsonWriter, InstagramPhotos object) throws IOException {
            // The object passed in must be non-null. Null fields are left out, so a page with
            // neither field writes as {}.
            jsonWriter.beginObject();

            if (object.getPagination() != null) {
                jsonWriter.name("pagination");
                mPaginationAdapter.write(jsonWriter, object.getPagination());
            }

            if (object.getPhotos() != null) {
                jsonWriter.name("data");
                mInstagramPhotoListAdapter.write(jsonWriter, object.getPhotos());
            }

            jsonWriter.endObject();
        }
    }

}
