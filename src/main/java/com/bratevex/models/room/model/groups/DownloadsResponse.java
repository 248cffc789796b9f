/*
 * Models a server reply that carries one download record: a success flag, an optional error, and
 * the download under the download key. The nested Gson adapter reads a JSON object into a new
 * instance through the setters, and writes it back with the same keys. It hands the download
 * record itself to the Downloads adapter held by the given Gson.
 */
package com.bratevex.models.room.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DownloadsResponse {

    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("error")
    private String mError;
    /**
     * The JSON key is the singular download, even though the field and its accessors use the
     * plural name.
     */
    @SerializedName("download")
    private Downloads mDownloads;

    public DownloadsResponse() {
        // Nothing
    }

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setDownloads(Downloads downloads) {
        mDownloads = downloads;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public Downloads getDownloads() {
        return mDownloads;
    }

    public final static class GsonTypeAdapter extends TypeAdapter<DownloadsResponse> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Downloads> mDownloadsAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            // Resolved once from the given Gson, so the nested record is parsed by whatever
            // Downloads adapter that Gson holds.
            mDownloadsAdapter = gson.getAdapter(Downloads.class);
        }

        @Override
        public DownloadsResponse read(final JsonReader jsonReader) throws IOException {
            DownloadsResponse jsonDownloadsResponse = null;

            // A JSON null is consumed and any other token that is not an object is skipped; both
            // give a null response.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonDownloadsResponse = new DownloadsResponse();
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        final String name = jsonReader.nextName();

                        // A null value leaves the field at its default, so success stays false
                        // rather than failing when a null Boolean is unboxed.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "success":
                                jsonDownloadsResponse.setSuccess(mBooleanAdapter.read(jsonReader));
                                break;
                            case "error":
                                jsonDownloadsResponse.setError(mStringAdapter.read(jsonReader));
                                break;
                            case "download":
                                jsonDownloadsResponse.setDownloads(mDownloadsAdapter.read(jsonReader));
                                break;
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

            return jsonDownloadsResponse;
        }

        @Override
        public void write(JsonWriter jsonWriter, DownloadsResponse jsonDownloadsResponse) throws IOException {
            // The response passed in must be non-null; success is always written, while error and
            // download are written only when present.
            jsonWriter.beginObject();

            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, jsonDownloadsResponse.getSuccess());

            if (jsonDownloadsResponse.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, jsonDownloadsResponse.getError());
            }

            if (jsonDownloadsResponse.getDownloads() != null) {
                jsonWriter.name("download");
                mDownloadsAdapter.write(jsonWriter, jsonDownloadsResponse.getDownloads());
            }

            jsonWriter.endObject();
        }
    }
}
